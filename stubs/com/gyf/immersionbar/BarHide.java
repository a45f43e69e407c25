// Stand-in for the com.gyf immersionbar library's bar-hiding choice.
package com.gyf.immersionbar;

/**
 * The library also has FLAG_SHOW_BAR and status-only or navigation-only hiding.
 */
public enum BarHide {
    /** Hide the status bar and the navigation bar. */
    FLAG_HIDE_BAR
}
