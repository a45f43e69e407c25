/*
 * Connects the activity_my_record layout to a MyRecordViewModel: the constructor maps five view
 * slots into fields, setViewModel or setVariable stores the model and marks it dirty, and
 * executeBindings later wires the back icon's click to the model's backClick command. Dirty bits
 * record what changed, so the click wiring is redone only when the model changes or the whole
 * binding is invalidated.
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
import com.peldevik.gq.viewModel.MyRecordViewModel;
import com.xinqidian.adcommon.binding.command.BindingCommand;
import com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter;

public class ActivityMyRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivBack;
    public final RecyclerView recycMyRecord;
    public final RelativeLayout rllTop;
    public final TextView tvTitle;
    private final RelativeLayout mboundView0;
    /**
     * Set only through setViewModel; may be null, in which case the back click is wired with a
     * null command.
     */
    private MyRecordViewModel mViewModel;
    /**
     * Bit value 1 means the view model changed and 2 means everything was invalidated;
     * executeBindings tests both at once with the mask 3.
     */
    private long mDirtyFlags;

    static {
        // ivBack is not listed; it reaches slot 1 through the layout's own tags during mapBindings
        // rather than through this id table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rll_top, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.recyc_my_record, 4);
    }

    public ActivityMyRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Five slots: root at 0, ivBack at 1, and the three id-mapped views at 2 to 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[1];
        // Clears the marker tag used to locate this view, leaving its tag free for other use.
        this.ivBack.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycMyRecord = (RecyclerView) bindings[4];
        this.rllTop = (RelativeLayout) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2, replacing any pending 1; nothing is lost because the mask 3 in
            // executeBindings treats either bit the same way.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 is the one this binding ties to the view model, matching notifyPropertyChanged(5)
        // in setViewModel; any other id returns false so callers know it was not taken.
        if (5 == variableId) {
            setViewModel((MyRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, sets bit 1, notifies, then schedules a rebind; the click wiring changes
     * only when that rebind runs executeBindings.
     */
    public void setViewModel(@Nullable MyRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public MyRecordViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under the lock, so a setViewModel arriving after this point
        // sets a fresh bit and gets its own rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyRecordViewModel viewModel = this.mViewModel;
        BindingCommand<Void> viewModelBackClick = null;
        // Example: right after construction the flags are 2 and no model is set, so the command
        // stays null; after setViewModel the flags are 1 and backClick is read from the model.
        if ((dirtyFlags & 3) != 0 && viewModel != null) {
            viewModelBackClick = viewModel.backClick;
        }
        if ((dirtyFlags & 3) != 0) {
            // Runs for either dirty bit, passing the model's command, or null when no model is
            // set.
            ViewAdapter.onClickCommand(this.ivBack, viewModelBackClick, false);
        }
    }

    @NonNull
    public static ActivityMyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_my_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_record, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_my_record carries this tag; anything else throws with
        // the actual tag in the message.
        if ("layout/activity_my_record_0".equals(view.getTag())) {
            return new ActivityMyRecordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
