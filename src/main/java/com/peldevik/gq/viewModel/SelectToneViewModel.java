/*
 * Backs the tone selection screen with two commands: back closes the screen, and confirm signals
 * the choice over LiveDataBus.
 */
package com.peldevik.gq.viewModel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.peldevik.gq.global.GlobalConfig;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.binding.command.BindingAction;
import com.xinqidian.adcommon.binding.command.BindingCommand;
import com.xinqidian.adcommon.bus.LiveDataBus;

public class SelectToneViewModel extends BaseViewModel {
    public SelectToneViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand<Void> backClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Calls the inherited finish(). No event is posted, so leaving this way confirms
            // nothing.
            finish();
        }
    });

    public BindingCommand<Void> confirmClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Confirm only posts an empty SELECT_TONE_CONFIRM event. The screen stays open, and
            // the observer acts on the choice.
            LiveDataBus.get().with(GlobalConfig.SELECT_TONE_CONFIRM).setValue(null);
        }
    });
}
