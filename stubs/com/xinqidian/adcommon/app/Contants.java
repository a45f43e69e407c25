// Stand-in for the com.xinqidian adcommon library's constants: the contact QQ number and the
// preference key of the rewarded-use count.
package com.xinqidian.adcommon.app;

public class Contants {
    /** Placeholder contact number. */
    public static final String QQ = "10000";
    /** Preference key of the remaining free-use count. */
    public static final String SHOW_STIMULATE_NUMBER_STRING = "SHOW_STIMULATE_NUMBER_STRING";
}
