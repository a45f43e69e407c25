package com.peldevik.gq;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: walk a screen's views, follow the screen that one starts, run the main looper.
 */
public final class Screens {

    private Screens() {
    }

    /**
     * The search is depth-first, with a parent before its children in child order. Returns null
     * when nothing matches.
     */
    public static <T extends View> T find(View view, Class<T> type) {
        List<T> all = findAll(view, type);
        return all.isEmpty() ? null : all.get(0);
    }

    public static <T extends View> List<T> findAll(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(findAll(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The first TextView under view that shows exactly text. */
    public static TextView withText(View view, String text) {
        for (TextView textView : findAll(view, TextView.class)) {
            // contentEquals compares characters, so a styled CharSequence still matches plain
            // text.
            if (text.contentEquals(textView.getText())) {
                return textView;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    public static void idle() {
        // This runs the tasks already due without advancing the clock. Delayed tasks need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks that from started an activity of type, and brings that activity up from the intent. */
    public static <A extends Activity> A follow(Activity from, Class<A> type) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next one
        // started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
