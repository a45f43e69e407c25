/*
 * Holds the views of the fragment_recommend layout: a root ScrollView, three TextViews and three
 * RecyclerViews. It declares no variables and observes no fields, so executeBindings writes to no
 * view. Callers fill the lists themselves through the public fields.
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
import android.widget.TextView;

import com.peldevik.gq.R;

/**
 * All six public fields are assigned once in the constructor and never change.
 */
public class FragmentRecommendBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot. Slots 1 to 6 are all found by id, and only the root at slot 0
     * is left out.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_remen, 1);
        sViewsWithIds.put(R.id.recyc_recommend, 2);
        sViewsWithIds.put(R.id.tv_biaosheng, 3);
        sViewsWithIds.put(R.id.recyc_biaosheng, 4);
        sViewsWithIds.put(R.id.tv_other, 5);
        sViewsWithIds.put(R.id.recyc_recommend_other, 6);
    }

    public final RecyclerView recycBiaosheng;
    public final RecyclerView recycRecommend;
    public final RecyclerView recycRecommendOther;
    public final TextView tvBiaosheng;
    public final TextView tvOther;
    public final TextView tvRemen;
    @NonNull
    private final ScrollView mboundView0;

    /**
     * Starts with every bit set, then invalidateAll narrows it to 0x1. That is the only bit this
     * class ever uses.
     */
    private long mDirtyFlags = -1L;

    public FragmentRecommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked, which matches the empty onFieldChange.
        super(bindingComponent, root, 0);
        // Fills 7 slots. Each cast below must match the view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (ScrollView) bindings[0];
        // The root's tag is reset to null once it is held here.
        this.mboundView0.setTag(null);
        this.recycBiaosheng = (RecyclerView) bindings[4];
        this.recycRecommend = (RecyclerView) bindings[2];
        this.recycRecommendOther = (RecyclerView) bindings[6];
        this.tvBiaosheng = (TextView) bindings[3];
        this.tvOther = (TextView) bindings[5];
        this.tvRemen = (TextView) bindings[1];
        // Lets DataBindingUtil find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentRecommendBinding>inflate(inflater, R.layout.fragment_recommend, root, attachToRoot, bindingComponent);
    }

    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and then passes the view through bind's tag check.
     */
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_recommend, null, false), bindingComponent);
    }

    public static FragmentRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRecommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted. Any other tag throws.
        if (!"layout/fragment_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRecommendBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit so that hasPendingBindings reports true until the next
            // executeBindings.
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

    /**
     * The layout has no variables, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * No fields are observed, so no change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits is the whole effect of a rebind, since no view depends on data.
            mDirtyFlags = 0;
        }
    }
}
