/*
 * Shows activity_game through BaseActivity with all ads turned off, and closes when the back icon
 * is tapped.
 */
package com.peldevik.gq.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.peldevik.gq.R;
import com.peldevik.gq.databinding.ActivityGameBinding;
import com.xinqidian.adcommon.base.BaseActivity;
import com.xinqidian.adcommon.base.BaseViewModel;

/**
 * Practice screen opened from the recommend and classify lists; iv_back closes it.
 */
public class GameActivity extends BaseActivity<ActivityGameBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_game;
    }

    @Override
    public int initVariableId() {
        // 0 is the "_all" BR id in DataBinderMapper, not the viewModel id 5 that SettingActivity
        // returns.
        return 0;
    }

    @Override
    public void initData() {
        // The superclass runs first, then the back listener is attached.
        super.initData();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen and returns to the list that opened it.
                finish();
            }
        });
    }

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
