/*
 * Shows the membership layout as its own screen, whose back arrow closes it, and tells the base
 * activity that none of its ad kinds should show.
 */
package com.peldevik.gq.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.peldevik.gq.R;
import com.peldevik.gq.databinding.ActivityVipBinding;
import com.xinqidian.adcommon.base.BaseActivity;
import com.xinqidian.adcommon.base.BaseViewModel;

/**
 * Membership page opened from the settings screen. It only shows the page; there is no payment.
 */
public class VipActivity extends BaseActivity<ActivityVipBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vip;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        // The base class's own initData work runs before the back-arrow listener is attached.
        super.initData();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen, so the screen that started it comes back.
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

    /**
     * Left empty: isShowVerticllAndStimulateAd returns false, so this page does not ask for that
     * ad.
     */
    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }
}
