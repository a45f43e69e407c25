/*
 * Backs the record list screen with one command that closes it.
 */
package com.peldevik.gq.viewModel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.binding.command.BindingAction;
import com.xinqidian.adcommon.binding.command.BindingCommand;

public class MyRecordViewModel extends BaseViewModel {
    public MyRecordViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Bound to the back control. It calls the inherited finish() and does not start another
     * screen.
     */
    public BindingCommand<Void> backClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
}
