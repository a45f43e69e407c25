/*
 * Backs the profile page: it exposes a login flag and commands for VIP, login, feedback, logout
 * and the record list. Most commands open an Activity through BaseViewModel's startActivity, but
 * VIP posts a bus event instead.
 */
package com.peldevik.gq.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import com.peldevik.gq.global.GlobalConfig;
import com.peldevik.gq.ui.activity.LoginActivity;
import com.peldevik.gq.ui.activity.MyRecordActivity;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.binding.command.BindingAction;
import com.xinqidian.adcommon.binding.command.BindingCommand;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.login.UserUtil;
import com.xinqidian.adcommon.ui.activity.FeedBackActivity;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

public class MyViewModel extends BaseViewModel {
    public MyViewModel(@NonNull Application application) {
        super(application);
        // Field initializers run before this body, so loginSuccess starts as false and then takes
        // the stored login state from SharedPreferencesUtil.
        loginSuccess.set(SharedPreferencesUtil.isLogin());
    }

    /**
     * Read only at construction. Nothing in this class updates it after a login or logout.
     */
    public final ObservableBoolean loginSuccess = new ObservableBoolean(false);

    public BindingCommand<Void> vipClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Posts an empty event on TO_VIP_FRAGMENT. Whoever observes that key does the
            // navigation.
            LiveDataBus.get().with(GlobalConfig.TO_VIP_FRAGMENT).setValue(null);
        }
    });

    public BindingCommand<Void> toLoginClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens LoginActivity. No result from that screen flows back into loginSuccess here.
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
            // Ends the session through UserUtil only, and loginSuccess is not changed here.
            UserUtil.exitLogin();
        }
    });

    public BindingCommand<Void> recordClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(MyRecordActivity.class);
        }
    });

}
