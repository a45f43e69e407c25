/*
 * Builds the three-tab home screen. initParam creates the tab icons, titles and fragments and
 * wraps the fragments and titles in a pager adapter. initData then binds that adapter to the
 * ViewPager and TabLayout, so it needs initParam to have run first. Each tab gets a custom view
 * whose icon and text selected states follow tab selection. A LiveDataBus event switches the pager
 * to the membership page.
 */
package com.peldevik.gq.ui.activity;

import android.arch.lifecycle.Observer;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.peldevik.gq.R;
import com.peldevik.gq.adapter.ViewPagerAdapter;
import com.peldevik.gq.databinding.ActivityMainBinding;
import com.peldevik.gq.global.GlobalConfig;
import com.peldevik.gq.ui.fragment.MyFragment;
import com.peldevik.gq.ui.fragment.PracticeFragment;
import com.peldevik.gq.ui.fragment.ToneFragment;
import com.peldevik.gq.ui.fragment.VipFragment;
import com.xinqidian.adcommon.base.BaseActivity;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.bus.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {
    /**
     * Tab icon selectors, indexed like tab_texts and the fragment list; initData reads
     * bgLists.get(i) and tab_texts.get(i) for each adapter page, so the lists must stay the same
     * length and order.
     */
    private List<Drawable> bgLists;
    private List<String> tab_texts=new ArrayList<>();
    private ViewPagerAdapter adapter;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        bgLists=new ArrayList<>();
        bgLists.add(getResources().getDrawable(R.drawable.selector_tab_tone));
        bgLists.add(getResources().getDrawable(R.drawable.selector_tab_practice));
        bgLists.add(getResources().getDrawable(R.drawable.selector_tab_my));

        tab_texts.add("音色");
        tab_texts.add("会员");
        tab_texts.add("我的");


        // The order of adds sets the page indices: 0 tone, 1 vip, 2 my. The TO_VIP_FRAGMENT
        // observer hardcodes index 1, so reordering pages means updating it too.
        List<Fragment> fragments = new ArrayList<>();
        toneFragment = ToneFragment.newInstance();
        vipFragment = VipFragment.newInstance();
        myFragment = MyFragment.newInstance();


        fragments.add(toneFragment);
        fragments.add(vipFragment);
        fragments.add(myFragment);
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments,tab_texts);
    }

    @Override
    public void initData() {
        super.initData();

        binding.viewPager.setAdapter(adapter);
        // A limit of 2 keeps two pages on each side of the current one, so with three pages every
        // fragment stays created whichever tab is shown.
        binding.viewPager.setOffscreenPageLimit(2);
        // setupWithViewPager creates one tab per adapter page, so getTabAt(i) below finds a tab
        // for each index under getCount().
        binding.tablayout.setupWithViewPager(binding.viewPager);

        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = binding.tablayout.getTabAt(i);
            tab.setCustomView(R.layout.layout_tab_item);
            tab.getCustomView().findViewById(R.id.iv_tab_bg).setBackground(bgLists.get(i));
            TextView textView = tab.getCustomView().findViewById(R.id.tv_tab_text);
            // Tab 0's text is marked selected by hand because the listener is added only after
            // this loop and the pager starts on page 0; its icon is not set here.
            if (i==0){
                textView.setSelected(true);
            }
            textView.setText(tab_texts.get(i));
        }
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.iv_tab_bg).setSelected(true);
                tab.getCustomView().findViewById(R.id.tv_tab_text).setSelected(true);
                // Tab taps drive the pager here, keeping tab and page in step with the
                // selected-state changes above.
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.iv_tab_bg).setSelected(false);
                tab.getCustomView().findViewById(R.id.tv_tab_text).setSelected(false);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private PracticeFragment practiceFragment;
    private ToneFragment toneFragment;
    private VipFragment vipFragment;
    private MyFragment myFragment;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //点击会员按钮跳转到会员Fragment
        LiveDataBus.get().with(GlobalConfig.TO_VIP_FRAGMENT).observe(this,new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.viewPager.setCurrentItem(1);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * These three ad switches all return false, turning this screen off for banner, native and the
     * vertical or rewarded ad kinds.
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

    @Override
    public void onStimulateSuccessCall() {
        //看完激励广告
    }

    @Override
    public void onStimulateSuccessDissmissCall() {
        //激励广告关闭
    }
}
