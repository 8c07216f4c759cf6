package com.peldevik.logodesign.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Offers a reward video for two more uses, when the free saves run out and from the drawer.
 */
public class ZipPasswordDialog {

    public interface OnConfirmListener {
        void onConfirmClick(String password);
    }

    /**
     * "观看广告" calls listener.onConfirmClick("") and closes the dialog; "取消" only closes it.
     */
    public void showAd(Activity activity, final OnConfirmListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("增加次数")
                .setMessage("观看一段视频广告即可增加2次使用次数")
                .setPositiveButton("观看广告", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onConfirmClick("");
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
