package com.peldevik.gq.ui.activity;

import android.os.Bundle;

import com.peldevik.gq.R;
import com.peldevik.gq.databinding.ActivitySettingBinding;
import com.peldevik.gq.viewModel.SettingViewModel;
import com.xinqidian.adcommon.base.BaseActivity;

/**
 * Settings screen opened from the piano's back button. Its clicks (back, login, vip, records,
 * feedback, log out) all come from SettingViewModel through the layout's bindings.
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        // 5 is the "viewModel" id in DataBinderMapper.convertBrIdToString. It must match the
        // layout's variable, or SettingViewModel is not bound and the layout's clicks have no
        // handler.
        return 5;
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
