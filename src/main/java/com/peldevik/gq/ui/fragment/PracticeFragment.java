/*
 * Hosts two tabbed pages in a ViewPager with a tab strip above it: a recommendation page and
 * ClassifyFragment. initParam styles the status bar and builds the tab titles, the two child
 * fragments and the pager adapter. initData relies on those: it attaches the adapter and links the
 * tab strip to the pager. Ads are off and the base callbacks are left empty.
 */
package com.peldevik.gq.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.gq.R;
import com.peldevik.gq.adapter.ViewPagerAdapter;
import com.peldevik.gq.databinding.FragmentPracticeBinding;
import com.xinqidian.adcommon.base.BaseFragment;
import com.xinqidian.adcommon.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class PracticeFragment extends BaseFragment<FragmentPracticeBinding, BaseViewModel> {
    private RecommendFragment recommendFragment;
    private ClassifyFragment classifyFragment;
    private ViewPagerAdapter adapter;
    /**
     * The titles are in page order and have to line up with the fragments list built below.
     */
    private List<String> tab_texts = new ArrayList<>();

    public static PracticeFragment newInstance() {
        PracticeFragment practiceFragment = new PracticeFragment();
        return practiceFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_practice;
    }


    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        //设置共同沉浸式样式
        ImmersionBar.with(this).reset().statusBarColor("#FFF5F5F5")
                .fitsSystemWindows(true)
                .init();
        tab_texts.add("推荐");
        tab_texts.add("分类");
        // The adapter uses getChildFragmentManager, so both pages are nested fragments owned by
        // this fragment rather than by the activity.
        List<Fragment> fragments = new ArrayList<>();
        recommendFragment = RecommendFragment.newInstance();
        classifyFragment = ClassifyFragment.newInstance();
        fragments.add(recommendFragment);
        fragments.add(classifyFragment);

        adapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, tab_texts);
    }

    @Override
    public void initData() {
        super.initData();

        // The adapter attached here is the one built in initParam, so initParam must have run
        // first.
        binding.viewPager.setAdapter(adapter);
        // A limit of 2 is at least the number of pages, so both pages stay created while the user
        // switches tabs.
        binding.viewPager.setOffscreenPageLimit(2);
        // The tab strip gets its own title array, which must match tab_texts in count and order.
        binding.tablayout.setViewPager(binding.viewPager, new String[]{"推荐", "分类"});
        for (int i = 0; i < adapter.getCount(); i++) {
        }

        binding.tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }

    /**
     * Banner, native and the third ad type are all turned off for this screen.
     */
    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }
}
