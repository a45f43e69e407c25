package com.peldevik.gq;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

/**
 * The app's Application. Keeps the application context for helpers that have no context of their
 * own.
 */
public class BaseApplication extends Application {
    /**
     * Static so helpers can reach a context without an Application reference. The application
     * context lives as long as the process.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set on every process start; code running before this line sees null.
        context = getApplicationContext();
    }

    /**
     * Null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }

    /**
     * Typeface of the section headings. The app ships no font file, so it is the bold system face.
     */
    public static Typeface getTypeface() {
        return Typeface.DEFAULT_BOLD;
    }
}
