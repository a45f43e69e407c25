package com.peldevik.gq.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages the given fragments; page i is titled with titles.get(i), so both lists must have the same
 * order.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Both lists are kept as passed in, not copied, so later changes to them show up in this
     * adapter.
     */
    private List<Fragment> fragments;
    private List<String> titles;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from fragments alone.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, or the last pages throw
        // IndexOutOfBoundsException.
        return titles.get(position);
    }
}
