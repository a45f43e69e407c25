/*
 * Shows three two-column grids of level cards, labelled simple, medium and hard, and starts
 * GameActivity when any card is tapped. initParam builds one list of entries and three adapters
 * over it. initData needs those adapters: it gives each RecyclerView a grid layout manager, its
 * adapter and the shared click listener. Every base-class ad is switched off and the base
 * callbacks do nothing.
 */
package com.peldevik.gq.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldevik.gq.R;
import com.peldevik.gq.adapter.RecycLevelAdapter;
import com.peldevik.gq.bean.RecycLevelBean;
import com.peldevik.gq.databinding.FragmentClassifyBinding;
import com.peldevik.gq.ui.activity.GameActivity;
import com.xinqidian.adcommon.base.BaseFragment;
import com.xinqidian.adcommon.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class ClassifyFragment extends BaseFragment<FragmentClassifyBinding, BaseViewModel> {
    /**
     * There is one adapter per grid; all three are created in initParam and stay null until it
     * runs.
     */
    RecycLevelAdapter simpleAdapter, mediumAdapter, hardAdapter;

    public static ClassifyFragment newInstance() {
        ClassifyFragment classifyFragment = new ClassifyFragment();
        return classifyFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_classify;
    }

    @Override
    public int initVariableId() {

        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        // The six entries are identical, so each grid shows six matching cards.
        List<RecycLevelBean> list = new ArrayList<>();
        list.add(new RecycLevelBean("连奏和断奏练习","卡尔·车尔尼", R.drawable.beiduofen_m));
        list.add(new RecycLevelBean("连奏和断奏练习","卡尔·车尔尼", R.drawable.beiduofen_m));
        list.add(new RecycLevelBean("连奏和断奏练习","卡尔·车尔尼", R.drawable.beiduofen_m));
        list.add(new RecycLevelBean("连奏和断奏练习","卡尔·车尔尼", R.drawable.beiduofen_m));
        list.add(new RecycLevelBean("连奏和断奏练习","卡尔·车尔尼", R.drawable.beiduofen_m));
        list.add(new RecycLevelBean("连奏和断奏练习","卡尔·车尔尼", R.drawable.beiduofen_m));


        // All three adapters get the same list object, so a change made to that list through one
        // adapter's data shows up in the other two as well.
        simpleAdapter = new RecycLevelAdapter(R.layout.layout_item_recyc_level, list);
        mediumAdapter = new RecycLevelAdapter(R.layout.layout_item_recyc_level, list);
        hardAdapter = new RecycLevelAdapter(R.layout.layout_item_recyc_level, list);
    }

    @Override
    public void initData() {
        super.initData();
        // A span count of 2 lays each grid out in two columns, which gives three rows for the six
        // entries.
        binding.recycLevelSimple.setLayoutManager(new GridLayoutManager(getContext(),2));
        binding.recycLevelMedium.setLayoutManager(new GridLayoutManager(getContext(),2));
        binding.recycLevelHard.setLayoutManager(new GridLayoutManager(getContext(),2));

        binding.recycLevelSimple.setAdapter(simpleAdapter);
        binding.recycLevelMedium.setAdapter(mediumAdapter);
        binding.recycLevelHard.setAdapter(hardAdapter);

        // Sharing one listener means a tap behaves the same in every grid.
        simpleAdapter.setOnItemClickListener(onItemClickListener);
        mediumAdapter.setOnItemClickListener(onItemClickListener);
        hardAdapter.setOnItemClickListener(onItemClickListener);

    }
    private BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Neither the adapter nor the position is passed on, so the activity starts with no
            // extras whichever card was tapped.
            startActivity(new Intent(getActivity(), GameActivity.class));
        }
    };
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
