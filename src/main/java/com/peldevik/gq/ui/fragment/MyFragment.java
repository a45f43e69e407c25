/*
 * Drives the profile screen: a header that switches between logged-out and logged-in views, a VIP
 * block, a use-count label, and rows that open contact, store rating, the two agreements and
 * system settings. Login state is read from SharedPreferencesUtil on each visibility change and is
 * also pushed in through setLoginState. When logged in, user details arrive asynchronously through
 * UserUtil and are drawn by initLoginState. The use count is stored under
 * Contants.SHOW_STIMULATE_NUMBER_STRING, defaults to 2, and onStimulateSuccessDissmissCall raises
 * it in steps of 2 up to 10.
 */
package com.peldevik.gq.ui.fragment;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.gq.R;
import com.peldevik.gq.databinding.FragmentMyBinding;
import com.peldevik.gq.global.GlobalConfig;
import com.peldevik.gq.util.AndroidShareUtils;
import com.peldevik.gq.viewModel.MyViewModel;
import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.base.BaseFragment;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.login.UserModel;
import com.xinqidian.adcommon.login.UserUtil;
import com.xinqidian.adcommon.ui.activity.WebViewActivity;
import com.xinqidian.adcommon.util.JumpUtils;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;
import com.xinqidian.adcommon.util.ToastUtils;

import java.text.SimpleDateFormat;

public class MyFragment extends BaseFragment<FragmentMyBinding, MyViewModel> {


    public static MyFragment newInstance() {
        MyFragment myFragment = new MyFragment();
        return myFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my;
    }

    @Override
    public int initVariableId() {

        return 5;
    }

    @Override
    public void initParam() {
        // Before the status bar is styled, the base setup runs. The styling gives a light status
        // bar with dark text, and fitsSystemWindows keeps the content below the bar.
        super.initParam();
        //设置共同沉浸式样式
        ImmersionBar.with(this).reset().statusBarColor("#FFF5F5F5")
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void initData() {
        super.initData();

        binding.rllContact.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // A new JumpUtils is built on each click from the current context and given the
                // contact constant from Contants.
                JumpUtils jumpUtils = new JumpUtils(getContext());
                jumpUtils.jumpQQ(Contants.QQ);
            }
        });
        binding.rllComment.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                AndroidShareUtils.goToMarket(getContext());
            }
        });
        binding.rllPrivacy.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                // Both agreement rows open the same WebViewActivity, which gets the page title and
                // address from the "title" and "url" extras.
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title","隐私协议");
                intent.putExtra("url","http://www.appmaker.example/yinsimoban_gangqin.html");
                startActivity(intent);
            }
        });
        binding.rllUser.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title","用户协议");
                intent.putExtra("url","http://www.appmaker.example/yonghu_xieyi.html");
                startActivity(intent);
            }
        });
        binding.rllSystem.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // A "package" URI carrying this app's package name makes the settings action open
                // this app's own details page.
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                startActivity(intent);
            }
        });
        binding.rllAddUsenum.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                // VIP users get a toast saying that every feature is unlocked.
                if(SharedPreferencesUtil.isVip()){
                    ToastUtils.show("您已经是尊贵的会员，可畅玩所有功能");
                }
            }
        });
    }
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // The header is rebuilt only when the fragment becomes visible, but the use-count label
        // below is refreshed on every visibility change, whether shown or hidden.
        if(isVisible){
            initUI(SharedPreferencesUtil.isLogin());
        }
        if(SharedPreferencesUtil.isVip()){
            binding.tvUseNum.setText("无限次数");
        }else{
            // getParam returns the stored count, or 2 if none has been saved yet; the cast expects
            // the stored value to be an Integer.
            int intUseTimes = (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING,2);
            binding.tvUseNum.setText(intUseTimes + "次");
        }
    }

    /**
     * When logged in, this shows the logout control and disables the name and icon so tapping them
     * does nothing. It also sets a placeholder icon, and the name, VIP block and count are filled
     * in only when the user-info callback arrives. When logged out, it re-enables both views and
     * resets the header.
     */
    public void initUI(boolean loginState){
        if(loginState){
            binding.tvLoginOut.setVisibility(View.VISIBLE);
            binding.tvUserName.setEnabled(false);
            binding.ivUsericon.setEnabled(false);
            isFirst = true;
            binding.ivUsericon.setImageDrawable(getResources().getDrawable(R.drawable.user_icon_cov));
            UserUtil.getUserInfoCallBack(new UserUtil.UserinfoCallBack() {
                @Override
                public void getUserInfo(UserModel.DataBean dataBean) {
                    initLoginState(dataBean);
                    if(SharedPreferencesUtil.isVip()){
                        binding.tvUseNum.setText("无限次数");
                    }else{
                        int intUseTimes = (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING,2);
                        binding.tvUseNum.setText(intUseTimes + "次");
                    }
                }
            });
        }else{
            binding.tvUserName.setEnabled(true);
            binding.ivUsericon.setEnabled(true);
            unLoginUI();
        }
    }


    /**
     * Resets each logged-in element: the default icon, the login prompt text, and the VIP block
     * and logout button hidden.
     */
    private void unLoginUI(){
        binding.ivUsericon.setImageDrawable(getResources().getDrawable(R.drawable.user_icon));
        binding.tvUserName.setText("注册/登录");
        binding.llVip.setVisibility(View.GONE);
        binding.tvLoginOut.setVisibility(View.GONE);
    }
    /**
     * The account's mobile number is shown as the name. The VIP block is made visible only for VIP
     * users; for other users this method leaves it as it was, and unLoginUI is what hides it.
     */
    private void initLoginState(UserModel.DataBean dataBean){
        binding.tvUserName.setText(dataBean.getMobile());
        if(SharedPreferencesUtil.isVip()){
            binding.llVip.setVisibility(View.VISIBLE);
            // Levels 1, 2 and 3 choose the gold, platinum and diamond badge and name; any other
            // level keeps whatever badge and name were shown before.
            if(dataBean.getUserLevel() == 1){
                binding.ivVipLevel.setImageDrawable(getResources().getDrawable(R.drawable.huangjin_icon));
                binding.tvVipName.setText("黄金会员");
            }else if(dataBean.getUserLevel() == 2){
                binding.ivVipLevel.setImageDrawable(getResources().getDrawable(R.drawable.baijin_icon));
                binding.tvVipName.setText("白金会员");
            }else if(dataBean.getUserLevel() == 3){
                binding.ivVipLevel.setImageDrawable(getResources().getDrawable(R.drawable.zuanshi_icon));
                binding.tvVipName.setText("钻石会员");
            }
            // A null, empty or whitespace-only expiry hides the date line. Any other value is
            // parsed as epoch milliseconds, so a non-numeric string throws NumberFormatException;
            // a valid one is formatted as year, month and day followed by the expiry suffix.
            if(StringUtils.isSpace(dataBean.getExpireDate())){
                binding.tvVipTime.setVisibility(View.GONE);
            }else{
                binding.tvVipTime.setVisibility(View.VISIBLE);
                binding.tvVipTime.setText(TimeUtils.millis2String(Long.parseLong(dataBean.getExpireDate()),new SimpleDateFormat("yyyy年MM月dd日"))+"到期");
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The observer is bound to this fragment's lifecycle and only sets a flag on the view
        // model; the header is not redrawn here.
        LiveDataBus.get().with(GlobalConfig.LOGIN_SUCCESS).observe(MyFragment.this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                viewModel.loginSuccess.set(true);
            }
        });
    }


    @Override
    public void setLoginState(boolean loginState) {
        // The base class handles the new state first, and then the header is rebuilt to match it.
        super.setLoginState(loginState);
        initUI(loginState);
    }

    @Override
    public void setAlipaySuccess(boolean alipaySuccessState) {
        super.setAlipaySuccess(alipaySuccessState);
        // Only a successful payment triggers a refetch. The refreshed details update the name and
        // VIP block but not the use-count label.
        if(alipaySuccessState){
            UserUtil.getUserInfoCallBack(new UserUtil.UserinfoCallBack() {
                @Override
                public void getUserInfo(UserModel.DataBean dataBean) {
                    initLoginState(dataBean);
                }
            });
        }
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

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

        // Applies to anyone who is logged out or not VIP. For example, a stored 9 becomes min(11,
        // 10) = 10, while a stored 10 or more is left as it is and no toast appears. A fresh
        // install starts from the default 2, which becomes 4.
        if(!SharedPreferencesUtil.isLogin() || !SharedPreferencesUtil.isVip()){
            int intUseTimes = (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING,2);
            if(intUseTimes < 10){
                intUseTimes = Math.min(intUseTimes+2,10);
                SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING,intUseTimes);
                binding.tvUseNum.setText(intUseTimes + "次");
                com.blankj.utilcode.util.ToastUtils.showShort("恭喜您, 成功增加次数!");
            }
        }
    }
}
