/*
 * Walks the settings screen reached through the piano screen's back button. The piano screen
 * itself is opened by tapping the first tone on the main screen's first page. Each row must start
 * its screen. Logging in through the login screen sets the login flag, and logging out clears it
 * while settings stays open.
 */
package com.peldevik.gq.ui.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.peldevik.gq.R;
import com.peldevik.gq.Screens;
import com.peldevik.gq.global.GlobalConfig;
import com.peldevik.gq.ui.fragment.ToneFragment;
import com.xinqidian.adcommon.ui.activity.FeedBackActivity;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void resetMode() {
        // MODE is static and shared across tests, so each test starts from the same mode.
        GlobalConfig.MODE = "单排模式";
    }

    @Test
    public void pianoBackOpensSettingsWhoseRowsOpenTheirScreens() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // instantiateItem on page 0 yields the tone fragment hosted there, whose list holds the
        // tone rows.
        ToneFragment tone = (ToneFragment) main.binding.viewPager.getAdapter().instantiateItem(main.binding.viewPager, 0);
        Screens.idle();
        RecyclerView tones = Screens.find(tone.binding.getRoot(), RecyclerView.class);
        tones.getChildAt(0).performClick();
        PianoActivity piano = Screens.follow(main, PianoActivity.class);
        piano.binding.ivBack.performClick();
        SettingActivity setting = Screens.follow(piano, SettingActivity.class);

        setting.binding.ivUsericon.performClick();
        // The login screen opened by the icon is closed unused; the one opened by the name below
        // is used to log in.
        Screens.follow(setting, LoginActivity.class).finish();
        setting.binding.tvUserName.performClick();
        LoginActivity login = Screens.follow(setting, LoginActivity.class);
        Screens.find(login.getWindow().getDecorView(), EditText.class).setText("13800138000");
        Screens.find(login.getWindow().getDecorView(), Button.class).performClick();
        assertTrue(SharedPreferencesUtil.isLogin());

        setting.binding.rllFeedback.performClick();
        // These two rows only need their started intent's target checked, so the screens are not
        // followed.
        assertStarted(setting, FeedBackActivity.class);
        setting.binding.rllRecord.performClick();
        assertStarted(setting, MyRecordActivity.class);
        setting.binding.rllVip.performClick();
        VipActivity vip = Screens.follow(setting, VipActivity.class);
        vip.findViewById(R.id.iv_back).performClick();
        assertTrue(vip.isFinishing());

        setting.binding.tvLoginOut.performClick();
        assertFalse(SharedPreferencesUtil.isLogin());
        // Logging out leaves settings open; only the back button finishes it.
        assertFalse(setting.isFinishing());
        setting.binding.ivBack.performClick();
        assertTrue(setting.isFinishing());
        controller.pause().stop().destroy();
    }

    private static void assertStarted(Activity from, Class<?> type) {
        // Pops the next queued started intent, so the calls must follow the order of the taps.
        assertEquals(type.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }
}
