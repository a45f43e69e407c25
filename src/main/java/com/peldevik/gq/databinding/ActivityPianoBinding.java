/*
 * Connects the activity_piano layout to typed Java fields and to a PianoModel. The constructor has
 * mapBindings walk the root view into a 115-slot array, then casts each slot into a final field.
 * Slots 3–114 come from sViewsWithIds; slots 0–2 are the root, ivBack and ivWenjian. setViewModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads the model's backClick and wenjianClick commands, and
 * attaches them to ivBack and ivWenjian. Every other field is a plain view reference. The static
 * inflate and bind methods either inflate the layout or wrap an existing view whose tag they check
 * first.
 */
package com.peldevik.gq.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldevik.gq.R;
import com.peldevik.gq.view.MetronomeView;
import com.peldevik.gq.viewModel.PianoModel;

/**
 * Holds one final field per layout view and a single bindable variable, the PianoModel. Only
 * ivBack and ivWenjian take values from that variable.
 */
public class ActivityPianoBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings gets null and resolves nothing from sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Every value must be unique and below
     * 115, the array size passed to mapBindings, or the constructor's casts would read the wrong
     * slot. Indexes 0–2 are left out because the constructor takes those views by position.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes run in layout order from 3. For example, ll_hexian1 takes 43, its eight
        // view_hexian1_* ids take 44–51, and ll_hexian2 then starts at 52.
        sViewsWithIds.put(R.id.ll_keyboard3, 3);
        sViewsWithIds.put(R.id.fll_piano3, 4);
        sViewsWithIds.put(R.id.seekBar3, 5);
        sViewsWithIds.put(R.id.vResizable3, 6);
        sViewsWithIds.put(R.id.vWhite3, 7);
        sViewsWithIds.put(R.id.left_play3, 8);
        sViewsWithIds.put(R.id.right_play3, 9);
        sViewsWithIds.put(R.id.keyboard3, 10);
        sViewsWithIds.put(R.id.rll_top, 11);
        sViewsWithIds.put(R.id.metronome_view, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.iv_jiepai, 14);
        sViewsWithIds.put(R.id.iv_yinse, 15);
        sViewsWithIds.put(R.id.iv_luyin, 16);
        sViewsWithIds.put(R.id.iv_moshi, 17);
        sViewsWithIds.put(R.id.ll_danpai, 18);
        sViewsWithIds.put(R.id.rll_piano, 19);
        sViewsWithIds.put(R.id.fll_piano1, 20);
        sViewsWithIds.put(R.id.seekBar1, 21);
        sViewsWithIds.put(R.id.vResizable1, 22);
        sViewsWithIds.put(R.id.vWhite1, 23);
        sViewsWithIds.put(R.id.left_play1, 24);
        sViewsWithIds.put(R.id.right_play1, 25);
        sViewsWithIds.put(R.id.ll_jiepai, 26);
        sViewsWithIds.put(R.id.tv_1_4, 27);
        sViewsWithIds.put(R.id.tv_3_4, 28);
        sViewsWithIds.put(R.id.tv_4_4, 29);
        sViewsWithIds.put(R.id.seek_bar, 30);
        sViewsWithIds.put(R.id.iv_close, 31);
        sViewsWithIds.put(R.id.keyboard1, 32);
        sViewsWithIds.put(R.id.ll_keyboard2, 33);
        sViewsWithIds.put(R.id.fll_piano2, 34);
        sViewsWithIds.put(R.id.seekBar2, 35);
        sViewsWithIds.put(R.id.vResizable2, 36);
        sViewsWithIds.put(R.id.vWhite2, 37);
        sViewsWithIds.put(R.id.left_play2, 38);
        sViewsWithIds.put(R.id.right_play2, 39);
        sViewsWithIds.put(R.id.keyboard2, 40);
        sViewsWithIds.put(R.id.ll_hexian, 41);
        sViewsWithIds.put(R.id.iv_show_pop, 42);
        sViewsWithIds.put(R.id.ll_hexian1, 43);
        // Each view_hexianR_C id lands at base + C, where base is one past its ll_hexianR index.
        // For view_hexian3_5, ll_hexian3 is at 61, so 62 + 5 = 67.
        sViewsWithIds.put(R.id.view_hexian1_0, 44);
        sViewsWithIds.put(R.id.view_hexian1_1, 45);
        sViewsWithIds.put(R.id.view_hexian1_2, 46);
        sViewsWithIds.put(R.id.view_hexian1_3, 47);
        sViewsWithIds.put(R.id.view_hexian1_4, 48);
        sViewsWithIds.put(R.id.view_hexian1_5, 49);
        sViewsWithIds.put(R.id.view_hexian1_6, 50);
        sViewsWithIds.put(R.id.view_hexian1_7, 51);
        sViewsWithIds.put(R.id.ll_hexian2, 52);
        sViewsWithIds.put(R.id.view_hexian2_0, 53);
        sViewsWithIds.put(R.id.view_hexian2_1, 54);
        sViewsWithIds.put(R.id.view_hexian2_2, 55);
        sViewsWithIds.put(R.id.view_hexian2_3, 56);
        sViewsWithIds.put(R.id.view_hexian2_4, 57);
        sViewsWithIds.put(R.id.view_hexian2_5, 58);
        sViewsWithIds.put(R.id.view_hexian2_6, 59);
        sViewsWithIds.put(R.id.view_hexian2_7, 60);
        sViewsWithIds.put(R.id.ll_hexian3, 61);
        sViewsWithIds.put(R.id.view_hexian3_0, 62);
        sViewsWithIds.put(R.id.view_hexian3_1, 63);
        sViewsWithIds.put(R.id.view_hexian3_2, 64);
        sViewsWithIds.put(R.id.view_hexian3_3, 65);
        sViewsWithIds.put(R.id.view_hexian3_4, 66);
        sViewsWithIds.put(R.id.view_hexian3_5, 67);
        sViewsWithIds.put(R.id.view_hexian3_6, 68);
        sViewsWithIds.put(R.id.view_hexian3_7, 69);
        sViewsWithIds.put(R.id.ll_hexian4, 70);
        sViewsWithIds.put(R.id.view_hexian4_0, 71);
        sViewsWithIds.put(R.id.view_hexian4_1, 72);
        sViewsWithIds.put(R.id.view_hexian4_2, 73);
        sViewsWithIds.put(R.id.view_hexian4_3, 74);
        sViewsWithIds.put(R.id.view_hexian4_4, 75);
        sViewsWithIds.put(R.id.view_hexian4_5, 76);
        sViewsWithIds.put(R.id.view_hexian4_6, 77);
        sViewsWithIds.put(R.id.view_hexian4_7, 78);
        sViewsWithIds.put(R.id.ll_hexian5, 79);
        sViewsWithIds.put(R.id.view_hexian5_0, 80);
        sViewsWithIds.put(R.id.view_hexian5_1, 81);
        sViewsWithIds.put(R.id.view_hexian5_2, 82);
        sViewsWithIds.put(R.id.view_hexian5_3, 83);
        sViewsWithIds.put(R.id.view_hexian5_4, 84);
        sViewsWithIds.put(R.id.view_hexian5_5, 85);
        sViewsWithIds.put(R.id.view_hexian5_6, 86);
        sViewsWithIds.put(R.id.view_hexian5_7, 87);
        sViewsWithIds.put(R.id.ll_hexian6, 88);
        sViewsWithIds.put(R.id.view_hexian6_0, 89);
        sViewsWithIds.put(R.id.view_hexian6_1, 90);
        sViewsWithIds.put(R.id.view_hexian6_2, 91);
        sViewsWithIds.put(R.id.view_hexian6_3, 92);
        sViewsWithIds.put(R.id.view_hexian6_4, 93);
        sViewsWithIds.put(R.id.view_hexian6_5, 94);
        sViewsWithIds.put(R.id.view_hexian6_6, 95);
        sViewsWithIds.put(R.id.view_hexian6_7, 96);
        sViewsWithIds.put(R.id.ll_hexian7, 97);
        sViewsWithIds.put(R.id.view_hexian7_0, 98);
        sViewsWithIds.put(R.id.view_hexian7_1, 99);
        sViewsWithIds.put(R.id.view_hexian7_2, 100);
        sViewsWithIds.put(R.id.view_hexian7_3, 101);
        sViewsWithIds.put(R.id.view_hexian7_4, 102);
        sViewsWithIds.put(R.id.view_hexian7_5, 103);
        sViewsWithIds.put(R.id.view_hexian7_6, 104);
        sViewsWithIds.put(R.id.view_hexian7_7, 105);
        sViewsWithIds.put(R.id.ll_hexian8, 106);
        sViewsWithIds.put(R.id.view_hexian8_0, 107);
        sViewsWithIds.put(R.id.view_hexian8_1, 108);
        sViewsWithIds.put(R.id.view_hexian8_2, 109);
        sViewsWithIds.put(R.id.view_hexian8_3, 110);
        sViewsWithIds.put(R.id.view_hexian8_4, 111);
        sViewsWithIds.put(R.id.view_hexian8_5, 112);
        sViewsWithIds.put(R.id.view_hexian8_6, 113);
        sViewsWithIds.put(R.id.view_hexian8_7, 114);
    }
    // views
    @NonNull
    public final FrameLayout fllPiano1;
    /**
     * Three parallel view sets share one field pattern. Each set has a FrameLayout, a SeekBar, a
     * resizable View, a white View, left and right ImageButtons and a PianoKeyBoard, all with the
     * same suffix 1, 2 or 3.
     */
    @NonNull
    public final FrameLayout fllPiano2;
    @NonNull
    public final FrameLayout fllPiano3;
    /**
     * Declared as a TextView despite its prefix. The constructor casts slot 1 to TextView, so the
     * layout element must stay a TextView, or a subclass of it, for the cast to succeed.
     */
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivJiepai;
    @NonNull
    public final ImageView ivLuyin;
    @NonNull
    public final ImageView ivMoshi;
    @NonNull
    public final ImageView ivShowPop;
    /**
     * One of the two views that executeBindings writes to; it receives the model's wenjianClick
     * command.
     */
    @NonNull
    public final ImageView ivWenjian;
    @NonNull
    public final ImageView ivYinse;
    @NonNull
    public final tech.oom.library.keyBoard.PianoKeyBoard keyboard1;
    @NonNull
    public final tech.oom.library.keyBoard.PianoKeyBoard keyboard2;
    @NonNull
    public final tech.oom.library.keyBoard.PianoKeyBoard keyboard3;
    @NonNull
    public final ImageButton leftPlay1;
    @NonNull
    public final ImageButton leftPlay2;
    @NonNull
    public final ImageButton leftPlay3;
    @NonNull
    public final LinearLayout llDanpai;
    @NonNull
    public final LinearLayout llHexian;
    @NonNull
    public final LinearLayout llHexian1;
    @NonNull
    public final LinearLayout llHexian2;
    @NonNull
    public final LinearLayout llHexian3;
    @NonNull
    public final LinearLayout llHexian4;
    @NonNull
    public final LinearLayout llHexian5;
    @NonNull
    public final LinearLayout llHexian6;
    @NonNull
    public final LinearLayout llHexian7;
    @NonNull
    public final LinearLayout llHexian8;
    @NonNull
    public final LinearLayout llJiepai;
    @NonNull
    public final LinearLayout llKeyboard2;
    @NonNull
    public final LinearLayout llKeyboard3;
    /**
     * The layout's root, at slot 0. It is kept private because callers reach it through getRoot();
     * the constructor clears its tag after mapping.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final MetronomeView metronomeView;
    @NonNull
    public final ImageButton rightPlay1;
    @NonNull
    public final ImageButton rightPlay2;
    @NonNull
    public final ImageButton rightPlay3;
    @NonNull
    public final RelativeLayout rllPiano;
    @NonNull
    public final RelativeLayout rllTop;
    /**
     * A custom TextSeekBar, unlike the android.widget.SeekBar type of seekBar1 to seekBar3. Code
     * that handles it must not assume the plain SeekBar class.
     */
    @NonNull
    public final com.peldevik.gq.view.TextSeekBar seekBar;
    @NonNull
    public final android.widget.SeekBar seekBar1;
    @NonNull
    public final android.widget.SeekBar seekBar2;
    @NonNull
    public final android.widget.SeekBar seekBar3;
    @NonNull
    public final TextView tv14;
    @NonNull
    public final TextView tv34;
    @NonNull
    public final TextView tv44;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vResizable1;
    @NonNull
    public final View vResizable2;
    @NonNull
    public final View vResizable3;
    @NonNull
    public final View vWhite1;
    @NonNull
    public final View vWhite2;
    @NonNull
    public final View vWhite3;
    /**
     * Sixty-four Buttons named viewHexianRC, for R from 1 to 8 and C from 0 to 7. Each sits at its
     * mapped index, as worked out in the static block.
     */
    @NonNull
    public final Button viewHexian10;
    @NonNull
    public final Button viewHexian11;
    @NonNull
    public final Button viewHexian12;
    @NonNull
    public final Button viewHexian13;
    @NonNull
    public final Button viewHexian14;
    @NonNull
    public final Button viewHexian15;
    @NonNull
    public final Button viewHexian16;
    @NonNull
    public final Button viewHexian17;
    @NonNull
    public final Button viewHexian20;
    @NonNull
    public final Button viewHexian21;
    @NonNull
    public final Button viewHexian22;
    @NonNull
    public final Button viewHexian23;
    @NonNull
    public final Button viewHexian24;
    @NonNull
    public final Button viewHexian25;
    @NonNull
    public final Button viewHexian26;
    @NonNull
    public final Button viewHexian27;
    @NonNull
    public final Button viewHexian30;
    @NonNull
    public final Button viewHexian31;
    @NonNull
    public final Button viewHexian32;
    @NonNull
    public final Button viewHexian33;
    @NonNull
    public final Button viewHexian34;
    @NonNull
    public final Button viewHexian35;
    @NonNull
    public final Button viewHexian36;
    @NonNull
    public final Button viewHexian37;
    @NonNull
    public final Button viewHexian40;
    @NonNull
    public final Button viewHexian41;
    @NonNull
    public final Button viewHexian42;
    @NonNull
    public final Button viewHexian43;
    @NonNull
    public final Button viewHexian44;
    @NonNull
    public final Button viewHexian45;
    @NonNull
    public final Button viewHexian46;
    @NonNull
    public final Button viewHexian47;
    @NonNull
    public final Button viewHexian50;
    @NonNull
    public final Button viewHexian51;
    @NonNull
    public final Button viewHexian52;
    @NonNull
    public final Button viewHexian53;
    @NonNull
    public final Button viewHexian54;
    @NonNull
    public final Button viewHexian55;
    @NonNull
    public final Button viewHexian56;
    @NonNull
    public final Button viewHexian57;
    @NonNull
    public final Button viewHexian60;
    @NonNull
    public final Button viewHexian61;
    @NonNull
    public final Button viewHexian62;
    @NonNull
    public final Button viewHexian63;
    @NonNull
    public final Button viewHexian64;
    @NonNull
    public final Button viewHexian65;
    @NonNull
    public final Button viewHexian66;
    @NonNull
    public final Button viewHexian67;
    @NonNull
    public final Button viewHexian70;
    @NonNull
    public final Button viewHexian71;
    @NonNull
    public final Button viewHexian72;
    @NonNull
    public final Button viewHexian73;
    @NonNull
    public final Button viewHexian74;
    @NonNull
    public final Button viewHexian75;
    @NonNull
    public final Button viewHexian76;
    @NonNull
    public final Button viewHexian77;
    @NonNull
    public final Button viewHexian80;
    @NonNull
    public final Button viewHexian81;
    @NonNull
    public final Button viewHexian82;
    @NonNull
    public final Button viewHexian83;
    @NonNull
    public final Button viewHexian84;
    @NonNull
    public final Button viewHexian85;
    @NonNull
    public final Button viewHexian86;
    @NonNull
    public final Button viewHexian87;
    // variables
    @Nullable
    private PianoModel mViewModel;
    /**
     * Dirty bits. Bit 0 (0x1) means the view model changed; bit 1 (0x2) means a full rebind. It
     * starts at -1 with every bit set, but the constructor's invalidateAll call replaces that with
     * 0x2 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 0 passed to super means no observable fields are tracked. This matches onFieldChange
     * returning false and the absence of field listeners.
     */
    public ActivityPianoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills an array of 115 slots. Views with ids are placed by sViewsWithIds, and the root
        // and the two views with expressions fill slots 0–2. A slot the layout lacks would stay
        // null, which clashes with the @NonNull fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 115, sIncludes, sViewsWithIds);
        this.fllPiano1 = (FrameLayout) bindings[20];
        this.fllPiano2 = (FrameLayout) bindings[34];
        this.fllPiano3 = (FrameLayout) bindings[4];
        // Slot 1. Its tag is cleared right after the cast, once mapBindings has found the view, so
        // the tag no longer holds the binding marker.
        this.ivBack = (TextView) bindings[1];
        this.ivBack.setTag(null);
        this.ivClose = (ImageView) bindings[31];
        this.ivJiepai = (ImageView) bindings[14];
        this.ivLuyin = (ImageView) bindings[16];
        this.ivMoshi = (ImageView) bindings[17];
        this.ivShowPop = (ImageView) bindings[42];
        // Slot 2, handled like ivBack: cast, then its tag is cleared.
        this.ivWenjian = (ImageView) bindings[2];
        this.ivWenjian.setTag(null);
        this.ivYinse = (ImageView) bindings[15];
        this.keyboard1 = (tech.oom.library.keyBoard.PianoKeyBoard) bindings[32];
        this.keyboard2 = (tech.oom.library.keyBoard.PianoKeyBoard) bindings[40];
        this.keyboard3 = (tech.oom.library.keyBoard.PianoKeyBoard) bindings[10];
        this.leftPlay1 = (ImageButton) bindings[24];
        this.leftPlay2 = (ImageButton) bindings[38];
        this.leftPlay3 = (ImageButton) bindings[8];
        this.llDanpai = (LinearLayout) bindings[18];
        this.llHexian = (LinearLayout) bindings[41];
        this.llHexian1 = (LinearLayout) bindings[43];
        this.llHexian2 = (LinearLayout) bindings[52];
        this.llHexian3 = (LinearLayout) bindings[61];
        this.llHexian4 = (LinearLayout) bindings[70];
        this.llHexian5 = (LinearLayout) bindings[79];
        this.llHexian6 = (LinearLayout) bindings[88];
        this.llHexian7 = (LinearLayout) bindings[97];
        this.llHexian8 = (LinearLayout) bindings[106];
        this.llJiepai = (LinearLayout) bindings[26];
        this.llKeyboard2 = (LinearLayout) bindings[33];
        this.llKeyboard3 = (LinearLayout) bindings[3];
        // Slot 0 is the root passed in, which bind has already checked for the expected layout
        // tag.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.metronomeView = (MetronomeView) bindings[12];
        this.rightPlay1 = (ImageButton) bindings[25];
        this.rightPlay2 = (ImageButton) bindings[39];
        this.rightPlay3 = (ImageButton) bindings[9];
        this.rllPiano = (RelativeLayout) bindings[19];
        this.rllTop = (RelativeLayout) bindings[11];
        this.seekBar = (com.peldevik.gq.view.TextSeekBar) bindings[30];
        this.seekBar1 = (android.widget.SeekBar) bindings[21];
        this.seekBar2 = (android.widget.SeekBar) bindings[35];
        this.seekBar3 = (android.widget.SeekBar) bindings[5];
        this.tv14 = (TextView) bindings[27];
        this.tv34 = (TextView) bindings[28];
        this.tv44 = (TextView) bindings[29];
        this.tvTitle = (TextView) bindings[13];
        this.vResizable1 = (View) bindings[22];
        this.vResizable2 = (View) bindings[36];
        this.vResizable3 = (View) bindings[6];
        this.vWhite1 = (View) bindings[23];
        this.vWhite2 = (View) bindings[37];
        this.vWhite3 = (View) bindings[7];
        this.viewHexian10 = (Button) bindings[44];
        this.viewHexian11 = (Button) bindings[45];
        this.viewHexian12 = (Button) bindings[46];
        this.viewHexian13 = (Button) bindings[47];
        this.viewHexian14 = (Button) bindings[48];
        this.viewHexian15 = (Button) bindings[49];
        this.viewHexian16 = (Button) bindings[50];
        this.viewHexian17 = (Button) bindings[51];
        this.viewHexian20 = (Button) bindings[53];
        this.viewHexian21 = (Button) bindings[54];
        this.viewHexian22 = (Button) bindings[55];
        this.viewHexian23 = (Button) bindings[56];
        this.viewHexian24 = (Button) bindings[57];
        this.viewHexian25 = (Button) bindings[58];
        this.viewHexian26 = (Button) bindings[59];
        this.viewHexian27 = (Button) bindings[60];
        this.viewHexian30 = (Button) bindings[62];
        this.viewHexian31 = (Button) bindings[63];
        this.viewHexian32 = (Button) bindings[64];
        this.viewHexian33 = (Button) bindings[65];
        this.viewHexian34 = (Button) bindings[66];
        this.viewHexian35 = (Button) bindings[67];
        this.viewHexian36 = (Button) bindings[68];
        this.viewHexian37 = (Button) bindings[69];
        this.viewHexian40 = (Button) bindings[71];
        this.viewHexian41 = (Button) bindings[72];
        this.viewHexian42 = (Button) bindings[73];
        this.viewHexian43 = (Button) bindings[74];
        this.viewHexian44 = (Button) bindings[75];
        this.viewHexian45 = (Button) bindings[76];
        this.viewHexian46 = (Button) bindings[77];
        this.viewHexian47 = (Button) bindings[78];
        this.viewHexian50 = (Button) bindings[80];
        this.viewHexian51 = (Button) bindings[81];
        this.viewHexian52 = (Button) bindings[82];
        this.viewHexian53 = (Button) bindings[83];
        this.viewHexian54 = (Button) bindings[84];
        this.viewHexian55 = (Button) bindings[85];
        this.viewHexian56 = (Button) bindings[86];
        this.viewHexian57 = (Button) bindings[87];
        this.viewHexian60 = (Button) bindings[89];
        this.viewHexian61 = (Button) bindings[90];
        this.viewHexian62 = (Button) bindings[91];
        this.viewHexian63 = (Button) bindings[92];
        this.viewHexian64 = (Button) bindings[93];
        this.viewHexian65 = (Button) bindings[94];
        this.viewHexian66 = (Button) bindings[95];
        this.viewHexian67 = (Button) bindings[96];
        this.viewHexian70 = (Button) bindings[98];
        this.viewHexian71 = (Button) bindings[99];
        this.viewHexian72 = (Button) bindings[100];
        this.viewHexian73 = (Button) bindings[101];
        this.viewHexian74 = (Button) bindings[102];
        this.viewHexian75 = (Button) bindings[103];
        this.viewHexian76 = (Button) bindings[104];
        this.viewHexian77 = (Button) bindings[105];
        this.viewHexian80 = (Button) bindings[107];
        this.viewHexian81 = (Button) bindings[108];
        this.viewHexian82 = (Button) bindings[109];
        this.viewHexian83 = (Button) bindings[110];
        this.viewHexian84 = (Button) bindings[111];
        this.viewHexian85 = (Button) bindings[112];
        this.viewHexian86 = (Button) bindings[113];
        this.viewHexian87 = (Button) bindings[114];
        // Stores this binding on the root view, so the library can return it for that view later
        // without mapping again.
        setRootTag(root);
        // Schedules the first executeBindings, so the click commands get attached even if
        // setViewModel is never called; the model is then null and null commands are applied.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, which also drops any pending model bit. That is
     * harmless because executeBindings tests the combined mask 0x3 and reads mViewModel anew, so a
     * full rebind covers a model change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. The read runs under the same lock that the setters
     * and executeBindings use, so it sees their latest writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry for setting a variable by id. Only id 5 is known; it is cast to PianoModel, so
     * passing another type throws ClassCastException. Unknown ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 5 :
                setViewModel((PianoModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The field is written before the lock is taken and bit 0 is set inside it.
     * notifyPropertyChanged(5) uses the same id as setVariable, then requestRebind schedules
     * executeBindings. Null is allowed and leads to null click commands on the next pass.
     */
    public void setViewModel(@Nullable PianoModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Returns the last model set, or null if none has been set.
     */
    @Nullable
    public PianoModel getViewModel() {
        return mViewModel;
    }

    /**
     * No observable fields are registered, so a field change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies dirty state to the views. It copies and clears mDirtyFlags as one locked step, so a
     * setViewModel call that runs mid-binding sets fresh bits and causes another pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both commands default to null, so a missing model still sends a definite value to the
        // views rather than leaving the previous command in place.
        com.xinqidian.adcommon.binding.command.BindingCommand<Void> viewModelWenjianClickAndroidViewViewOnClickListenerNull = null;
        com.xinqidian.adcommon.binding.command.BindingCommand<Void> viewModelBackClickAndroidViewViewOnClickListenerNull = null;
        // A local copy, so both commands are read from the same model even if mViewModel changes
        // during this pass.
        com.peldevik.gq.viewModel.PianoModel viewModel = mViewModel;

        // Mask 0x3 matches either bit. For example, after invalidateAll the flags are 0x2, and 0x2
        // & 0x3 = 0x2, which is non-zero, so the commands are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the reads are skipped and both commands stay null.
                if (viewModel != null) {
                    // read viewModel::wenjianClick
                    viewModelWenjianClickAndroidViewViewOnClickListenerNull = viewModel.wenjianClick;
                    // read viewModel::backClick
                    viewModelBackClickAndroidViewViewOnClickListenerNull = viewModel.backClick;
                }
        }
        // The same mask gates writing to the views, so a pass with no dirty bits leaves both click
        // handlers as they were.
        if ((dirtyFlags & 0x3L) != 0) {

            // Attaches the model's backClick to ivBack through the adcommon ViewAdapter, passing
            // false as its last argument. This and the next call are the only view writes this
            // binding makes.
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelBackClickAndroidViewViewOnClickListenerNull, false);
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivWenjian, viewModelWenjianClickAndroidViewViewOnClickListenerNull, false);
        }
    }

    /**
     * Inflates with the default binding component; the overload below does the work.
     */
    @NonNull
    public static ActivityPianoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPianoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_piano, optionally into root, and returns the binding
        // for that layout. The cast expects it to be this class.
        return (ActivityPianoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.peldevik.gq.R.layout.activity_piano, root, attachToRoot, bindingComponent);
    }
    /**
     * For building the view without a parent; delegates with the default component.
     */
    @NonNull
    public static ActivityPianoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPianoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, then goes through bind, so the root's tag
        // check applies here too.
        return bind(inflater.inflate(com.peldevik.gq.R.layout.activity_piano, null, false), bindingComponent);
    }
    /**
     * Wraps a view inflated elsewhere, using the default component.
     */
    @NonNull
    public static ActivityPianoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag is exactly "layout/activity_piano_0". A view from another
     * layout, or one whose tag was cleared, makes it throw instead of mapping the wrong tree.
     */
    @NonNull
    public static ActivityPianoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_piano_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPianoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
