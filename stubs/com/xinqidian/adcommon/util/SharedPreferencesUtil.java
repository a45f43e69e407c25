// Stand-in for the com.xinqidian adcommon library's preferences helper: values kept in the
// "adcommon_sp" SharedPreferences file of the running application.
package com.xinqidian.adcommon.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
    private static final String FILE_NAME = "adcommon_sp";

    private static SharedPreferences sp() {
        return application().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** The running application, without depending on the app's own classes. */
    static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Returns the stored value for key, typed like defaultObject, or defaultObject when absent. */
    public static Object getParam(String key, Object defaultObject) {
        SharedPreferences sp = sp();
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return null;
    }

    public static void setParam(String key, Object object) {
        SharedPreferences.Editor editor = sp().edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        }
        editor.apply();
    }

    public static boolean isLogin() {
        return sp().getBoolean("is_login", false);
    }

    /** The billing answer: nothing in the app or the stand-ins writes "is_vip". */
    public static boolean isVip() {
        return sp().getBoolean("is_vip", false);
    }
}
