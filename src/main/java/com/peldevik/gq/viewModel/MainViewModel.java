/*
 * Adds nothing to BaseViewModel and only forwards the Application to the base constructor.
 */
package com.peldevik.gq.viewModel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.xinqidian.adcommon.base.BaseViewModel;

public class MainViewModel extends BaseViewModel {
    public MainViewModel(@NonNull Application application) {
        super(application);
    }
}
