/*
 * Shows a two-column grid of instrument images and opens the piano screen when any tile is tapped.
 * initParam prepares the sound helper with the application context, resets the status bar through
 * ImmersionBar and builds the adapter from ten drawable ids. initData then attaches that adapter
 * to the bound RecyclerView and registers the click handler, so initParam has to run first.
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
import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.gq.BaseApplication;
import com.peldevik.gq.R;
import com.peldevik.gq.adapter.RecycToneAdapter;
import com.peldevik.gq.databinding.FragmentToneBinding;
import com.peldevik.gq.ui.activity.PianoActivity;
import com.xinqidian.adcommon.base.BaseFragment;
import com.xinqidian.adcommon.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import tech.oom.library.sound.SoundPlayUtils;

public class ToneFragment extends BaseFragment<FragmentToneBinding, BaseViewModel> {

    /**
     * Package-private, and null until initParam creates it.
     */
    RecycToneAdapter adapter;

    public static ToneFragment newInstance() {
        ToneFragment toneFragment = new ToneFragment();
        return toneFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tone;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Set up here, before any tile can be tapped, using the application context rather than
        // the fragment's own.
        SoundPlayUtils.init(BaseApplication.getContext());
        // reset() clears earlier bar settings before this screen's color is applied, and
        // fitsSystemWindows(true) keeps the layout clear of the status bar.
        ImmersionBar.with(this)
                .reset()
                .statusBarColor("#FFF5F5F5")  //状态栏颜色，不写默认透明色
                .fitsSystemWindows(true)
                .init();
        // Each item is just a drawable resource id, and ten ids give five rows in the two-column
        // grid.
        List<Integer> datas = new ArrayList<>();
        datas.add(R.drawable.piano_bg);
        datas.add(R.drawable.bayinhe_bg);
        datas.add(R.drawable.jita_bg);
        datas.add(R.drawable.dianziqin_icon);
        datas.add(R.drawable.sakesi_bg);
        datas.add(R.drawable.shoufengqin_bg);
        datas.add(R.drawable.shuqin_bg);
        datas.add(R.drawable.guzheng_bg);
        datas.add(R.drawable.changdi_bg);
        datas.add(R.drawable.datiqin_bg);
        adapter = new RecycToneAdapter(R.layout.layout_item_recyc_tone, datas);
    }

    @Override
    public void initData() {
        super.initData();
        binding.recycTone.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recycTone.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is not used, so every tile opens PianoActivity with no extras and
                // the chosen instrument is not passed on.
                startActivity(new Intent(getActivity(), PianoActivity.class));
            }
        });
    }

    /**
     * Each of the three ad hooks answers false, and the two success callbacks below do nothing.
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

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }
}
