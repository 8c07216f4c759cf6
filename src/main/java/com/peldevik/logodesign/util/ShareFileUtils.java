package com.peldevik.logodesign.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.FileProvider;

import com.zalrotia.adcommon.util.ToastUtils;

import java.io.File;

public class ShareFileUtils {

    /**
     * Sends file to one activity of another app through the app's FileProvider, which lets the
     * receiver read it. When that activity is not installed, only a toast is shown.
     */
    public static void shareFile(Context context, File file, String packageName, String activityName, boolean isImage) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setComponent(new ComponentName(packageName, activityName));
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            ToastUtils.show("您还没有安装该应用");
            return;
        }
        intent.setType(isImage ? "image/*" : "*/*");
        intent.putExtra(Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(context, "com.peldevik.logodesign.fileprovider", file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
