/*
 * Backs the settings screen: a login flag plus commands for VIP, login, feedback, logout, the
 * record list and closing. Each command opens an Activity through BaseViewModel's startActivity,
 * ends the session through UserUtil, or finishes the screen.
 */
package com.peldevik.gq.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import com.peldevik.gq.ui.activity.LoginActivity;
import com.peldevik.gq.ui.activity.MyRecordActivity;
import com.peldevik.gq.ui.activity.VipActivity;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.binding.command.BindingAction;
import com.xinqidian.adcommon.binding.command.BindingCommand;
import com.xinqidian.adcommon.login.UserUtil;
import com.xinqidian.adcommon.ui.activity.FeedBackActivity;

public class SettingViewModel extends BaseViewModel {

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Starts as false, and no code here sets it. MyViewModel, by contrast, loads the stored login
     * state in its constructor.
     */
    public final ObservableBoolean loginSuccess = new ObservableBoolean(false);

    public BindingCommand<Void> vipClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens VipActivity directly, while MyViewModel posts TO_VIP_FRAGMENT for the same
            // action.
            startActivity(VipActivity.class);
        }
    });

    public BindingCommand<Void> toLoginClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(LoginActivity.class);
        }
    });

    public BindingCommand<Void> feedbackClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(FeedBackActivity.class);
        }
    });

    public BindingCommand<Void> logOutClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only UserUtil is called, and loginSuccess is left as it is.
            UserUtil.exitLogin();
        }
    });

    public BindingCommand<Void> recordClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(MyRecordActivity.class);
        }
    });

    public BindingCommand<Void> finishClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Closes the settings screen through the inherited finish().
            finish();
        }
    });
}
