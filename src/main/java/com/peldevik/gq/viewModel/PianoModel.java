/*
 * Backs the piano screen's title bar: a title taken from the current mode, and two commands that
 * open the settings screen and the record list.
 */
package com.peldevik.gq.viewModel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.peldevik.gq.global.GlobalConfig;
import com.peldevik.gq.ui.activity.MyRecordActivity;
import com.peldevik.gq.ui.activity.SettingActivity;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.binding.command.BindingAction;
import com.xinqidian.adcommon.binding.command.BindingCommand;

public class PianoModel extends BaseViewModel {
    public PianoModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Holds MODE as it was when this view model was built. A later change to GlobalConfig.MODE
     * does not reach this field unless title.set is called.
     */
    public final ObservableField<String> title = new ObservableField<>(GlobalConfig.MODE);

    public BindingCommand<Void> backClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Starts SettingActivity, and the current screen is not finished.
            startActivity(SettingActivity.class);
        }
    });

    public BindingCommand<Void> wenjianClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(MyRecordActivity.class);
        }
    });
}
