/*
 * Exercises the metronome panel of PianoActivity under Robolectric with a paused main looper,
 * which pass() moves on by a given time so ticks fire on schedule. What is heard comes from
 * counting Robolectric's SoundPool playbacks of the two tick sounds; what is drawn comes from
 * Drawn, a Canvas that records the view's calls. The fields carry state between helpers within one
 * test: open() sets controller and b, and heard() keeps per-sound counts that it resets whenever
 * SoundUtils holds a different pool.
 */
package com.peldevik.gq.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.peldevik.gq.R;
import com.peldevik.gq.Screens;
import com.peldevik.gq.databinding.ActivityPianoBinding;
import com.peldevik.gq.global.GlobalConfig;
import com.peldevik.gq.util.SoundUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MetronomeTest {
    private ActivityController<PianoActivity> controller;
    private ActivityPianoBinding b;
    private SoundPool pool;
    private int[] played;

    /** The metronome panel shows in every mode but the chord mode that another test may leave. */
    @Before
    public void resetMode() {
        // GlobalConfig.MODE is static, so it would survive from one test to the next unless it is
        // set here.
        GlobalConfig.MODE = "单排模式";
    }

    @Test
    public void openingFromTheToneGridTicksThroughTheBeatsWithTheirSounds() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RecyclerView) main.findViewById(R.id.recyc_tone)).getChildAt(0).performClick();
        // The click on the first tile starts PianoActivity; follow builds that activity from the
        // started intent.
        b = Screens.follow(main, PianoActivity.class).binding;
        b.ivJiepai.performClick();
        assertEquals(View.VISIBLE, b.llJiepai.getVisibility());
        assertEquals(View.GONE, b.rllPiano.getVisibility());
        // 1/4 at 50 BPM: a tick every 1200 ms lights the next beat (*), level 1 sounds a_e1, 2 a_e2
        String heard = "";
        for (String beats : new String[]{"[1*, 2, 2, 2]", "[1, 2*, 2, 2]", "[1, 2, 2*, 2]", "[1, 2, 2, 2*]", "[1*, 2, 2, 2]"}) {
            // The first tick sounds on opening, so nothing is waited for. Each later tick comes
            // 1200 ms on, which is 60000 ms / 50 BPM.
            pass(heard.isEmpty() ? 0 : 1200);
            assertEquals(beats, new Drawn(b.metronomeView).toString());
            heard += heard();
        }
        // Each tick sounds once: the level-1 first beat gives a_e1 and the level-2 beats give
        // a_e2, so five ticks over four beats give 12221.
        assertEquals("12221", heard);
    }

    @Test
    public void theSliderSetsTheTempoShownOnIt() throws Exception {
        open();
        assertEquals(Arrays.asList("50"), new Drawn(b.seekBar).texts);
        b.seekBar.setProgress(35);
        assertEquals(Arrays.asList("120"), new Drawn(b.seekBar).texts);
        // The tick already scheduled at the old tempo fires within 1200 ms and heard() drops it.
        // At 120 BPM a tick comes every 500 ms, which gives four sounds in 2000 ms.
        pass(1200);
        heard();
        pass(2000);
        assertEquals(4, heard().length());
    }

    @Test
    public void patternButtonsSelectThemselvesAndTheirAccents() throws Exception {
        open();
        assertEquals("[true, false, false]", selected());
        b.tv34.performClick();
        assertEquals("[false, true, false]", selected());
        assertEquals("1112", bar());
        b.tv44.performClick();
        assertEquals("[false, false, true]", selected());
        assertEquals("1111", bar());
        b.tv14.performClick();
        assertEquals("[true, false, false]", selected());
        assertEquals("1222", bar());
    }

    @Test
    public void tappingABeatCyclesItsIntensity() throws Exception {
        open();
        // After 200 ms the first tick's light has gone out, so the levels read without a star.
        pass(200);
        assertEquals("[1, 2, 2, 2]", new Drawn(b.metronomeView).toString());
        List<RectF> beats = new Drawn(b.metronomeView).beats;
        // Tapping one beat cycles its level 2, 3, 0, 1.
        for (String levels : new String[]{"[1, 3, 2, 2]", "[1, 0, 2, 2]", "[1, 1, 2, 2]"}) {
            touch(beats.get(1), beats.get(1));
            assertEquals(levels, new Drawn(b.metronomeView).toString());
        }
        // a finger sliding from beat 1 to beat 2 is no tap
        touch(beats.get(1), beats.get(2));
        assertEquals("[1, 1, 2, 2]", new Drawn(b.metronomeView).toString());
        assertEquals("1122", bar());
    }

    @Test
    public void closingOrLeavingStopsTheTicksAndFreesThePool() throws Exception {
        open();
        SoundUtils sounds = SoundUtils.getInstance();
        b.ivClose.performClick();
        assertEquals(View.VISIBLE, b.rllPiano.getVisibility());
        assertEquals(View.GONE, b.llJiepai.getVisibility());
        assertStopped(sounds);

        // SoundUtils.getInstance is read again after reopening; only the opening tick has sounded
        // on it.
        b.ivJiepai.performClick();
        Screens.idle();
        sounds = SoundUtils.getInstance();
        assertEquals("1", heard());
        // Taking the activity down through pause, stop and destroy must stop the ticks just as the
        // close button does.
        controller.pause().stop().destroy();
        assertStopped(sounds);
    }

    private void open() {
        controller = Robolectric.buildActivity(PianoActivity.class).setup();
        b = controller.get().binding;
        b.ivJiepai.performClick();
        Screens.idle();
    }

    /** A finger put down on one beat and lifted 50 ms later on another (or the same). */
    private void touch(RectF down, RectF up) {
        // Both events share one down time, as the events of a single gesture do.
        long t = SystemClock.uptimeMillis();
        b.metronomeView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, down.centerX(), down.centerY(), 0));
        b.metronomeView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, up.centerX(), up.centerY(), 0));
    }

    private void assertStopped(SoundUtils stopped) throws Exception {
        assertNull(field(stopped, "mSoundPool"));
        // Drains what was heard before the stop; after that, 5000 ms, more than four ticks at 50
        // BPM, must add nothing.
        heard();
        pass(5000);
        assertEquals("", heard());
    }

    private String selected() {
        return Arrays.toString(new boolean[]{b.tv14.isSelected(), b.tv34.isSelected(), b.tv44.isSelected()});
    }

    /** The sounds of the next four ticks, sorted, since the bar may start at any beat. */
    private String bar() throws Exception {
        heard();
        // 4800 ms is four ticks of 1200 ms at 50 BPM.
        pass(4800);
        char[] sounds = heard().toCharArray();
        Arrays.sort(sounds);
        return new String(sounds);
    }

    /** "1" for each a_e1 and "2" for each a_e2 played since the last call (ordered within one tick only). */
    private String heard() throws Exception {
        SoundPool now = (SoundPool) field(SoundUtils.getInstance(), "mSoundPool");
        // A new pool starts its playback counts from zero, so the counts are reset. Index 0 is
        // unused, so sounds 1 and 2 index the array directly.
        if (now != pool) {
            pool = now;
            played = new int[3];
        }
        String heard = "";
        for (int sound = 1; sound <= 2; sound++) {
            int n = shadowOf(pool).getResourcePlaybacks(sound == 1 ? R.raw.a_e1 : R.raw.a_e2).size();
            for (; played[sound] < n; played[sound]++) {
                heard += sound;
            }
        }
        return heard;
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, not at its superclasses.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void pass(int millis) {
        // Moves the paused main looper's clock on and runs every task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** What a view draws: its texts, and each beat's intensity (thirds of its height filled), * if lit. */
    private static class Drawn extends Canvas {
        final List<RectF> beats = new ArrayList<>();
        final List<String> levels = new ArrayList<>();
        final List<String> texts = new ArrayList<>();

        Drawn(View view) {
            // The 800 x 400 bitmap only gives the canvas somewhere to draw; the overrides below
            // record the calls instead of drawing.
            super(Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888));
            view.draw(this);
        }

        @Override
        public void drawRect(RectF rect, Paint paint) {
            beats.add(new RectF(rect));
            levels.add("0");
        }

        @Override
        public void drawRect(float left, float top, float right, float bottom, Paint paint) {
            int beat = beats.size() - 1;
            // The fill's height over the beat outline's height, in thirds. With an outline 90 px
            // high, a 60 px fill gives round(2.0) = 2. Any colour other than 0xFFCCCCCC marks the
            // beat as lit with a star.
            levels.set(beat, Math.round(3 * (bottom - top) / beats.get(beat).height()) + (paint.getColor() == 0xFFCCCCCC ? "" : "*"));
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
        }

        @Override
        public String toString() {
            return levels.toString();
        }
    }
}
