/*
 * Holds app-wide values: one mutable mode string, fixed counts for interstitial frequency and
 * free-use limits, and string keys. Activities use some keys with SharedPreferencesUtil and some
 * as LiveDataBus channel names. MODE is the only non-final field, so any class can change it at
 * runtime.
 */
package com.peldevik.gq.global;

public class GlobalConfig {
    /**当前模式*/
    public static String MODE="单排模式";
    /**每5次展示一次插屏广告*/
    public static final int SHOW_INTERSTITIAL_AD_FREQUENCY=5;
    /**累计展示了的插屏广告次数SP*/
    public static final String SHOW_INTERSTITIAL_AD_TIMES="SHOW_INTERSTITIAL_AD_TIMES";
    /**初始免费使用次数*/
    public static final int INIT_FREE_USE_NUM=2;
    /**最大免费使用次数*/
    public static final int MAX_FREE_USE_NUM=10;
    /**登录后的用户名*/
    public static final String USERNAME="USERNAME";
    /**点击会员按钮跳转到会员Fragment*/
    public static final String TO_VIP_FRAGMENT="TO_VIP_FRAGMENT";
    /**音色中点击确定后*/
    public static final String SELECT_TONE_CONFIRM="SELECT_TONE_CONFIRM";
    /**录音保存的文件信息*/
    public static final String RECORD_FILE="RECORD_FILE";
    /**登录成功*/
    public static final String LOGIN_SUCCESS="login_success";
}
