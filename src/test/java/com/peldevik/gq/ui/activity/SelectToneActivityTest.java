/*
 * Checks the tone picker reached from the piano screen. Its grid shows ten tiles in three columns,
 * and tapping a tile leaves only that tile checked. Confirm shows a toast while the picker stays
 * open, and the top bar's image closes it.
 */
package com.peldevik.gq.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.peldevik.gq.R;
import com.peldevik.gq.Screens;
import com.peldevik.gq.global.GlobalConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SelectToneActivityTest {

    @Test
    public void tappedToneIsTheOnlyOneCheckedConfirmToastsAndBackCloses() {
        // MODE is a static global, set here so the piano opens in this mode whatever earlier tests
        // left in it.
        GlobalConfig.MODE = "单排模式";
        PianoActivity piano = PianoActivityTest.openPiano();
        piano.binding.ivYinse.performClick();
        SelectToneActivity tone = Screens.follow(piano, SelectToneActivity.class);
        Screens.idle();
        RecyclerView grid = tone.binding.recycSelectTone;
        assertEquals(10, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        int[] taps = {1, 4};
        for (int tap : taps) {
            grid.findViewHolderForAdapterPosition(tap).itemView.performClick();
            Screens.idle();
            // Only the laid-out children are checked, each matched by its adapter position. After
            // tapping 1 and then 4, tile 1 must be unchecked again.
            for (int i = 0; i < grid.getChildCount(); i++) {
                int position = grid.getChildAdapterPosition(grid.getChildAt(i));
                CheckBox box = grid.getChildAt(i).findViewById(R.id.checkbox);
                assertEquals("tile " + position, position == tap, box.isChecked());
            }
        }

        // Clears earlier toasts, so the latest toast comes from confirm.
        ShadowToast.reset();
        tone.binding.tvConfirm.performClick();
        Screens.idle();
        assertEquals("点击了一下", ShadowToast.getTextOfLatestToast());
        assertFalse(tone.isFinishing());

        Screens.find(tone.binding.rllTop, ImageView.class).performClick();   // 返回
        assertTrue(tone.isFinishing());
    }
}
