/*
 * Gives typed field access to the views of the activity_game layout: the constructor has
 * mapBindings collect the inflated tree into a 30-slot array, using sViewsWithIds to turn view ids
 * into slot numbers, then casts each slot into a public field. The layout carries no variables or
 * expressions, so setVariable accepts nothing and a rebind only clears the dirty flags. Every
 * static inflate and bind entry point ends in the constructor, which bind reaches only after
 * checking the root view's layout tag.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.peldevik.gq.R;
import com.peldevik.gq.view.TextSeekBar;

import tech.oom.library.keyBoard.PianoKeyBoard;

public class ActivityGameBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout fllPiano1;
    public final FrameLayout fllPiano2;
    public final ImageView ivBack;
    public final ImageView ivClose;
    public final ImageView ivLuyin;
    public final ImageView ivWenjian;
    public final ImageView ivYinse;
    public final PianoKeyBoard keyboard1;
    public final PianoKeyBoard keyboard2;
    public final ImageButton leftPlay1;
    public final ImageButton leftPlay2;
    public final LinearLayout llDanpai;
    public final LinearLayout llJiepai;
    public final LinearLayout llKeyboard2;
    /**
     * Root LinearLayout at slot 0; it has no entry in the id table because mapBindings places it
     * as the root.
     */
    private final LinearLayout mboundView0;
    public final ImageButton rightPlay1;
    public final ImageButton rightPlay2;
    public final RelativeLayout rllPiano;
    public final RelativeLayout rllTop;
    public final TextSeekBar seekBar;
    public final SeekBar seekBar1;
    public final SeekBar seekBar2;
    public final TextView tv14;
    public final TextView tv34;
    public final TextView tv44;
    public final TextView tvTitle;
    public final View vResizable1;
    public final View vResizable2;
    public final View vWhite1;
    public final View vWhite2;
    /**
     * Nonzero means a rebind is pending; it is read and written inside synchronized(this) blocks.
     */
    private long mDirtyFlags;

    static {
        // Slots run 1 to 29 with no gaps or repeats; for example R.id.keyboard1 maps to 21 and the
        // constructor reads bindings[21] as a PianoKeyBoard, so changing only one side would cast
        // the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rll_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_yinse, 4);
        sViewsWithIds.put(R.id.iv_luyin, 5);
        sViewsWithIds.put(R.id.iv_wenjian, 6);
        sViewsWithIds.put(R.id.ll_danpai, 7);
        sViewsWithIds.put(R.id.rll_piano, 8);
        sViewsWithIds.put(R.id.fll_piano1, 9);
        sViewsWithIds.put(R.id.seekBar1, 10);
        sViewsWithIds.put(R.id.vResizable1, 11);
        sViewsWithIds.put(R.id.vWhite1, 12);
        sViewsWithIds.put(R.id.left_play1, 13);
        sViewsWithIds.put(R.id.right_play1, 14);
        sViewsWithIds.put(R.id.ll_jiepai, 15);
        sViewsWithIds.put(R.id.tv_1_4, 16);
        sViewsWithIds.put(R.id.tv_3_4, 17);
        sViewsWithIds.put(R.id.tv_4_4, 18);
        sViewsWithIds.put(R.id.seek_bar, 19);
        sViewsWithIds.put(R.id.iv_close, 20);
        sViewsWithIds.put(R.id.keyboard1, 21);
        sViewsWithIds.put(R.id.ll_keyboard2, 22);
        sViewsWithIds.put(R.id.fll_piano2, 23);
        sViewsWithIds.put(R.id.seekBar2, 24);
        sViewsWithIds.put(R.id.vResizable2, 25);
        sViewsWithIds.put(R.id.vWhite2, 26);
        sViewsWithIds.put(R.id.left_play2, 27);
        sViewsWithIds.put(R.id.right_play2, 28);
        sViewsWithIds.put(R.id.keyboard2, 29);
    }

    public ActivityGameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits set so nothing counts as clean during setup; invalidateAll at the end replaces
        // this with 1.
        this.mDirtyFlags = -1;
        // 30 slots cover the root at 0 plus the 29 mapped ids, whose highest index is 29.
        Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.fllPiano1 = (FrameLayout) bindings[9];
        this.fllPiano2 = (FrameLayout) bindings[23];
        this.ivBack = (ImageView) bindings[2];
        this.ivClose = (ImageView) bindings[20];
        this.ivLuyin = (ImageView) bindings[5];
        this.ivWenjian = (ImageView) bindings[6];
        this.ivYinse = (ImageView) bindings[4];
        this.keyboard1 = (PianoKeyBoard) bindings[21];
        this.keyboard2 = (PianoKeyBoard) bindings[29];
        this.leftPlay1 = (ImageButton) bindings[13];
        this.leftPlay2 = (ImageButton) bindings[27];
        this.llDanpai = (LinearLayout) bindings[7];
        this.llJiepai = (LinearLayout) bindings[15];
        this.llKeyboard2 = (LinearLayout) bindings[22];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root arrived carrying a layout marker tag; clearing it frees the view tag, and
        // setRootTag below ties this binding to the root instead.
        this.mboundView0.setTag(null);
        this.rightPlay1 = (ImageButton) bindings[14];
        this.rightPlay2 = (ImageButton) bindings[28];
        this.rllPiano = (RelativeLayout) bindings[8];
        this.rllTop = (RelativeLayout) bindings[1];
        this.seekBar = (TextSeekBar) bindings[19];
        this.seekBar1 = (SeekBar) bindings[10];
        this.seekBar2 = (SeekBar) bindings[24];
        this.tv14 = (TextView) bindings[16];
        this.tv34 = (TextView) bindings[17];
        this.tv44 = (TextView) bindings[18];
        this.tvTitle = (TextView) bindings[3];
        this.vResizable1 = (View) bindings[11];
        this.vResizable2 = (View) bindings[25];
        this.vWhite1 = (View) bindings[12];
        this.vWhite2 = (View) bindings[26];
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs; with only one dirty bit in this binding, 1 is the whole dirty set.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings first runs, because invalidateAll
     * leaves the flags at 1.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The layout declares no variables, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observable fields are bound, so a field change never asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing bound to data, a rebind only takes the flags under the lock and resets them to
     * 0, which turns hasPendingBindings false.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and builds the binding; attachToRoot
        // decides whether the tree is added to that parent.
        return DataBindingUtil.inflate(inflater, R.layout.activity_game, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller must add the returned root to a
        // hierarchy itself.
        return bind(inflater.inflate(R.layout.activity_game, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_game carries this tag; any other view, or one whose
        // tag was replaced, throws with the actual tag in the message.
        if ("layout/activity_game_0".equals(view.getTag())) {
            return new ActivityGameBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
