package com.peldevik.logodesign.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Tells the person the free saves are used up and offers a reward video for more uses.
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
                .setTitle("次数不足")
                .setMessage("免费次数已用完，观看一段视频广告即可增加使用次数")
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
