package com.peldevik.gq;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command: launches the activity that the manifest's launcher intent names, in
 * Robolectric as the host, and prints what its screen shows. Not run by `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // This is null if the manifest names no launcher activity, in which case the next line
        // fails.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + type.getName() + " ==");
        // The tab titles live in each tab's custom view, so they are read from tv_tab_text there.
        TabLayout tabs = Screens.find(root, TabLayout.class);
        for (int i = 0; tabs != null && i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            TextView text = tab.getCustomView().findViewById(R.id.tv_tab_text);
            System.out.println("tab: " + text.getText() + (tab.isSelected() ? "  [selected]" : ""));
        }
        System.out.println("-- visible texts --");
        printTexts(root);
    }

    /**
     * Prints in view-tree order, depth first. A hidden or off-screen group ends the walk for all
     * of its children.
     */
    static void printTexts(View view) {
        // Off-screen pages of a ViewPager are laid out too, but have no visible rectangle.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty TextViews are skipped so the output lists only readable text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
