/*
 * Plain stand-in for the ad service (rewarded video and interstitial ads), which is not rebuilt
 * here: the ads "load" at once and show as dialogs that the person closes. No network, no real
 * ads.
 */
package com.standin.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

public class AdStandIn {

    public interface RewardListener {
        void onRewarded();

        void onClosed();
    }

    /**
     * Reports the ads loaded on the main thread.
     */
    public static void load(Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(onLoaded);
    }

    public static AlertDialog showInterstitial(Activity activity) {
        return new AlertDialog.Builder(activity)
                .setTitle("广告")
                .setMessage("插屏广告（替身）")
                .setPositiveButton("关闭", null)
                .show();
    }

    /**
     * The video counts as watched when the person closes it.
     */
    public static AlertDialog showRewarded(Activity activity, final RewardListener listener) {
        return new AlertDialog.Builder(activity)
                .setTitle("广告")
                .setMessage("激励视频广告（替身）")
                .setCancelable(false)
                .setPositiveButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onRewarded();
                        listener.onClosed();
                    }
                })
                .show();
    }
}
