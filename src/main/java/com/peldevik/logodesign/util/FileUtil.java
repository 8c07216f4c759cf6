package com.peldevik.logodesign.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileUtil {

    /**
     * A new .png file, not yet created, in the app's pictures folder under folder, named from the
     * current time (with a -1, -2, ... suffix if that name is taken). The folder is created if
     * needed. Returns null when the external files folder is unavailable or cannot be made.
     */
    public static File getNewFile(Context context, String folder) {
        File pictures = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (pictures == null) {
            return null;
        }
        File dir = new File(pictures, folder);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        String name = String.valueOf(System.currentTimeMillis());
        File file = new File(dir, name + ".png");
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, name + "-" + i + ".png");
        }
        return file;
    }
}
