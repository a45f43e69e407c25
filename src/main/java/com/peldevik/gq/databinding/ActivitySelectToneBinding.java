/*
 * Connects the select-tone screen's layout to a SelectToneViewModel. The constructor collects the
 * layout's views into fields, and each binding pass attaches the view model's backClick command to
 * the back image and its confirmClick command to the confirm text as click handlers. A change is
 * recorded as a bit in mDirtyFlags, set under the object lock by invalidateAll (0x2) or
 * setViewModel (0x1), followed by a rebind request. executeBindings then takes and clears those
 * bits and reapplies both handlers. The static inflate and bind methods are the entry points, and
 * all of them end in the constructor.
 */
package com.peldevik.gq.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldevik.gq.R;
import com.peldevik.gq.viewModel.SelectToneViewModel;
import com.xinqidian.adcommon.binding.command.BindingCommand;
import com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter;

public class ActivitySelectToneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have only an id get slots 3 to 5, after the three tagged views in slots 0 to 2,
     * so mapBindings can place all six in one array of size 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rll_top, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.recyc_select_tone, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * This image sits in slot 1 and receives the view model's backClick command in
     * executeBindings.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    public final RecyclerView recycSelectTone;
    @NonNull
    public final RelativeLayout rllTop;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private SelectToneViewModel mViewModel;

    public ActivitySelectToneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 tells the base class that no fields are observed, which is why onFieldChange
        // never has a change to report.
        super(bindingComponent, root, 0);
        // Tagged views are found by their binding tags and the rest by the ids listed in
        // sViewsWithIds; only the tagged root, image and confirm text have their tags cleared
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.recycSelectTone = (RecyclerView) bindings[5];
        this.rllTop = (RelativeLayout) bindings[3];
        this.tvConfirm = (TextView) bindings[2];
        this.tvConfirm.setTag(null);
        this.tvTitle = (TextView) bindings[4];
        setRootTag(root);
        // This call replaces the initial all-ones flag value with 0x2 and schedules the first
        // pass. The click handlers are therefore attached even if no view model is ever set, in
        // which case null commands are passed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which a setter can change while executeBindings is reading
        // and clearing it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from invalidateAll or setViewModel, means a pass is still owed; only
            // executeBindings zeroing the field turns this back to false.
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
            // Id 5 is the viewModel variable. A value of another type under this id fails the cast
            // with a ClassCastException, while other ids return false so the caller learns this
            // layout has no such variable.
            case 5 :
                setViewModel((SelectToneViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SelectToneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing in 0x1 keeps any pending 0x2. For example, the flags are 0x2 right after
            // construction and 0x3 after this call, and the next pass sees 0x3 & 0x3 != 0 and
            // rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public SelectToneViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<Void> viewModelConfirmClickOnClickCommand = null;
        BindingCommand<Void> viewModelBackClickOnClickCommand = null;
        SelectToneViewModel viewModel = mViewModel;

        // Mask 0x3 covers both bits, so either a new view model or a full invalidation rebinds
        // both handlers.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, both commands stay null and are still handed to the views
                // below.
                if (viewModel != null) {
                    // read viewModel.confirmClick
                    viewModelConfirmClickOnClickCommand = viewModel.confirmClick;
                    // read viewModel.backClick
                    viewModelBackClickOnClickCommand = viewModel.backClick;
                }


                if ((dirtyFlags & 0x3L) != 0) {

                    ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClickOnClickCommand, false);
                    ViewAdapter.onClickCommand(this.tvConfirm, viewModelConfirmClickOnClickCommand, false);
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
    public static ActivitySelectToneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectToneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root. The cast is needed
        // because DataBindingUtil returns the general binding type.
        return (ActivitySelectToneBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_select_tone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectToneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectToneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and passed to bind, which checks the
        // root's tag.
        return bind(inflater.inflate(R.layout.activity_select_tone, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySelectToneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectToneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_select_tone_0". Any other view stops here
        // with a RuntimeException that shows the tag it actually had.
        if (!"layout/activity_select_tone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectToneBinding(bindingComponent, view);
    }
}
