/*
 * Holds the views of the fragment_vip layout so that calling code can fill and wire them: a root
 * ScrollView, a header, a card, three price blocks of four text lines each, and three
 * icon-and-label pairs. It has no variables and no observed fields. The change-bit cycle therefore
 * only moves a single invalidate bit between invalidateAll and executeBindings, and no view is
 * ever written by this class. Construction looks up 33 slots once. The static inflate and bind
 * methods all end in the constructor, after checking the root tag where a view is passed in.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.peldevik.gq.R;

/**
 * Every public field is assigned once in the constructor from a fixed slot.
 */
public class FragmentVipBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 32. Slot 0 is the root ScrollView and is not in the map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rll_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.rll_vip_card, 3);
        sViewsWithIds.put(R.id.tv_hello, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.tv_vip_string, 6);
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(R.id.tv_make_vip, 8);
        sViewsWithIds.put(R.id.ll_price, 9);
        // Slots 10, 15 and 20 hold rll1 to rll3, each followed by its four TextViews in the next
        // four slots. For example, rll2 is at 15 and tv21 to tv24 are at 16 to 19.
        sViewsWithIds.put(R.id.rll_1, 10);
        sViewsWithIds.put(R.id.tv_1_1, 11);
        sViewsWithIds.put(R.id.tv_1_2, 12);
        sViewsWithIds.put(R.id.tv_1_3, 13);
        sViewsWithIds.put(R.id.tv_1_4, 14);
        sViewsWithIds.put(R.id.rll_2, 15);
        sViewsWithIds.put(R.id.tv_2_1, 16);
        sViewsWithIds.put(R.id.tv_2_2, 17);
        sViewsWithIds.put(R.id.tv_2_3, 18);
        sViewsWithIds.put(R.id.tv_2_4, 19);
        sViewsWithIds.put(R.id.rll_3, 20);
        sViewsWithIds.put(R.id.tv_3_1, 21);
        sViewsWithIds.put(R.id.tv_3_2, 22);
        sViewsWithIds.put(R.id.tv_3_3, 23);
        sViewsWithIds.put(R.id.tv_3_4, 24);
        sViewsWithIds.put(R.id.tv_pay, 25);
        sViewsWithIds.put(R.id.tv_string2, 26);
        // Slots 27 to 32 pair each icon with the label in the slot after it.
        sViewsWithIds.put(R.id.iv_xuanfu, 27);
        sViewsWithIds.put(R.id.tv_xuanfu, 28);
        sViewsWithIds.put(R.id.iv_bianyin, 29);
        sViewsWithIds.put(R.id.tv_bianyin, 30);
        sViewsWithIds.put(R.id.iv_three, 31);
        sViewsWithIds.put(R.id.tv_three, 32);
    }

    public final ImageView ivBack;
    public final ImageView ivBg;
    public final ImageView ivBianyin;
    public final ImageView ivThree;
    public final ImageView ivXuanfu;
    public final LinearLayout llPrice;
    public final RelativeLayout rll1;
    public final RelativeLayout rll2;
    public final RelativeLayout rll3;
    public final RelativeLayout rllTop;
    public final RelativeLayout rllVipCard;
    public final TextView tv11;
    public final TextView tv12;
    public final TextView tv13;
    public final TextView tv14;
    public final TextView tv21;
    public final TextView tv22;
    public final TextView tv23;
    public final TextView tv24;
    public final TextView tv31;
    public final TextView tv32;
    public final TextView tv33;
    public final TextView tv34;
    public final TextView tvBianyin;
    public final TextView tvHello;
    public final TextView tvMakeVip;
    public final TextView tvPay;
    public final TextView tvString2;
    public final TextView tvThree;
    public final TextView tvUserName;
    public final TextView tvVipString;
    public final TextView tvXuanfu;
    @NonNull
    private final ScrollView mboundView0;

    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentVipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observed-field slots, since nothing in this layout is watched.
        super(bindingComponent, root, 0);
        // Fills 33 slots. A cast below fails with ClassCastException if the layout's view type at
        // that slot differs.
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[2];
        this.ivBg = (ImageView) bindings[7];
        this.ivBianyin = (ImageView) bindings[29];
        this.ivThree = (ImageView) bindings[31];
        this.ivXuanfu = (ImageView) bindings[27];
        this.llPrice = (LinearLayout) bindings[9];
        this.mboundView0 = (ScrollView) bindings[0];
        // Only the root has its tag reset to null. The other views are located by id.
        this.mboundView0.setTag(null);
        this.rll1 = (RelativeLayout) bindings[10];
        this.rll2 = (RelativeLayout) bindings[15];
        this.rll3 = (RelativeLayout) bindings[20];
        this.rllTop = (RelativeLayout) bindings[1];
        this.rllVipCard = (RelativeLayout) bindings[3];
        this.tv11 = (TextView) bindings[11];
        this.tv12 = (TextView) bindings[12];
        this.tv13 = (TextView) bindings[13];
        this.tv14 = (TextView) bindings[14];
        this.tv21 = (TextView) bindings[16];
        this.tv22 = (TextView) bindings[17];
        this.tv23 = (TextView) bindings[18];
        this.tv24 = (TextView) bindings[19];
        this.tv31 = (TextView) bindings[21];
        this.tv32 = (TextView) bindings[22];
        this.tv33 = (TextView) bindings[23];
        this.tv34 = (TextView) bindings[24];
        this.tvBianyin = (TextView) bindings[30];
        this.tvHello = (TextView) bindings[4];
        this.tvMakeVip = (TextView) bindings[8];
        this.tvPay = (TextView) bindings[25];
        this.tvString2 = (TextView) bindings[26];
        this.tvThree = (TextView) bindings[32];
        this.tvUserName = (TextView) bindings[5];
        this.tvVipString = (TextView) bindings[6];
        this.tvXuanfu = (TextView) bindings[28];
        // Tags the root so that the binding can be retrieved from the view later.
        setRootTag(root);
        // Schedules one rebind. That rebind only clears the pending bit.
        invalidateAll();
    }

    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_vip under an optional parent and adds it there when attachToRoot is true.
     */
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentVipBinding>inflate(inflater, R.layout.fragment_vip, root, attachToRoot, bindingComponent);
    }

    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and routes through bind, so the tag check runs.
        return bind(inflater.inflate(R.layout.fragment_vip, null, false), bindingComponent);
    }

    public static FragmentVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view not tagged as the root of this layout, reporting the tag it found.
        if (!"layout/fragment_vip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVipBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x1, the only bit this binding defines.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from invalidateAll until executeBindings clears the bit.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to set, so any id returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always returns false and never marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the bits under the lock is all a rebind does here. No view reads data from
            // this binding.
            mDirtyFlags = 0;
        }
    }
}
