/*
 * Follows a save from EditActivity into SaveActivity, which receives the picture's path as the
 * "filepath" extra and shows both the path and the picture. Each share button must start
 * ACTION_SEND aimed at one fixed activity of an app that the test installs into Robolectric's
 * shadow package manager. The stream is a FileProvider content URI carrying a read grant. A share
 * to an app that is not installed must show a toast and start nothing.
 */
package com.peldevik.logodesign;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldevik.logodesign.ui.activity.EditActivity;
import com.peldevik.logodesign.ui.activity.SaveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Saving in the editor opens the save screen, whose buttons share the picture to one app each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveScreenTest {

    @Test
    public void saveShowsPictureAndPathAndSharesToEachApp() throws Exception {
        // The editor is built with no intent extras and saves whatever it starts with.
        EditActivity edit = Robolectric.buildActivity(EditActivity.class).setup().get();
        edit.findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(edit).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), started.getComponent().getClassName());
        // Later checks compare the share URIs against this file's name.
        File file = new File(started.getStringExtra("filepath"));

        SaveActivity save = Robolectric.buildActivity(SaveActivity.class, started).setup().get();
        assertEquals("路径：" + file.getAbsolutePath(),
                ((TextView) save.findViewById(R.id.tv_file_path)).getText().toString());
        ImageView iv = save.findViewById(R.id.iv);
        // The picture loads off the main thread: each round sleeps 10 ms of real time, then
        // advances the looper clock by 20 ms, for up to 200 rounds.
        for (int i = 0; i < 200 && iv.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertNotNull(iv.getDrawable());

        // The packages must be installed before the clicks, because without the target app the
        // second test shows that only a toast follows.
        install("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        install("com.sina.weibo", "com.sina.weibo.EditActivity");
        install("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
        // The arrays run in parallel, so button i must reach targets[i]; for example, tv_pyq must
        // reach ShareToTimeLineUI.
        int[] buttons = {R.id.tv_wchat, R.id.tv_pyq, R.id.tv_weibo, R.id.tv_qq};
        String[] targets = {"com.tencent.mm.ui.tools.ShareImgUI", "com.tencent.mm.ui.tools.ShareToTimeLineUI",
                "com.sina.weibo.EditActivity", "com.tencent.mobileqq.activity.JumpActivity"};
        for (int i = 0; i < buttons.length; i++) {
            save.findViewById(buttons[i]).performClick();
            Intent share = shadowOf(save).getNextStartedActivity();
            assertEquals(targets[i], share.getComponent().getClassName());
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("image/*", share.getType());
            // Without the read grant the receiving app could not open the content URI.
            assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("com.peldevik.logodesign.fileprovider", uri.getAuthority());
            // The URI's last segment must be the saved file's name, so the shared stream is the
            // picture just saved.
            assertEquals(file.getName(), uri.getLastPathSegment());
        }

        save.findViewById(R.id.iv_back).performClick();
        assertTrue(save.isFinishing());
    }

    @Test
    public void shareToAppNotInstalledOnlyShowsToast() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveActivity.class)
                .putExtra("filepath", "/sdcard/logo.png");
        SaveActivity save = Robolectric.buildActivity(SaveActivity.class, intent).setup().get();
        save.findViewById(R.id.tv_weibo).performClick();
        assertEquals("您还没有安装该应用", ShadowToast.getTextOfLatestToast());
        // null means the click recorded no started activity.
        assertNull(shadowOf(save).getNextStartedActivity());
    }

    /**
     * Registers a fake package whose activities carry their full class names and point back to its
     * ApplicationInfo, so a share button can find them.
     */
    private static void install(String pkg, String... activities) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.activities = new ActivityInfo[activities.length];
        for (int i = 0; i < activities.length; i++) {
            info.activities[i] = new ActivityInfo();
            info.activities[i].packageName = pkg;
            info.activities[i].name = activities[i];
            info.activities[i].applicationInfo = info.applicationInfo;
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
