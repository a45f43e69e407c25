/*
 * Checks MainActivity's bottom tab bar. It covers the three tab titles and that the first tab and
 * page are selected at launch. It checks that selecting a tab moves the ViewPager and sets the
 * selected state of each tab's custom view. It also checks that an event on LiveDataBus under
 * GlobalConfig.TO_VIP_FRAGMENT switches to the membership tab.
 */
package com.peldevik.gq.ui.activity;

import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.peldevik.gq.R;
import com.peldevik.gq.Screens;
import com.peldevik.gq.global.GlobalConfig;
import com.peldevik.gq.ui.fragment.MyFragment;
import com.peldevik.gq.ui.fragment.ToneFragment;
import com.peldevik.gq.ui.fragment.VipFragment;
import com.xinqidian.adcommon.bus.LiveDataBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsShowTheirPagesAndTheVipEventSwitchesToVip() {
        // setup() drives the activity through create, start and resume, so the tabs and the pager
        // are built before they are read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.binding.tablayout;
        String[] titles = {"音色", "会员", "我的"};
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            TextView text = tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_text);
            assertEquals(titles[i], text.getText().toString());
        }
        assertTrue(tabs.getTabAt(0).isSelected());
        assertTrue(tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_text).isSelected());
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        assertTrue(page(activity) instanceof ToneFragment);

        tabs.getTabAt(2).select();
        // Runs work that the tab selection posted to the main looper before the pager is read.
        Screens.idle();
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        assertTrue(page(activity) instanceof MyFragment);
        assertTrue(tabs.getTabAt(2).getCustomView().findViewById(R.id.iv_tab_bg).isSelected());
        assertFalse(tabs.getTabAt(0).getCustomView().findViewById(R.id.iv_tab_bg).isSelected());

        // Only the event matters, so a null value is posted; idle then lets any switch the
        // observer posts finish.
        LiveDataBus.get().with(GlobalConfig.TO_VIP_FRAGMENT).setValue(null);
        Screens.idle();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertTrue(tabs.getTabAt(1).isSelected());
        assertTrue(page(activity) instanceof VipFragment);
    }

    /**
     * Asks the pager's adapter for the object at the current position, so the checks can compare
     * its class.
     */
    private static Object page(MainActivity activity) {
        return activity.binding.viewPager.getAdapter()
                .instantiateItem(activity.binding.viewPager, activity.binding.viewPager.getCurrentItem());
    }
}
