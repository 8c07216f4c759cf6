/*
 * Starts other apps from the held Context, showing a toast instead of failing when no installed
 * app handles the intent.
 */
package com.zalrotia.adcommon.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Jumps to other apps.
 */
public class JumpUtils {

    private Context context;

    public JumpUtils(Context context) {
        this.context = context;
    }

    /**
     * Opens a QQ chat with the given number.
     */
    public void jumpQQ(String qq) {
        // qq is appended unencoded, so it should be plain digits.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("您的手机没有安装QQ");
        }
    }
}
