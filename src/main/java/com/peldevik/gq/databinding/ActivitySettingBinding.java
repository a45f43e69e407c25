/*
 * Connects the settings screen's layout to a SettingViewModel. It reads six click commands from
 * the view model and attaches them to seven views: the back image, the user icon, the user name
 * text, the VIP, record and feedback rows, and the log-out text. toLoginClick goes to both the
 * icon and the name. Changes are recorded as bits in mDirtyFlags under the object lock by
 * invalidateAll (0x2) and setViewModel (0x1), each followed by a rebind request. executeBindings
 * takes and clears the bits and reattaches every handler in one pass. The static inflate and bind
 * methods check or create the layout and all finish in the constructor.
 */
package com.peldevik.gq.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.peldevik.gq.R;
import com.peldevik.gq.viewModel.SettingViewModel;
import com.xinqidian.adcommon.binding.command.BindingCommand;
import com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter;

public class ActivitySettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Sixteen id-only views fill slots 8 to 23, after the eight tagged views in slots 0 to 7,
     * giving the 24-slot array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rll_username, 8);
        sViewsWithIds.put(R.id.ll_vip, 9);
        sViewsWithIds.put(R.id.iv_vip_level, 10);
        sViewsWithIds.put(R.id.tv_vip_name, 11);
        sViewsWithIds.put(R.id.tv_vip_time, 12);
        sViewsWithIds.put(R.id.tv_vip_string, 13);
        sViewsWithIds.put(R.id.fl_other_setting, 14);
        sViewsWithIds.put(R.id.rll_contact, 15);
        sViewsWithIds.put(R.id.iv_contact_right, 16);
        sViewsWithIds.put(R.id.imageView, 17);
        sViewsWithIds.put(R.id.rll_privacy, 18);
        sViewsWithIds.put(R.id.rll_user, 19);
        sViewsWithIds.put(R.id.rll_system, 20);
        sViewsWithIds.put(R.id.rll_comment, 21);
        sViewsWithIds.put(R.id.rll_add_usenum, 22);
        sViewsWithIds.put(R.id.tv_use_num, 23);
    }
    // views
    @NonNull
    public final FrameLayout flOtherSetting;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivContactRight;
    @NonNull
    public final ImageView ivUsericon;
    @NonNull
    public final ImageView ivVipLevel;
    @NonNull
    public final LinearLayout llVip;
    /**
     * The root ScrollView is read from slot 0 and, like the other tagged views, has its tag
     * cleared once it is stored.
     */
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final RelativeLayout rllAddUsenum;
    @NonNull
    public final RelativeLayout rllComment;
    @NonNull
    public final RelativeLayout rllContact;
    /**
     * The feedback row sits in slot 6 and receives feedbackClick; the record row in slot 5
     * receives recordClick the same way.
     */
    @NonNull
    public final RelativeLayout rllFeedback;
    @NonNull
    public final RelativeLayout rllPrivacy;
    @NonNull
    public final RelativeLayout rllRecord;
    @NonNull
    public final RelativeLayout rllSystem;
    @NonNull
    public final RelativeLayout rllUser;
    @NonNull
    public final RelativeLayout rllUsername;
    @NonNull
    public final RelativeLayout rllVip;
    @NonNull
    public final TextView tvLoginOut;
    @NonNull
    public final TextView tvUseNum;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvVipName;
    @NonNull
    public final TextView tvVipString;
    @NonNull
    public final TextView tvVipTime;
    // variables
    @Nullable
    private SettingViewModel mViewModel;

    public ActivitySettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 means no fields are observed, so onFieldChange below has nothing to react to
        // and returns false.
        super(bindingComponent, root, 0);
        // Slots 1 to 7 hold the tagged views that take click commands, and each of those has
        // setTag(null) applied after assignment. The id-only views in slots 8 to 23 are stored
        // without touching their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.flOtherSetting = (FrameLayout) bindings[14];
        this.imageView = (ImageView) bindings[17];
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.ivContactRight = (ImageView) bindings[16];
        this.ivUsericon = (ImageView) bindings[2];
        this.ivUsericon.setTag(null);
        this.ivVipLevel = (ImageView) bindings[10];
        this.llVip = (LinearLayout) bindings[9];
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rllAddUsenum = (RelativeLayout) bindings[22];
        this.rllComment = (RelativeLayout) bindings[21];
        this.rllContact = (RelativeLayout) bindings[15];
        this.rllFeedback = (RelativeLayout) bindings[6];
        this.rllFeedback.setTag(null);
        this.rllPrivacy = (RelativeLayout) bindings[18];
        this.rllRecord = (RelativeLayout) bindings[5];
        this.rllRecord.setTag(null);
        this.rllSystem = (RelativeLayout) bindings[20];
        this.rllUser = (RelativeLayout) bindings[19];
        this.rllUsername = (RelativeLayout) bindings[8];
        this.rllVip = (RelativeLayout) bindings[4];
        this.rllVip.setTag(null);
        this.tvLoginOut = (TextView) bindings[7];
        this.tvLoginOut.setTag(null);
        this.tvUseNum = (TextView) bindings[23];
        this.tvUserName = (TextView) bindings[3];
        this.tvUserName.setTag(null);
        this.tvVipName = (TextView) bindings[11];
        this.tvVipString = (TextView) bindings[13];
        this.tvVipTime = (TextView) bindings[12];
        setRootTag(root);
        // The first pass is scheduled here, so all seven views get their handlers (null ones if no
        // view model exists yet) before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2, rather than OR-ing it in, also clears the all-ones starting
                // value; the 0x3 mask in executeBindings still matches it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The answer stays true from any invalidation or view-model change until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 5 is known here. The cast to SettingViewModel throws for a wrong type, and
            // any other id yields false without changing state.
            case 5 :
                setViewModel((SettingViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after construction the flags are 0x2; this call makes them 0x3, and the
            // next executeBindings reads 0x3, rebinds and leaves 0.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding learn that variable 5 changed; requestRebind then schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public SettingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together under the lock means a setViewModel that arrives
            // mid-pass leaves its own bit set and triggers a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<Void> viewModelLogOutClickOnClickCommand = null;
        BindingCommand<Void> viewModelToLoginClickOnClickCommand = null;
        BindingCommand<Void> viewModelFeedbackClickOnClickCommand = null;
        BindingCommand<Void> viewModelFinishClickOnClickCommand = null;
        BindingCommand<Void> viewModelRecordClickOnClickCommand = null;
        BindingCommand<Void> viewModelVipClickOnClickCommand = null;
        SettingViewModel viewModel = mViewModel;

        // Either bit, a full invalidation or a new view model, leads to reading all six commands
        // again.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a view model all six locals stay null, so every view below is given a
                // null command.
                if (viewModel != null) {
                    // read viewModel.logOutClick
                    viewModelLogOutClickOnClickCommand = viewModel.logOutClick;
                    // read viewModel.toLoginClick
                    viewModelToLoginClickOnClickCommand = viewModel.toLoginClick;
                    // read viewModel.feedbackClick
                    viewModelFeedbackClickOnClickCommand = viewModel.feedbackClick;
                    // read viewModel.finishClick
                    viewModelFinishClickOnClickCommand = viewModel.finishClick;
                    // read viewModel.recordClick
                    viewModelRecordClickOnClickCommand = viewModel.recordClick;
                    // read viewModel.vipClick
                    viewModelVipClickOnClickCommand = viewModel.vipClick;
                }


                if ((dirtyFlags & 0x3L) != 0) {

                    // ivUsericon and tvUserName both receive toLoginClick, so tapping either one
                    // runs the same command; the other five views each get a command of their own.
                    ViewAdapter.onClickCommand(this.ivBack, viewModelFinishClickOnClickCommand, false);
                    ViewAdapter.onClickCommand(this.ivUsericon, viewModelToLoginClickOnClickCommand, false);
                    ViewAdapter.onClickCommand(this.rllFeedback, viewModelFeedbackClickOnClickCommand, false);
                    ViewAdapter.onClickCommand(this.rllRecord, viewModelRecordClickOnClickCommand, false);
                    ViewAdapter.onClickCommand(this.rllVip, viewModelVipClickOnClickCommand, false);
                    ViewAdapter.onClickCommand(this.tvLoginOut, viewModelLogOutClickOnClickCommand, false);
                    ViewAdapter.onClickCommand(this.tvUserName, viewModelToLoginClickOnClickCommand, false);
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the new tree joins root, and the cast narrows
        // DataBindingUtil's general return type to this class.
        return (ActivitySettingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and hands the result to bind, so it goes through the same
        // tag check as an outside view.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not "layout/activity_setting_0" cannot be bound by this class; the
        // thrown RuntimeException reports the tag that was found.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
}
