package com.peldevik.gq.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Opens app-store pages.
 */
public class AndroidShareUtils {

    /**
     * Opens this app's page in whatever market app is installed. NEW_TASK lets it be called with
     * a non-activity context.
     */
    public static void goToMarket(Context context) {
        // Whichever installed store handles market: will resolve this. If none is installed,
        // startActivity throws and the user sees a short toast instead.
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("没有找到应用市场");
        }
    }
}
