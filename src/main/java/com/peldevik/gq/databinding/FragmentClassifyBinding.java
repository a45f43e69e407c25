/*
 * Wraps a view inflated from fragment_classify. Every inflate overload reaches bind, either
 * directly or through DataBindingUtil and DataBinderMapper. bind checks the root tag, and then the
 * constructor maps the ScrollView root and the simple, medium and hard grids into fields by slot
 * number. mDirtyFlags is the only state: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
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
import android.widget.ScrollView;

import com.peldevik.gq.R;

/**
 * Binds the fragment_classify layout. It has no variables or expressions, so it only holds the
 * three level grids found by id.
 */
public class FragmentClassifyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each grid id its slot in the array mapBindings fills: simple is 1, medium is 2 and
     * hard is 3. The constructor's count of 4 must stay one more than the highest slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyc_level_simple, 1);
        sViewsWithIds.put(R.id.recyc_level_medium, 2);
        sViewsWithIds.put(R.id.recyc_level_hard, 3);
    }

    public final RecyclerView recycLevelHard;
    public final RecyclerView recycLevelMedium;
    public final RecyclerView recycLevelSimple;
    @NonNull
    private final ScrollView mboundView0;

    /**
     * -1 sets every bit, so the binding reports pending work from the moment it is created.
     */
    private long mDirtyFlags = -1L;

    public FragmentClassifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 because no observable fields are registered.
        super(bindingComponent, root, 0);
        // 4 slots: the root ScrollView at 0 and the three grids at 1 to 3, matching
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (ScrollView) bindings[0];
        // Removing the "layout/fragment_classify_0" tag means a second bind on this root throws.
        // setRootTag then stores the binding under its own tag.
        this.mboundView0.setTag(null);
        // Fields are filled by slot number, not by declaration order, so the hard grid comes from
        // slot 3 and the simple grid from slot 1.
        this.recycLevelHard = (RecyclerView) bindings[3];
        this.recycLevelMedium = (RecyclerView) bindings[2];
        this.recycLevelSimple = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBinderMapper, which matches R.layout.fragment_classify and calls bind.
        return DataBindingUtil.<FragmentClassifyBinding>inflate(inflater, R.layout.fragment_classify, root, attachToRoot, bindingComponent);
    }

    public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root's layout_ attributes are dropped until the view is attached
        // somewhere.
        return bind(inflater.inflate(R.layout.fragment_classify, null, false), bindingComponent);
    }

    public static FragmentClassifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentClassifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from fragment_classify, so the slot casts cannot hit the
        // wrong widget types.
        if (!"layout/fragment_classify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentClassifyBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, because 0x1 is the only flag this binding ever sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        // Rejects every variable id, since fragment_classify has no variables to hold.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only clears the flags; no view has a bound expression.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
