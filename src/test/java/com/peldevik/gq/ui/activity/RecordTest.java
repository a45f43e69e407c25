/*
 * Robolectric tests for recording on the piano screen and for the my-recordings list. Two taps on
 * iv_luyin start and stop a MediaRecorder. The saved entry is read back from the RECORD_FILE JSON
 * in SharedPreferences. The list screen is then driven through its rows and its more sheet. The
 * RealRecorder shadow, installed for every test by @Config, lets a start or a stop fail when a
 * test arranges it. Helpers seed entries with matching .m4a files, record through the UI and
 * flatten the stored list into "number name date" strings, so each check compares plain text.
 */
package com.peldevik.gq.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.peldevik.gq.R;
import com.peldevik.gq.Screens;
import com.peldevik.gq.bean.RecycMyRecordBean;
import com.peldevik.gq.model.RecordFileModel;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordTest.RealRecorder.class)
public class RecordTest {

    /** The stock shadow never fails; these are the real recorder's rules (prepare opens the output file). */
    @Implements(MediaRecorder.class)
    public static class RealRecorder extends ShadowMediaRecorder {
        /** Set when the next stop comes before any sound was recorded, which makes it throw. */
        static boolean silent;

        @Implementation
        @Override
        protected void setAudioSource(int source) {
            // A recorder that is not in its initial state refuses a new audio source, so starting
            // a stale recorder without resetting it fails here.
            if (getState() != STATE_INITIAL) {
                throw new IllegalStateException();
            }
            super.setAudioSource(source);
        }

        @Implementation
        @Override
        protected void prepare() {
            try {
                // Opening the output path for writing creates the file. If a regular file sits
                // where the record folder should be, the open fails and prepare throws, which the
                // failed-start test depends on.
                new RandomAccessFile(getOutputPath(), "rw").close();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            super.prepare();
        }

        @Implementation
        @Override
        protected void stop() {
            // A stop outside the recording state throws, so a second stop, or a stop with no
            // start, is caught.
            if (getState() != STATE_RECORDING) {
                throw new IllegalStateException();
            }
            // The flag is cleared before throwing, so only the one stop after it is set fails and
            // the next recording stops normally.
            if (silent) {
                silent = false;
                throw new RuntimeException("stop failed.");
            }
            super.stop();
        }
    }

    @Test
    public void recordingTwiceStoresNumberedEntriesThatTheListShows() throws Exception {
        PianoActivity piano = Robolectric.buildActivity(PianoActivity.class).setup().get();
        String first = record(piano);
        // Names carry the time down to the second (the yyyyMMdd_HHmmss form checked in record), so
        // waiting one second keeps the two names distinct.
        Thread.sleep(1000);
        String second = record(piano);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Entries are numbered from 01 in save order and dated today, giving [01 first today, 02
        // second today].
        assertEquals("[01 " + first + " " + today + ", 02 " + second + " " + today + "]", stored().toString());

        piano.binding.ivWenjian.performClick();
        RecyclerView rows = rows(Screens.follow(piano, MyRecordActivity.class));
        assertEquals(2, rows.getChildCount());
        for (int i = 0; i < 2; i++) {
            // Each stored field (number, name, date) must appear as text somewhere in its own row.
            for (String shown : stored().get(i).split(" ")) {
                Screens.withText(rows.getChildAt(i), shown);
            }
        }
    }

    @Test
    public void theTenthEntryIsNumbered10() throws Exception {
        // Nine seeded entries take 01 to 09, so the new recording is the tenth and its stored
        // entry must start with 10 and a space.
        seed("a", "b", "c", "d", "e", "f", "g", "h", "i");
        record(Robolectric.buildActivity(PianoActivity.class).setup().get());
        assertTrue(stored().get(9).startsWith("10 "));
    }

    @Test
    public void aFailedStartLeavesTheButtonOffAndTheNextTapRecords() throws Exception {
        PianoActivity piano = Robolectric.buildActivity(PianoActivity.class).setup().get();
        File folder = new File(piano.getExternalFilesDir(null), "record");
        // A regular file named record takes the place of the output folder, so prepare cannot
        // create the output file and the start fails.
        assertTrue(folder.createNewFile());
        piano.binding.ivLuyin.performClick();
        assertFalse(piano.binding.ivLuyin.isSelected());
        List<String> toasts = new ArrayList<>();
        // Every shown toast is searched rather than only the latest, so the error text is found
        // wherever it falls among them.
        for (Toast shown : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            toasts.add(text(shown));
        }
        assertTrue(toasts.contains("出现未知错误"));

        // Removing the blocking file lets the same activity record normally, so the failed start
        // must leave no recorder state that blocks the next tap.
        assertTrue(folder.delete());
        record(piano);
        assertEquals(1, stored().size());
    }

    @Test
    public void stoppingRightAfterTheStartSavesNothingAndTheNextTapRecords() throws Exception {
        PianoActivity piano = Robolectric.buildActivity(PianoActivity.class).setup().get();
        piano.binding.ivLuyin.performClick();
        // Set after the start tap, so the start succeeds and only the stop fails.
        RealRecorder.silent = true;
        piano.binding.ivLuyin.performClick();
        assertFalse(piano.binding.ivLuyin.isSelected());
        assertEquals("出现未知错误", toast());
        // No entry list was written, so the preference still reads as the default passed in.
        assertEquals("", SharedPreferencesUtil.getParam("RECORD_FILE", ""));
        record(piano);
        assertEquals(1, stored().size());
    }

    @Test
    public void anEmptyListShowsTheEmptyViewAndBackCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting tab 2 makes its rll_record row reachable through findViewById on the activity.
        main.binding.tablayout.getTabAt(2).select();
        Screens.idle();
        main.findViewById(R.id.rll_record).performClick();
        MyRecordActivity list = Screens.follow(main, MyRecordActivity.class);
        // With no entries, the list shows a single row carrying the empty text rather than no
        // rows.
        assertEquals(1, rows(list).getChildCount());
        Screens.withText(rows(list), "暂无录音");
        list.binding.ivBack.performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void theMoreSheetCancelsSharesAndDeletes() throws Exception {
        seed("a", "b", "c");
        MyRecordActivity list = Robolectric.buildActivity(MyRecordActivity.class).setup().get();
        // Row 1 is entry b, the middle one of the three seeded entries.
        PopupWindow sheet = more(list, 1);
        sheet.getContentView().findViewById(R.id.tv_cancel).performClick();
        assertFalse(sheet.isShowing());
        more(list, 1).getContentView().findViewById(R.id.tv_share).performClick();
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND + " audio/*", send.getAction() + " " + send.getType());
        // The shared file is addressed through the app's file provider authority under the record
        // path. The read grant checked below lets the receiving app open it.
        assertEquals(Uri.parse("content://com.peldevik.gq.fileprovider/record/b.m4a"), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        more(list, 1).getContentView().findViewById(R.id.tv_delete).performClick();
        assertFalse(file("b").exists());
        assertTrue(file("a").exists() && file("c").exists());
        RecyclerView rows = rows(list);
        assertEquals(2, rows.getChildCount());
        Screens.withText(rows.getChildAt(0), "a");
        Screens.withText(rows.getChildAt(1), "c");
        // Deleting does not renumber the list: the remaining entries keep 01 and 03.
        assertEquals("[01 a 2024-01-01, 03 c 2024-01-01]", stored().toString());
    }

    @Test
    public void tappingARowPlaysItLoopingAndTappingAgainStops() throws Exception {
        seed("a");
        List<MediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer the activity creates is collected in order, so players.get(1) is the
        // one built after the first was released.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        DataSource source = DataSource.toDataSource(file("a").getAbsolutePath());
        // Registers info for the file's path, a 1000 ms duration with no preparation delay, so the
        // shadow player can take this path as its data source.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<MyRecordActivity> screen = Robolectric.buildActivity(MyRecordActivity.class).setup();
        View row = rows(screen.get()).getChildAt(0);
        row.performClick();
        Screens.idle();
        assertEquals(source, shadowOf(players.get(0)).getDataSource());
        assertTrue(players.get(0).isPlaying() && players.get(0).isLooping());
        row.performClick();
        // The second tap stops by releasing the player, which leaves its shadow in END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        row.performClick();
        Screens.idle();
        // A third tap builds a fresh player instead of reusing the released one.
        assertTrue(players.get(1).isPlaying());
        // Tearing down the activity must release the player that is still playing.
        screen.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
    }

    /** Records with two taps on iv_luyin; returns the name the recording was saved under. */
    private static String record(PianoActivity piano) throws Exception {
        piano.binding.ivLuyin.performClick();
        assertEquals("开始录音", toast());
        assertTrue(piano.binding.ivLuyin.isSelected());
        // The recorder is a private field, read by reflection so its shadow's state, format,
        // encoder and output path can be checked.
        Field field = PianoActivity.class.getDeclaredField("mMediaRecorder");
        field.setAccessible(true);
        ShadowMediaRecorder recorder = shadowOf((MediaRecorder) field.get(piano));
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        assertEquals(MediaRecorder.OutputFormat.MPEG_4, recorder.getOutputFormat());
        assertEquals(MediaRecorder.AudioEncoder.AAC, recorder.getAudioEncoder());
        File file = new File(recorder.getOutputPath());
        // Recordings go into the app's external record folder, the same folder that file() builds
        // paths in.
        assertEquals(piano.getExternalFilesDir("record"), file.getParentFile());

        piano.binding.ivLuyin.performClick();
        assertEquals("已成功保存到我的录音", toast());
        assertFalse(piano.binding.ivLuyin.isSelected());
        // The saved name is the file name without .m4a. It must be 8 digits, an underscore and 6
        // digits, and it must appear as the middle field of the newest stored entry.
        String name = file.getName().replaceAll("\\.m4a$", "");
        assertTrue(name.matches("\\d{8}_\\d{6}") && stored().get(stored().size() - 1).contains(" " + name + " "));
        return name;
    }

    /** blankj's ToastUtils puts its text in the toast's own view. */
    private static String toast() {
        return text(ShadowToast.getLatestToast());
    }

    private static String text(Toast toast) {
        // Reads the text of a TextView found inside the toast's view.
        return Screens.find(toast.getView(), TextView.class).getText().toString();
    }

    /** The stored entries as "number name date". */
    private static List<String> stored() {
        List<String> entries = new ArrayList<>();
        // RECORD_FILE holds the whole list as one JSON string of a RecordFileModel. Each entry is
        // flattened into its position, name and time, joined by spaces.
        String json = (String) SharedPreferencesUtil.getParam("RECORD_FILE", "");
        for (RecycMyRecordBean entry : new Gson().fromJson(json, RecordFileModel.class).getmData()) {
            entries.add(entry.getPosition() + " " + entry.getName() + " " + entry.getTime());
        }
        return entries;
    }

    /** Stores entries 01.. under the given names, each with a file. */
    private static void seed(String... names) throws IOException {
        RecordFileModel model = new RecordFileModel();
        for (String name : names) {
            // Numbers come from the current size plus one, padded to two digits: a gets 01, b gets
            // 02, c gets 03. Each entry also gets a real empty file, so delete and play have a
            // file to act on.
            model.getmData().add(new RecycMyRecordBean(String.format("%02d", model.getmData().size() + 1), name, "2024-01-01"));
            assertTrue(file(name).createNewFile());
        }
        // The whole model is written once, replacing whatever RECORD_FILE held before.
        SharedPreferencesUtil.setParam("RECORD_FILE", new Gson().toJson(model));
    }

    private static File file(String name) {
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir("record"), name + ".m4a");
    }

    /** Taps iv_more on row i; returns the bottom sheet it opens. */
    private static PopupWindow more(MyRecordActivity list, int i) {
        rows(list).getChildAt(i).findViewById(R.id.iv_more).performClick();
        // The sheet is a PopupWindow, so it is found as the application shadow's latest popup
        // rather than among the activity's views.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static RecyclerView rows(MyRecordActivity list) {
        // Idles first, so the rows reflect the latest tap or data change before callers count or
        // read them.
        Screens.idle();
        return list.binding.recycMyRecord;
    }
}
