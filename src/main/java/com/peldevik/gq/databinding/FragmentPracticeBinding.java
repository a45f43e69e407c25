/*
 * Wraps a view inflated from fragment_practice. The inflate overloads lead to bind, either
 * directly or through DataBindingUtil and DataBinderMapper. bind checks the root tag, and then the
 * constructor maps the LinearLayout root, the SlidingTabLayout and the ViewPager into fields by
 * slot. mDirtyFlags tracks whether a rebind is pending: invalidateAll sets it, hasPendingBindings
 * tests it, and executeBindings only clears it.
 */
package com.peldevik.gq.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.peldevik.gq.R;

/**
 * Binds the fragment_practice layout. It has no variables or expressions, so it only holds the
 * sliding tab strip and the pager found by id.
 */
public class FragmentPracticeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The tab strip takes slot 1 and the pager slot 2, the reverse of ActivityMainBinding for the
     * same ids. Each binding's slot numbers are its own.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tablayout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public final SlidingTabLayout tablayout;
    public final ViewPager viewPager;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 keeps every bit set, so hasPendingBindings returns true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentPracticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 because no observable fields are registered.
        super(bindingComponent, root, 0);
        // 3 slots: the root LinearLayout at 0, the tab strip at 1 and the pager at 2, matching
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Dropping the "layout/fragment_practice_0" tag makes a repeated bind on this root throw.
        // The binding itself is kept by setRootTag.
        this.mboundView0.setTag(null);
        // The cast needs the tablayout view in fragment_practice to be a SlidingTabLayout; any
        // other widget type there makes the constructor throw ClassCastException.
        this.tablayout = (SlidingTabLayout) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBinderMapper resolves R.layout.fragment_practice to bind with the given component.
        return DataBindingUtil.<FragmentPracticeBinding>inflate(inflater, R.layout.fragment_practice, root, attachToRoot, bindingComponent);
    }

    public static FragmentPracticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes stay unapplied until it is
        // added to one.
        return bind(inflater.inflate(R.layout.fragment_practice, null, false), bindingComponent);
    }

    public static FragmentPracticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPracticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from fragment_practice, so the slot casts cannot hit the
        // wrong widget types.
        if (!"layout/fragment_practice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPracticeBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, since 0x1 is the single flag in use.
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
        // No id is accepted, because fragment_practice declares no variables.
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
