/*
 * Shows the membership layout as a page of the main screen and tells the base fragment that none
 * of its ad kinds should show.
 */
package com.peldevik.gq.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.peldevik.gq.R;
import com.peldevik.gq.databinding.FragmentVipBinding;
import com.xinqidian.adcommon.base.BaseFragment;
import com.xinqidian.adcommon.base.BaseViewModel;

/**
 * The membership tab of the main screen. It only shows the page; there is no payment.
 */
public class VipFragment extends BaseFragment<FragmentVipBinding, BaseViewModel> {

    /**
     * Takes no arguments, so no Bundle is set on the fragment; each call returns a new instance.
     */
    public static VipFragment newInstance() {
        VipFragment vipFragment = new VipFragment();
        return vipFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_vip;
    }

    @Override
    public int initVariableId() {
        return 0;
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
     * Left empty: the matching flag above is false, so this page does not ask for that ad.
     */
    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }
}
