// Stand-in for the com.xinqidian adcommon library's base view model: startActivity and finish
// act on the screen that owns this model (BaseActivity / BaseFragment attach it while it lives).
package com.xinqidian.adcommon.base;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.content.Intent;
import android.support.annotation.NonNull;

public class BaseViewModel extends AndroidViewModel {
    /** The activity of the screen that owns this model; null while none is attached. */
    private Activity owner;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    void attach(Activity activity) {
        owner = activity;
    }

    void detach(Activity activity) {
        if (owner == activity) {
            owner = null;
        }
    }

    public void startActivity(Class<?> clz) {
        if (owner != null) {
            owner.startActivity(new Intent(owner, clz));
        }
    }

    public void finish() {
        if (owner != null) {
            owner.finish();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        owner = null;
    }
}
