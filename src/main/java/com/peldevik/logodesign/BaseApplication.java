package com.peldevik.logodesign;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The application: keeps its context for code that has none at hand.
 */
public class BaseApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // utilcode's own initialiser is not merged into this manifest, so it starts here.
        Utils.init(this);
    }

    public static Context getContext() {
        return context;
    }
}
