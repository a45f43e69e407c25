// Stand-in for the com.xinqidian adcommon library's jump helper: opens a QQ chat with a number.
package com.xinqidian.adcommon.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class JumpUtils {
    private final Context context;

    public JumpUtils(Context context) {
        this.context = context;
    }

    /** Opens the QQ chat with that number, or toasts when nothing can open it. */
    public void jumpQQ(String qq) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            ToastUtils.show("请先安装QQ");
        }
    }
}
