/*
 * Drives the third tab of the main screen through its logged-out and logged-in states, the
 * use-count row, the rows that start other screens and the VIP row. Each test opens the main
 * screen with openMyTab, and closeMain tears it down afterwards. Opening login pauses and stops
 * the main screen, and backToMain restarts and resumes it, so the tab refreshes as it does on a
 * real return. State is written to and read from the library's preference file, adcommon_sp, and
 * checked through the tab's views.
 */
package com.peldevik.gq.ui.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.peldevik.gq.Screens;
import com.peldevik.gq.ui.activity.LoginActivity;
import com.peldevik.gq.ui.activity.MainActivity;
import com.peldevik.gq.ui.activity.MyRecordActivity;
import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.login.UserUtil;
import com.xinqidian.adcommon.ui.activity.FeedBackActivity;
import com.xinqidian.adcommon.ui.activity.WebViewActivity;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    /**
     * The number typed into login, and shown as the user name once logged in.
     */
    private static final String PHONE = "13800138000";

    /**
     * Each test must call openMyTab first, because closeMain tears this controller down after
     * every test.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @After
    public void closeMain() {
        // Ends the page's bus observers, which are static.
        controller.pause().stop().destroy();
    }

    /** Opens the app and selects the 我的 tab. */
    private MyFragment openMyTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.binding.tablayout.getTabAt(2).select();
        Screens.idle();
        // Asks the adapter for page 2, the page that the selected tab shows.
        return (MyFragment) main.binding.viewPager.getAdapter().instantiateItem(main.binding.viewPager, 2);
    }

    /** Shows another tab and then 我的 again. */
    private void reshow() {
        // Switching to tab 0 and back to 2 shows the tab again, so it picks up the count and VIP
        // flag written straight into prefs.
        main.binding.tablayout.getTabAt(0).select();
        main.binding.tablayout.getTabAt(2).select();
        Screens.idle();
    }

    private static SharedPreferences prefs() {
        // The library's preference file. The tests write the use count and is_vip here, and one
        // test counts its entries.
        return RuntimeEnvironment.getApplication().getSharedPreferences("adcommon_sp", Context.MODE_PRIVATE);
    }

    private LoginActivity openLogin(View from) {
        from.performClick();
        // The login screen covers the main one.
        controller.pause().stop();
        return Screens.follow(main, LoginActivity.class);
    }

    private void backToMain() {
        // Restarting and resuming main replays the return from login, which is when the tab shows
        // a login made there.
        controller.restart().start().resume();
        Screens.idle();
    }

    private static void assertLoggedOut(MyFragment my) {
        assertEquals("注册/登录", my.binding.tvUserName.getText().toString());
        assertEquals(View.GONE, my.binding.tvLoginOut.getVisibility());
        // When logged out, the icon and name are enabled so that tapping them opens login; when
        // logged in, both are disabled.
        assertTrue(my.binding.ivUsericon.isEnabled());
        assertTrue(my.binding.tvUserName.isEnabled());
    }

    private static void assertLoggedIn(MyFragment my) {
        assertEquals(PHONE, my.binding.tvUserName.getText().toString());
        assertEquals(View.VISIBLE, my.binding.tvLoginOut.getVisibility());
        assertFalse(my.binding.ivUsericon.isEnabled());
        assertFalse(my.binding.tvUserName.isEnabled());
    }

    @Test
    public void loggingInThroughLoginShowsTheLoggedInPage() {
        MyFragment my = openMyTab();
        assertLoggedOut(my);
        // The VIP row stays hidden while logged out.
        assertEquals(View.GONE, my.binding.llVip.getVisibility());

        // The icon also opens login; that screen is closed without logging in before the name is
        // used.
        openLogin(my.binding.ivUsericon).finish();
        backToMain();
        LoginActivity login = openLogin(my.binding.tvUserName);
        View root = login.getWindow().getDecorView();
        Screens.find(root, EditText.class).setText(PHONE);
        Screens.find(root, Button.class).performClick();
        // A successful login closes the login screen.
        assertTrue(login.isFinishing());
        backToMain();

        assertTrue(SharedPreferencesUtil.isLogin());
        assertLoggedIn(my);
    }

    @Test
    public void anEmptyNumberIsRefused() {
        MyFragment my = openMyTab();
        LoginActivity login = openLogin(my.binding.tvUserName);
        ShadowToast.reset();
        Screens.find(login.getWindow().getDecorView(), Button.class).performClick();
        Screens.idle();

        assertFalse(login.isFinishing());
        assertEquals("请输入手机号", toastText());
        assertFalse(SharedPreferencesUtil.isLogin());
        // Refusing an empty number writes nothing at all to the preference file.
        assertEquals(0, prefs().getAll().size());
        login.finish();
        backToMain();
        assertLoggedOut(my);
    }

    @Test
    public void aStoredLoginOpensLoggedInAndLogOutLogsOut() {
        // What an earlier run that logged in leaves behind.
        UserUtil.login(PHONE);
        // Opening the tab after a stored login must show the logged-in page without going through
        // login.
        MyFragment my = openMyTab();
        assertLoggedIn(my);

        // Logging out updates the page in place, without reshowing the tab.
        my.binding.tvLoginOut.performClick();
        Screens.idle();
        assertFalse(SharedPreferencesUtil.isLogin());
        assertLoggedOut(my);
    }

    @Test
    public void useCountGrantsUpToTenAndVipIsUnlimited() {
        MyFragment my = openMyTab();
        // With nothing stored, 2 uses are shown, and tapping the add row at this point shows no
        // toast.
        assertEquals("2次", my.binding.tvUseNum.getText().toString());
        ShadowToast.reset();
        my.binding.rllAddUsenum.performClick();
        Screens.idle();
        assertEquals(0, ShadowToast.shownToastCount());

        // The count is written straight into prefs; after the tab is reshown it displays 7.
        prefs().edit().putInt(Contants.SHOW_STIMULATE_NUMBER_STRING, 7).commit();
        reshow();
        assertEquals("7次", my.binding.tvUseNum.getText().toString());
        // Each successful reward adds 2, up to a cap of 10: 7 becomes 9, then 9 becomes 10 instead
        // of 11.
        my.onStimulateSuccessDissmissCall();
        Screens.idle();
        assertEquals("9次", my.binding.tvUseNum.getText().toString());
        assertEquals("恭喜您, 成功增加次数!", toastText());
        my.onStimulateSuccessDissmissCall();
        assertEquals("10次", my.binding.tvUseNum.getText().toString());
        ShadowToast.reset();
        // At 10, a further reward leaves the stored count at 10 and shows no toast.
        my.onStimulateSuccessDissmissCall();
        Screens.idle();
        assertEquals(10, prefs().getInt(Contants.SHOW_STIMULATE_NUMBER_STRING, 0));
        assertEquals("10次", my.binding.tvUseNum.getText().toString());
        assertEquals(0, ShadowToast.shownToastCount());

        // With is_vip set, the count reads as unlimited and the add row shows a toast instead.
        prefs().edit().putBoolean("is_vip", true).commit();
        reshow();
        assertEquals("无限次数", my.binding.tvUseNum.getText().toString());
        my.binding.rllAddUsenum.performClick();
        Screens.idle();
        assertEquals("您已经是尊贵的会员，可畅玩所有功能", toastText());
    }

    @Test
    public void rowsStartTheirScreens() {
        MyFragment my = openMyTab();
        ComponentName qq = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.Chat");
        IntentFilter chat = new IntentFilter(Intent.ACTION_VIEW);
        chat.addCategory(Intent.CATEGORY_DEFAULT);
        chat.addDataScheme("mqqwpa");
        // Registers an activity that handles VIEW intents with the mqqwpa scheme, so the package
        // manager can resolve the contact row's intent.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(qq);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(qq, chat);

        Uri contact = next(my.binding.rllContact).getData();
        assertEquals("mqqwpa", contact.getScheme());
        // The chat link carries a uin query parameter equal to Contants.QQ.
        assertEquals(Contants.QQ, contact.getQueryParameter("uin"));

        Intent comment = next(my.binding.rllComment);
        assertEquals(Intent.ACTION_VIEW, comment.getAction());
        // The comment row opens a market details link for this package.
        assertEquals("market://details?id=" + main.getPackageName(), comment.getDataString());

        Intent privacy = next(my.binding.rllPrivacy);
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        // Both agreement rows open WebViewActivity with a title extra and a url extra.
        assertEquals("隐私协议", privacy.getStringExtra("title"));
        assertEquals("http://www.appmaker.example/yinsimoban_gangqin.html", privacy.getStringExtra("url"));
        Intent user = next(my.binding.rllUser);
        assertEquals(WebViewActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("用户协议", user.getStringExtra("title"));
        assertEquals("http://www.appmaker.example/yonghu_xieyi.html", user.getStringExtra("url"));

        Intent system = next(my.binding.rllSystem);
        // The system row opens this app's details page in the platform settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.getAction());
        assertEquals("package:" + main.getPackageName(), system.getDataString());

        assertEquals(MyRecordActivity.class.getName(), next(my.binding.rllRecord).getComponent().getClassName());
        assertEquals(FeedBackActivity.class.getName(), next(my.binding.rllFeedback).getComponent().getClassName());
        // Each next call popped its row's intent, so an empty queue means no row started an extra
        // screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void vipRowShowsTheVipTab() {
        MyFragment my = openMyTab();
        my.binding.rllVip.performClick();
        Screens.idle();
        // The VIP row switches the pager to page 1 and selects tab 1.
        assertEquals(1, main.binding.viewPager.getCurrentItem());
        assertTrue(main.binding.tablayout.getTabAt(1).isSelected());
        assertTrue(main.binding.viewPager.getAdapter().instantiateItem(main.binding.viewPager, 1) instanceof VipFragment);
    }

    private Intent next(View row) {
        row.performClick();
        // Returns the intent the tap queued, or null if the tap started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    private static String toastText() {
        String text = ShadowToast.getTextOfLatestToast();
        // When the shadow holds no text, as with a toast built on its own view, the text is taken
        // from that view's TextViews, and the last one found is returned.
        if (text == null && ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null) {
            for (TextView view : Screens.findAll(ShadowToast.getLatestToast().getView(), TextView.class)) {
                text = view.getText().toString();
            }
        }
        return text;
    }
}
