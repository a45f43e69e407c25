// Stand-in for the com.xinqidian adcommon library's toast helper: a short Toast on the main thread.
package com.xinqidian.adcommon.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void show(final String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(SharedPreferencesUtil.application(), text, Toast.LENGTH_SHORT).show();
        } else {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(SharedPreferencesUtil.application(), text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
