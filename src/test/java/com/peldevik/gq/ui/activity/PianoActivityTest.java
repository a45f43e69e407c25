/*
 * Tests PianoActivity under Robolectric, most of it opened as a user gets there, from a tile of
 * MainActivity's tone grid. It covers the mode popup and the panels each mode shows, the chord
 * picker's three wheels, and the paging buttons and seek bars that move the keyboards. It also
 * covers sliding over a chord row, the tones a keyboard writes to an AudioTrack, and the screens
 * the top buttons start. The helpers open popups, drag wheels and send touches at a view's centre
 * on screen.
 */
package com.peldevik.gq.ui.activity;

import android.media.AudioFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.peldevik.gq.R;
import com.peldevik.gq.Screens;
import com.peldevik.gq.databinding.ActivityPianoBinding;
import com.peldevik.gq.global.GlobalConfig;
import com.peldevik.gq.view.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import tech.oom.library.keyBoard.PianoKeyBoard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PianoActivityTest {

    @Before
    public void resetMode() {
        // GlobalConfig.MODE is static and the mode tests change it, so each test starts in 单排模式.
        GlobalConfig.MODE = "单排模式";
    }

    /** Opens the piano from a tile of MainActivity's 音色 grid. */
    static PianoActivity openPiano() {
        return fromTile(Robolectric.buildActivity(MainActivity.class).setup().get(), 0);
    }

    private static PianoActivity fromTile(MainActivity main, int tile) {
        // Lets the grid lay out its items, so the view holder for the tile exists.
        Screens.idle();
        RecyclerView grid = main.findViewById(R.id.recyc_tone);
        grid.findViewHolderForAdapterPosition(tile).itemView.performClick();
        // follow checks that the click started PianoActivity and builds it from that intent; the
        // idle after it runs work the piano posted while starting.
        PianoActivity piano = Screens.follow(main, PianoActivity.class);
        Screens.idle();
        return piano;
    }

    @Test
    public void toneTileOpensThePianoInTheCurrentMode() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.recyc_tone);
        assertEquals(10, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        ActivityPianoBinding b = fromTile(main, 3).binding;
        assertEquals("单排模式", b.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, b.llDanpai.getVisibility());
        assertEquals(View.VISIBLE, b.rllPiano.getVisibility());
        assertEquals(View.GONE, b.llKeyboard2.getVisibility());
        assertEquals(View.GONE, b.llKeyboard3.getVisibility());
        assertEquals(View.GONE, b.llHexian.getVisibility());
    }

    @Test
    public void modePopupMarksTheCurrentModeAndEachRowSetsTitleAndPanels() {
        PianoActivity piano = openPiano();
        ActivityPianoBinding b = piano.binding;
        int[] rows = {R.id.ll_shuangpai, R.id.ll_duitan, R.id.ll_hexian, R.id.ll_danpai};
        int[] marks = {R.id.iv_shuangpai, R.id.iv_duitan, R.id.iv_hexian, R.id.iv_danpai};
        // views expected VISIBLE per mode: keyboard2, keyboard3, piano row, chord pads
        boolean[][] shown = {{true, false, true, false}, {false, true, true, false},
                {false, false, false, true}, {false, false, true, false}};
        // The test opens in 单排模式, whose row ll_danpai is last in rows, so its mark (index 3) is
        // the one expected first.
        int current = 3;
        for (int m = 0; m < rows.length; m++) {
            // Each pass reopens the popup, checks that only the mark of the mode picked last is
            // VISIBLE, and then picks the next row.
            View popup = openPopup(b.ivMoshi);
            for (int i = 0; i < marks.length; i++) {
                assertEquals(i == current ? View.VISIBLE : View.INVISIBLE, popup.findViewById(marks[i]).getVisibility());
            }
            popup.findViewById(rows[m]).performClick();
            // 100 ms of looper time lets the panel changes posted by the click finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            current = m;
            assertEquals(GlobalConfig.MODE, b.tvTitle.getText().toString());
            View[] panels = {b.llKeyboard2, b.llKeyboard3, b.rllPiano, b.llHexian};
            for (int i = 0; i < panels.length; i++) {
                assertEquals("mode " + m + " panel " + i, shown[m][i] ? View.VISIBLE : View.GONE, panels[i].getVisibility());
            }
            // llDanpai hides only in the chord mode.
            assertEquals(m == 2 ? View.GONE : View.VISIBLE, b.llDanpai.getVisibility());
            if (m == 1) {
                // In the ll_duitan mode, llKeyboard3 is turned 180 degrees.
                assertEquals(180f, b.llKeyboard3.getRotation(), 0.01f);
            }
        }
        // The last row clicked is ll_danpai, so the static mode ends as it began.
        assertEquals("单排模式", GlobalConfig.MODE);
    }

    @Test
    public void chordPickerWheelsHoldRootsQualitiesAndExtensions() {
        ActivityPianoBinding b = openPiano().binding;
        openPopup(b.ivMoshi).findViewById(R.id.ll_hexian).performClick();
        View picker = openPopup(b.ivShowPop);
        List<WheelView> wheels = Screens.findAll(picker, WheelView.class);
        assertEquals(3, wheels.size());
        // 40 dp in pixels, the item height WheelView uses.
        float item = 40 * picker.getResources().getDisplayMetrics().density;
        // drag up by n items (too far clamps to the last item); the toast names the item under the centre
        assertEquals("D", drag(wheels.get(0), 2, item));
        assertEquals("B", drag(wheels.get(0), 20, item));
        assertEquals("Min", drag(wheels.get(1), 1, item));
        assertEquals("5", drag(wheels.get(1), 20, item));
        assertEquals("7", drag(wheels.get(2), 2, item));
        assertEquals("13", drag(wheels.get(2), 20, item));
    }

    @Test
    public void pagingMovesTheSeekBarAndTheSeekBarMovesTheKeyboard() {
        ActivityPianoBinding b = openPiano().binding;
        View[][] rows = {{b.leftPlay1, b.rightPlay1, b.seekBar1, b.vResizable1},
                {b.leftPlay2, b.rightPlay2, b.seekBar2, b.vResizable2},
                {b.leftPlay3, b.rightPlay3, b.seekBar3, b.vResizable3}};
        for (View[] row : rows) {
            SeekBar seekBar = (SeekBar) row[2];
            // The trailing comments trace the first visible key, and progress is that key as a
            // share of 0..40: 12 of 40 gives 30.
            row[1].performClick();                    // first key 12 of 0..40
            assertEquals(30, seekBar.getProgress());
            seekBar.setProgress(50);                  // first key 20
            // The resizable view's width follows the progress: 50% of (140 - 40) = 50.
            assertEquals(50, row[3].getLayoutParams().width);  // 50% of 140dp - 40dp
            row[1].performClick();                    // 20 + 12
            // First key 32 of 40 gives 80.
            assertEquals(80, seekBar.getProgress());
            row[0].performClick();
            row[0].performClick();                    // 32 - 24
            assertEquals(20, seekBar.getProgress());
            // First key 8 of 40 gives 20, and 20% of 100 gives a width of 20.
            assertEquals(20, row[3].getLayoutParams().width);
        }
    }

    @Test
    public void slidingOverAChordRowPressesTheCellUnderTheFingerAndLiftReleasesAll() {
        PianoActivity piano = openPiano();
        ActivityPianoBinding b = piano.binding;
        openPopup(b.ivMoshi).findViewById(R.id.ll_hexian).performClick();
        Screens.idle();
        View[] row = {b.viewHexian20, b.viewHexian21, b.viewHexian22, b.viewHexian23,
                b.viewHexian24, b.viewHexian25, b.viewHexian26, b.viewHexian27};
        // A positive width shows that the chord panel has been laid out, so its cells have screen
        // positions to touch.
        assertTrue(row[0].getWidth() > 0);
        long down = SystemClock.uptimeMillis();
        // The touch goes to the activity, not to the cell, so the activity itself must find the
        // cell under the finger.
        touch(piano, down, MotionEvent.ACTION_DOWN, row[2]);
        assertPressed(row, 2);
        // Only the touched row reacts; the same column in the other rows stays up.
        assertTrue(!b.viewHexian12.isPressed() && !b.viewHexian32.isPressed());
        touch(piano, down, MotionEvent.ACTION_MOVE, row[5]);
        assertPressed(row, 5);
        // Lifting releases every cell in the row.
        touch(piano, down, MotionEvent.ACTION_UP, row[5]);
        assertPressed(row, -1);
    }

    @Test
    public void pressingAWhiteAndABlackKeyWritesEachKeysToneToAnAudioTrack() {
        PianoKeyBoard keyboard = openPiano().binding.keyboard1;
        List<byte[]> writes = new ArrayList<>();
        List<AudioFormat> formats = new ArrayList<>();
        // Collects each buffer written to any AudioTrack, together with its format.
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
            writes.add(data);
            formats.add(format);
        });
        // The keyboard shows twelve white keys across its width.
        float w = keyboard.getWidth() / 12f;
        long t = SystemClock.uptimeMillis();
        // the 12th white key shown (E2, 82.4 Hz) low down, then the black key between the first two (A#0, 29.1 Hz)
        float[][] places = {{11.5f * w, keyboard.getHeight() * 0.9f}, {w, keyboard.getHeight() * 0.3f}};
        double[] hertz = {82.41, 29.14};
        for (float[] at : places) {
            keyboard.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
            keyboard.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, at[0], at[1], 0));
        }
        assertEquals(2, writes.size());
        for (int i = 0; i < 2; i++) {
            AudioFormat format = formats.get(i);
            assertEquals(AudioFormat.ENCODING_PCM_16BIT, format.getEncoding());
            assertEquals(1, format.getChannelCount());
            byte[] pcm = writes.get(i);
            // Each write holds 0.4 s of mono 16-bit samples at two bytes each: at 44100 Hz that is
            // 17640 samples, or 35280 bytes.
            assertEquals((int) (format.getSampleRate() * 0.4f) * 2, pcm.length);
            // little-endian samples: a tone of f Hz changes sign about 2 * f * 0.4 times
            int signChanges = 0;
            int last = 0;
            for (int j = 0; j < pcm.length; j += 2) {
                // The low byte is masked so it stays unsigned, and the cast to short keeps the
                // high byte's sign.
                int sample = (short) ((pcm[j] & 0xff) | (pcm[j + 1] << 8));
                // Zero samples are skipped, so a wave passing exactly through zero counts once.
                if (sample != 0 && last != 0 && (sample > 0) != (last > 0)) {
                    signChanges++;
                }
                last = sample != 0 ? sample : last;
            }
            // Example: 82.41 Hz over 0.4 s gives about 65.9 changes and 29.14 Hz about 23.3, each
            // allowed within 2.
            assertEquals(2 * hertz[i] * 0.4, signChanges, 2);
        }
    }

    @Test
    public void topButtonsOpenToneRecordsAndSettings() {
        ActivityPianoBinding b = openPiano().binding;
        View[] buttons = {b.ivYinse, b.ivWenjian, b.ivBack};
        Class<?>[] screens = {SelectToneActivity.class, MyRecordActivity.class, SettingActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            // getNextStartedActivity takes the intent off the queue, so each button's check sees
            // only the start it caused.
            assertEquals(screens[i].getName(), shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity().getComponent().getClassName());
        }
    }

    private static View openPopup(View button) {
        button.performClick();
        Screens.idle();
        // The popup is read from Robolectric's record of the latest popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    private static String drag(WheelView wheel, int items, float itemHeight) {
        long t = SystemClock.uptimeMillis();
        // back to the first item, then up by items
        swipe(wheel, t, 0, 100000);
        // Clears the recorded toasts, so only the one from the second drag is read.
        ShadowToast.reset();
        // Example: items = 2 moves the finger up two item heights, which leaves item 2 at the
        // centre.
        swipe(wheel, t, 1000, 1000 - items * itemHeight);
        Screens.idle();
        String text = ShadowToast.getTextOfLatestToast();
        // When no toast text is recorded, the toast's view is searched for its first TextView
        // instead.
        if (text == null) {
            text = Screens.find(ShadowToast.getLatestToast().getView(), TextView.class).getText().toString();
        }
        return text;
    }

    private static void swipe(View view, long t, float fromY, float toY) {
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        // One MOVE covers the whole distance, so the wheel jumps straight to the clamped offset.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    private static void touch(PianoActivity piano, long downTime, int action, View over) {
        int[] at = new int[2];
        // The view's centre on screen is used, since the event is dispatched to the whole
        // activity.
        over.getLocationOnScreen(at);
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action,
                at[0] + over.getWidth() / 2f, at[1] + over.getHeight() / 2f, 0);
        piano.dispatchTouchEvent(event);
    }

    private static void assertPressed(View[] row, int index) {
        for (int i = 0; i < row.length; i++) {
            // An index of -1 expects every cell to be released.
            assertEquals("cell " + i, i == index, row[i].isPressed());
        }
    }
}
