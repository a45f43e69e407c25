/*
 * Holds a static binding adapter that sets an ImageView's enabled state from a layout's ivEnable
 * attribute.
 */
package com.peldevik.gq;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

/**
 * Binding adapters used by the layouts.
 */
public class DataBindingHelper {

    @BindingAdapter("ivEnable")
    public static void ivEnable(ImageView imageView, boolean enable) {
        imageView.setEnabled(enable);
    }
}
