/*
 * Static binding adapters, each taking a view and a boolean. The enable ones only forward to
 * setEnabled. The check ones set the selected state and also change alpha or text colour, so the
 * state shows without a selector drawable.
 */
package com.peldevik.logodesign;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding adapters that show the enabled and selected states of tab and header views.
 */
public class DataBindingHelper {

    /**
     * Parsed once, when the class loads, and shared by every tvCheck call.
     */
    private static final int COLOR_SELECTED = Color.parseColor("#3F7CF6");
    private static final int COLOR_NORMAL = Color.parseColor("#999999");

    public static void ivEnable(ImageView imageView, boolean enable) {
        imageView.setEnabled(enable);
    }

    public static void tvEnable(TextView textView, boolean enable) {
        textView.setEnabled(enable);
    }

    public static void ivCheck(ImageView imageView, boolean check) {
        imageView.setSelected(check);
        // An unchecked icon is drawn at 40% opacity, a checked one fully opaque.
        imageView.setAlpha(check ? 1f : 0.4f);
    }

    public static void tvCheck(TextView textView, boolean check) {
        textView.setSelected(check);
        textView.setTextColor(check ? COLOR_SELECTED : COLOR_NORMAL);
    }
}
