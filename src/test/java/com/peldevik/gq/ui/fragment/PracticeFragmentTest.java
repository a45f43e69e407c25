/*
 * Robolectric tests that host PracticeFragment in a bare AppCompatActivity and check three things:
 * its tab row and ViewPager keep each other in step, the first card of each of its six lists
 * starts GameActivity whose back button finishes it, and the hot and other lists show VIP badges,
 * star ratings and texts by position. Each test reaches the pages through the pager adapter's
 * instantiateItem and reads their views through their bindings. Before a list's cards are used,
 * laidOut measures and lays it out so that every item has a child view.
 */
package com.peldevik.gq.ui.fragment;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.peldevik.gq.BaseApplication;
import com.peldevik.gq.R;
import com.peldevik.gq.Screens;
import com.peldevik.gq.ui.activity.GameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PracticeFragmentTest {
    private AppCompatActivity activity;
    private PracticeFragment practice;

    @Before
    public void hostPracticeFragment() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        practice = PracticeFragment.newInstance();
        // commitNow runs the transaction at once, so the fragment's binding exists before any test
        // reads it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, practice).commitNow();
        Screens.idle();
    }

    @Test
    public void tabsAndPagerFollowEachOther() {
        SlidingTabLayout tabs = practice.binding.tablayout;
        ViewPager pager = practice.binding.viewPager;
        TextView recommendTab = Screens.withText(tabs, "推荐");
        TextView classifyTab = Screens.withText(tabs, "分类");
        assertEquals(0, pager.getCurrentItem());
        assertTrue(page(pager) instanceof RecommendFragment);
        assertTrue(recommendTab.isSelected());

        // The classify tab is not the current page, so the click moves the pager, and the
        // page-change callback then moves the selection.
        classifyTab.performClick();
        Screens.idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(page(pager) instanceof ClassifyFragment);
        assertTrue(classifyTab.isSelected());
        assertFalse(recommendTab.isSelected());

        // Moving the pager directly, not the tab, checks the other direction: a pager change alone
        // must update which tab is selected.
        pager.setCurrentItem(0);
        Screens.idle();
        assertTrue(page(pager) instanceof RecommendFragment);
        assertTrue(recommendTab.isSelected());
        assertFalse(classifyTab.isSelected());
    }

    @Test
    public void everyListItemOpensGameActivityWhichBackCloses() {
        // Fetching both pages through the adapter's instantiateItem gives the classify page
        // without switching the pager to it.
        RecommendFragment recommend = (RecommendFragment) page(practice.binding.viewPager, 0);
        ClassifyFragment classify = (ClassifyFragment) page(practice.binding.viewPager, 1);
        RecyclerView[] lists = {recommend.binding.recycRecommend, recommend.binding.recycBiaosheng,
                recommend.binding.recycRecommendOther, classify.binding.recycLevelSimple,
                classify.binding.recycLevelMedium, classify.binding.recycLevelHard};
        // Paired by index with lists; for example lists[1], the biaosheng list, must hold 9 items.
        int[] counts = {8, 9, 5, 6, 6, 6};
        for (int i = 0; i < lists.length; i++) {
            assertEquals(counts[i], lists[i].getAdapter().getItemCount());
            // laidOut guarantees that child 0 exists before it is clicked.
            laidOut(lists[i]).getChildAt(0).performClick();
            // The intent from the last list's click is not read here, so it stays queued when
            // Screens.follow runs.
            if (i < lists.length - 1) {
                // getNextStartedActivity removes the intent it returns, so each pass reads the
                // intent started by that pass's click.
                Intent next = shadowOf(activity).getNextStartedActivity();
                assertNotNull("list " + i + " opened nothing", next);
                assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
            }
        }
        GameActivity game = Screens.follow(activity, GameActivity.class);
        game.findViewById(R.id.iv_back).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void vipBadgesAndRatingsFollowTheBeans() {
        RecommendFragment recommend = (RecommendFragment) page(practice.binding.viewPager, 0);
        assertSame(BaseApplication.getTypeface(), recommend.binding.tvRemen.getTypeface());
        assertSame(BaseApplication.getTypeface(), recommend.binding.tvBiaosheng.getTypeface());
        assertSame(BaseApplication.getTypeface(), recommend.binding.tvOther.getTypeface());

        RecyclerView hot = laidOut(recommend.binding.recycRecommend);
        // Odd positions carry the badge; for example card 3 expects a visible VIP icon and 4
        // stars.
        boolean[] hotVip = {false, true, false, true, false, true, false, true};
        // Stars rise by one per card up to position 4 and then stay at 5.
        int[] hotStars = {1, 2, 3, 4, 5, 5, 5, 5};
        for (int i = 0; i < hotVip.length; i++) {
            View card = hot.getLayoutManager().findViewByPosition(i);
            assertEquals("card " + i, hotVip[i], card.findViewById(R.id.iv_vip).getVisibility() == View.VISIBLE);
            // A delta of 0 means the rating must match exactly.
            assertEquals(hotStars[i], ((RatingBar) card.findViewById(R.id.rating_bar)).getRating(), 0f);
            assertEquals("钢琴初级练曲", ((TextView) card.findViewById(R.id.tv_style)).getText().toString());
        }
        RecyclerView other = laidOut(recommend.binding.recycRecommendOther);
        for (int i = 0; i < 5; i++) {
            View row = other.getLayoutManager().findViewByPosition(i);
            // Even rows carry the badge: rows 0, 2 and 4 show it, and row 4 expects i + 1 = 5
            // stars.
            assertEquals("row " + i, i % 2 == 0, row.findViewById(R.id.iv_vip).getVisibility() == View.VISIBLE);
            assertEquals(i + 1, ((RatingBar) row.findViewById(R.id.rating_bar)).getRating(), 0f);
            assertEquals("卡尔·车尔尼", ((TextView) row.findViewById(R.id.tv_author)).getText().toString());
        }
    }

    /** Lays the list out at the screen's width with unbounded height when it has no children yet. */
    private static RecyclerView laidOut(RecyclerView list) {
        // The layout also runs when only some items have children, for example 3 of 8, not only
        // when there are none.
        if (list.getChildCount() < list.getAdapter().getItemCount()) {
            int width = list.getResources().getDisplayMetrics().widthPixels;
            // Exact screen width with an unspecified height lets the list grow to fit every item,
            // so a child can be made for each one, as the following assertion requires.
            list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        }
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
        return list;
    }

    private static Object page(ViewPager pager) {
        // Returns the fragment shown at the pager's current position.
        return page(pager, pager.getCurrentItem());
    }

    private static Object page(ViewPager pager, int position) {
        return pager.getAdapter().instantiateItem(pager, position);
    }
}
