/*
 * Gives typed access to the views of the VIP screen's layout without binding any data to them. The
 * constructor looks up 33 views, the root by its tag and the other 32 by id, and stores them in
 * fields for callers to use directly. No variable can be set, so the only dirty bit, 0x1, comes
 * from invalidateAll. executeBindings merely consumes that bit. The static inflate and bind
 * methods produce an instance after inflating the layout or checking an existing root's tag.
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

public class ActivityVipBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All 32 entries are id-only views in slots 1 to 32; slot 0 is left for the root, the only
     * view found by its tag.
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
        sViewsWithIds.put(R.id.iv_xuanfu, 27);
        sViewsWithIds.put(R.id.tv_xuanfu, 28);
        sViewsWithIds.put(R.id.iv_bianyin, 29);
        sViewsWithIds.put(R.id.tv_bianyin, 30);
        sViewsWithIds.put(R.id.iv_three, 31);
        sViewsWithIds.put(R.id.tv_three, 32);
    }
    // views
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivBianyin;
    @NonNull
    public final ImageView ivThree;
    @NonNull
    public final ImageView ivXuanfu;
    @NonNull
    public final LinearLayout llPrice;
    /**
     * The root ScrollView at slot 0 is the only view here whose tag is cleared after it is stored.
     */
    @NonNull
    private final ScrollView mboundView0;
    /**
     * rll1, rll2 and rll3 sit in slots 10, 15 and 20, each just before its group of four text
     * views: tv11 to tv14 in 11 to 14, tv21 to tv24 in 16 to 19, and tv31 to tv34 in 21 to 24.
     */
    @NonNull
    public final RelativeLayout rll1;
    @NonNull
    public final RelativeLayout rll2;
    @NonNull
    public final RelativeLayout rll3;
    @NonNull
    public final RelativeLayout rllTop;
    @NonNull
    public final RelativeLayout rllVipCard;
    @NonNull
    public final TextView tv11;
    @NonNull
    public final TextView tv12;
    @NonNull
    public final TextView tv13;
    @NonNull
    public final TextView tv14;
    @NonNull
    public final TextView tv21;
    @NonNull
    public final TextView tv22;
    @NonNull
    public final TextView tv23;
    @NonNull
    public final TextView tv24;
    @NonNull
    public final TextView tv31;
    @NonNull
    public final TextView tv32;
    @NonNull
    public final TextView tv33;
    @NonNull
    public final TextView tv34;
    @NonNull
    public final TextView tvBianyin;
    @NonNull
    public final TextView tvHello;
    @NonNull
    public final TextView tvMakeVip;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvString2;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvVipString;
    @NonNull
    public final TextView tvXuanfu;

    public ActivityVipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 declares that no fields are observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        // The size 33 covers slot 0 for the root plus the 32 ids registered in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[2];
        this.ivBg = (ImageView) bindings[7];
        this.ivBianyin = (ImageView) bindings[29];
        this.ivThree = (ImageView) bindings[31];
        this.ivXuanfu = (ImageView) bindings[27];
        this.llPrice = (LinearLayout) bindings[9];
        this.mboundView0 = (ScrollView) bindings[0];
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
        setRootTag(root);
        // This overwrites the all-ones starting value with 0x1 and schedules a pass, which only
        // clears that bit again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the single flag this binding uses, so invalidation
                // sets exactly that bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true only between an invalidateAll and the executeBindings that follows
            // it, since no other method sets any bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout declares no variables, so every id, including 5, is rejected and the
            // value is ignored.
            return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock to answer hasPendingBindings correctly; no view is
        // written in this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated tree joins root, and the cast turns
        // DataBindingUtil's general result into this class.
        return (ActivityVipBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_vip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates detached from any parent and relies on bind to check the root's tag before
        // construction.
        return bind(inflater.inflate(R.layout.activity_vip, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_vip_0" is accepted; any other root raises a
        // RuntimeException that shows the tag it carried.
        if (!"layout/activity_vip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVipBinding(bindingComponent, view);
    }
}
