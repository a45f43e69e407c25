// Stand-in for the com.xinqidian adcommon library's account helper: a plain local sign-in with no
// server. The number is kept in SharedPreferencesUtil's file; login and logout are posted on
// LiveDataBus ("login_success" / "exit_login").
package com.xinqidian.adcommon.login;

import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

public class UserUtil {
    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_USER_LEVEL = "user_level";
    private static final String KEY_EXPIRE_DATE = "expire_date";

    public interface UserinfoCallBack {
        void getUserInfo(UserModel.DataBean dataBean);
    }

    /** Records the number, marks the user logged in and posts "login_success". */
    public static void login(String mobile) {
        SharedPreferencesUtil.setParam(KEY_MOBILE, mobile);
        SharedPreferencesUtil.setParam("is_login", true);
        LiveDataBus.get().with("login_success").setValue(true);
    }

    /** Forgets the number, marks the user logged out and posts "exit_login". */
    public static void exitLogin() {
        SharedPreferencesUtil.setParam(KEY_MOBILE, "");
        SharedPreferencesUtil.setParam("is_login", false);
        LiveDataBus.get().with("exit_login").setValue(false);
    }

    /** Answers at once with what was recorded. */
    public static void getUserInfoCallBack(UserinfoCallBack callBack) {
        callBack.getUserInfo(new UserModel.DataBean(
                (String) SharedPreferencesUtil.getParam(KEY_MOBILE, ""),
                (int) SharedPreferencesUtil.getParam(KEY_USER_LEVEL, 0),
                (String) SharedPreferencesUtil.getParam(KEY_EXPIRE_DATE, "")));
    }
}
