package com.zalrotia.adcommon.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads pictures shipped in the app's assets.
 */
public class picUtils {
    /**
     * Loads assets/<name> into the view; a null name leaves the view as it is.
     */
    public static void loadAssetsPic(ImageView imageView, String name) {
        if (name != null) {
            Glide.with(imageView).load("file:///android_asset/" + name).into(imageView);
        }
    }
}
