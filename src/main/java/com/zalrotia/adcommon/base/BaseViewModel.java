/*
 * Gives view models startActivity and finish that act on the screen the base screen classes hand
 * over through setScreen.
 */
package com.zalrotia.adcommon.base;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.content.Intent;
import android.support.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * Base of the view models: navigation acts on the screen that shows the model.
 */
public class BaseViewModel extends AndroidViewModel {

    /**
     * Weak, so a retained view model does not keep a destroyed activity alive. It starts empty, so
     * navigation calls do nothing until setScreen runs or after the activity is collected.
     */
    private WeakReference<Activity> screen = new WeakReference<>(null);

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    void setScreen(Activity activity) {
        screen = new WeakReference<>(activity);
    }

    public void startActivity(Class<?> clz) {
        Activity activity = screen.get();
        if (activity != null) {
            activity.startActivity(new Intent(activity, clz));
        }
    }

    public void finish() {
        Activity activity = screen.get();
        if (activity != null) {
            activity.finish();
        }
    }
}
