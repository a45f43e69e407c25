/*
 * Connects the fragment_my layout's views to a MyViewModel: it looks up 22 views once, keeps a set
 * of change bits, and on each rebind pushes the login state and click commands into the views.
 * Setting the view model marks bit 0x2, a change to its loginSuccess observable marks 0x1, and
 * invalidateAll marks 0x4. executeBindings takes and clears those bits under the object's lock,
 * then updates only the views whose inputs changed. loginSuccess is watched in local slot 0, which
 * each rebind re-registers against the current model.
 */
package com.peldevik.gq.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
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
import com.peldevik.gq.viewModel.MyViewModel;

/**
 * Each public field is a view from the layout and is assigned once in the constructor. The root
 * ScrollView stays private.
 */
public class FragmentMyBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the bindings array. Slots 7 to 21 are found by id.
     * Slots 0 to 6 are not listed here; they are the root and the six views that executeBindings
     * writes to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_vip, 7);
        sViewsWithIds.put(R.id.iv_vip_level, 8);
        sViewsWithIds.put(R.id.tv_vip_name, 9);
        sViewsWithIds.put(R.id.tv_vip_time, 10);
        sViewsWithIds.put(R.id.tv_vip_string, 11);
        sViewsWithIds.put(R.id.fl_other_setting, 12);
        sViewsWithIds.put(R.id.rll_contact, 13);
        sViewsWithIds.put(R.id.iv_contact_right, 14);
        sViewsWithIds.put(R.id.imageView, 15);
        sViewsWithIds.put(R.id.rll_privacy, 16);
        sViewsWithIds.put(R.id.rll_user, 17);
        sViewsWithIds.put(R.id.rll_system, 18);
        sViewsWithIds.put(R.id.rll_comment, 19);
        sViewsWithIds.put(R.id.rll_add_usenum, 20);
        sViewsWithIds.put(R.id.tv_use_num, 21);
    }

    public final FrameLayout flOtherSetting;
    public final ImageView imageView;
    public final ImageView ivContactRight;
    public final ImageView ivUsericon;
    public final ImageView ivVipLevel;
    public final LinearLayout llVip;
    public final RelativeLayout rllAddUsenum;
    public final RelativeLayout rllComment;
    public final RelativeLayout rllContact;
    public final RelativeLayout rllFeedback;
    public final RelativeLayout rllPrivacy;
    public final RelativeLayout rllRecord;
    public final RelativeLayout rllSystem;
    public final RelativeLayout rllUser;
    public final RelativeLayout rllVip;
    public final TextView tvLoginOut;
    public final TextView tvUseNum;
    public final TextView tvUserName;
    public final TextView tvVipName;
    public final TextView tvVipString;
    public final TextView tvVipTime;
    @NonNull
    private final ScrollView mboundView0;
    /**
     * This is the only input variable and it may stay null. In that case executeBindings treats
     * loginSuccess as false and passes null commands.
     */
    @Nullable
    private MyViewModel mViewModel;

    /**
     * Change bits are 0x1 for a loginSuccess change, 0x2 for a replaced view model and 0x4 for a
     * full invalidation. The field starts with every bit set, then the constructor's invalidateAll
     * narrows it to 0x4. Every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentMyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which loginSuccess uses at local id 0.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills 22 slots, with slot 0 as the root. Each cast below
        // must match that slot's view type in the layout, or construction throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.flOtherSetting = (FrameLayout) bindings[12];
        this.imageView = (ImageView) bindings[15];
        this.ivContactRight = (ImageView) bindings[14];
        this.ivUsericon = (ImageView) bindings[2];
        // The root and slots 1 to 6 have their view tag reset to null once the view is held in a
        // field.
        this.ivUsericon.setTag(null);
        this.ivVipLevel = (ImageView) bindings[8];
        this.llVip = (LinearLayout) bindings[7];
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rllAddUsenum = (RelativeLayout) bindings[20];
        this.rllComment = (RelativeLayout) bindings[19];
        this.rllContact = (RelativeLayout) bindings[13];
        this.rllFeedback = (RelativeLayout) bindings[5];
        this.rllFeedback.setTag(null);
        this.rllPrivacy = (RelativeLayout) bindings[16];
        this.rllRecord = (RelativeLayout) bindings[4];
        this.rllRecord.setTag(null);
        this.rllSystem = (RelativeLayout) bindings[18];
        this.rllUser = (RelativeLayout) bindings[17];
        this.rllVip = (RelativeLayout) bindings[3];
        this.rllVip.setTag(null);
        this.tvLoginOut = (TextView) bindings[6];
        this.tvLoginOut.setTag(null);
        this.tvUseNum = (TextView) bindings[21];
        this.tvUserName = (TextView) bindings[1];
        this.tvUserName.setTag(null);
        this.tvVipName = (TextView) bindings[9];
        this.tvVipString = (TextView) bindings[11];
        this.tvVipTime = (TextView) bindings[10];
        // Links the root view back to this binding so that DataBindingUtil can find the binding
        // from the view.
        setRootTag(root);
        // Schedules the first full bind. The views keep their layout defaults until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Overloads without a component argument use DataBindingUtil's default component.
     */
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_my under an optional parent. With attachToRoot true, the new view is added
     * to root.
     */
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMyBinding>inflate(inflater, R.layout.fragment_my, root, attachToRoot, bindingComponent);
    }

    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then goes through bind, so the tag check below still applies.
     */
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_my, null, false), bindingComponent);
    }

    public static FragmentMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's marker is rejected, including one inflated from
        // a different layout.
        if (!"layout/fragment_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the bits rather than ORing them. 0x4 alone is enough because both masks
            // tested in executeBindings, 0x7 and 0x6, include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any change bit is set. executeBindings resets the bits to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 5 is the only variable id this binding accepts. Any other id leaves it unchanged and
            // returns false.
            case 5:
                setViewModel((MyViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model even when it is null and marks 0x2 so that both the login views and the
     * click commands are rebound. It then notifies listeners of variable 5 and schedules a rebind.
     */
    public void setViewModel(@Nullable MyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public MyViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the loginSuccess observable registered in executeBindings. Changes
            // reported for any other id are ignored.
            case 0:
                return onChangeViewModelLoginSuccess((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoginSuccess(ObservableBoolean ViewModelLoginSuccess, int fieldId) {
        switch (fieldId) {
            // Only field id 0 counts as a change. It marks 0x1, which refreshes the login-state
            // views but not the commands, because the 0x6 mask excludes that bit.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock. A change that arrives later in this
            // method sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelLoginSuccessGet = false;
        boolean ViewModelLoginSuccessGet1 = false;
        int viewModelLoginSuccessViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelLoginSuccess = null;
        com.xinqidian.adcommon.binding.command.BindingCommand<java.lang.Void> viewModelFeedbackClick = null;
        com.xinqidian.adcommon.binding.command.BindingCommand<java.lang.Void> viewModelVipClick = null;
        com.xinqidian.adcommon.binding.command.BindingCommand<java.lang.Void> viewModelRecordClick = null;
        com.peldevik.gq.viewModel.MyViewModel viewModel = mViewModel;
        com.xinqidian.adcommon.binding.command.BindingCommand<java.lang.Void> viewModelToLoginClick = null;
        boolean ViewModelLoginSuccessViewModelLoginSuccessGetBooleanFalse = false;
        com.xinqidian.adcommon.binding.command.BindingCommand<java.lang.Void> viewModelLogOutClick = null;

        // 0x7 covers all three bits, so any pending change enters this block.
        if ((dirtyFlags & 0x7L) != 0) {


            // Commands are re-read only when the model was replaced or everything was invalidated.
            // A loginSuccess change alone (0x1) leaves the handlers as they were.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.recordClick
                    viewModelRecordClick = viewModel.recordClick;
                    // read viewModel.toLoginClick
                    viewModelToLoginClick = viewModel.toLoginClick;
                    // read viewModel.logOutClick
                    viewModelLogOutClick = viewModel.logOutClick;
                    // read viewModel.feedbackClick
                    viewModelFeedbackClick = viewModel.feedbackClick;
                    // read viewModel.vipClick
                    viewModelVipClick = viewModel.vipClick;
                }
            }

                // loginSuccess is read for every change bit, since all three affect the views it
                // drives.
                if (viewModel != null) {
                    // read viewModel.loginSuccess
                    viewModelLoginSuccess = viewModel.loginSuccess;
                }
            // Moves the slot-0 listener onto the current observable, so a new model's loginSuccess
            // is watched from now on.
            updateRegistration(0, viewModelLoginSuccess);


            // A null model or a null observable leaves the value false, which the views treat as
            // logged out.
            if (viewModelLoginSuccess != null) {
                // read viewModel.loginSuccess.get()
                ViewModelLoginSuccessGet1 = viewModelLoginSuccess.get();
            }
            // Bits 0x10 and 0x8 record which branch was taken in the local copy only. They are
            // never written back to mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelLoginSuccessGet1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !viewModel.loginSuccess.get()
                ViewModelLoginSuccessGet = !ViewModelLoginSuccessGet1;


            if ((dirtyFlags & 0x7L) != 0) {

                    // read !viewModel.loginSuccess.get() ? true : false
                    ViewModelLoginSuccessViewModelLoginSuccessGetBooleanFalse = ViewModelLoginSuccessGet;
            }
            // Example: loginSuccess true gives VISIBLE here and false for the enable flag above.
            // Example: loginSuccess false gives GONE and true.
            if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.loginSuccess.get() ? View.VISIBLE : View.GONE
                    viewModelLoginSuccessViewVISIBLEViewGONE = (ViewModelLoginSuccessGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The user icon and the name are enabled only while logged out, and the logout text is
            // shown only while logged in.
            com.peldevik.gq.DataBindingHelper.ivEnable(this.ivUsericon, ViewModelLoginSuccessViewModelLoginSuccessGetBooleanFalse);
            this.tvLoginOut.setVisibility(viewModelLoginSuccessViewVISIBLEViewGONE);
            this.tvUserName.setEnabled(ViewModelLoginSuccessViewModelLoginSuccessGetBooleanFalse);
        }
        // Click handlers are attached only under 0x6. With a null model, each view receives a null
        // command.
        if ((dirtyFlags & 0x6L) != 0) {

            // The icon and the user name share toLoginClick, so either one starts the same login
            // action.
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivUsericon, viewModelToLoginClick, false);
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rllFeedback, viewModelFeedbackClick, false);
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rllRecord, viewModelRecordClick, false);
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rllVip, viewModelVipClick, false);
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoginOut, viewModelLogOutClick, false);
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvUserName, viewModelToLoginClick, false);
        }
    }
}
