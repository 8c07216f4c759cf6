/*
 * Resolves the app's launch intent from the manifest, checks that it names MainActivity and builds
 * the activity from it. Then it checks the six home categories, their names and their four
 * thumbnails each. Tab selection must follow both a tap on the bottom bar and a direct ViewPager
 * change. Native graphics mode makes the saved window picture hold real pixels.
 */
package com.peldevik.logodesign;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.peldevik.logodesign.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher does and saves a picture of its window to
 * target/main-screen.png (the README's start command runs this test alone).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void launcherOpensHomeTabAndBottomBarSwitchesTabs() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Returns the intent for the manifest's launcher entry, so the next assertion checks which
        // activity the launcher opens.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Page 0 is the home tab, and its label starts selected.
        assertEquals(0, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.tv_home).isSelected());
        assertFalse(activity.findViewById(R.id.tv_my).isSelected());

        RecyclerView categories = activity.findViewById(R.id.recyc_sucai);
        assertEquals(6, categories.getAdapter().getItemCount());
        String[] names = {"基本", "徽章", "商务", "动物", "抽象", "医疗"};
        for (int i = 0; i < names.length; i++) {
            // Each row is scrolled into view first, because findViewByPosition gives null for rows
            // that are not laid out.
            categories.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = categories.getLayoutManager().findViewByPosition(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
            for (int id : new int[]{R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4}) {
                assertNotNull(((android.widget.ImageView) row.findViewById(id)).getDrawable());
            }
        }
        // Scrolling back to the top makes the saved picture show the screen as the app opens.
        categories.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The relative path resolves against the working directory; FileOutputStream throws if the
        // target folder does not exist.
        saveWindow(activity, new File("target/main-screen.png"));

        activity.findViewById(R.id.rll_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.tv_my).isSelected());
        assertFalse(activity.findViewById(R.id.tv_home).isSelected());

        // Setting the page directly, as a swipe would, must also move the label selection, so
        // selection follows the pager and not only clicks.
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.tv_home).isSelected());
        assertFalse(activity.findViewById(R.id.tv_my).isSelected());
    }

    private static void saveWindow(MainActivity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The decor view must already be laid out, because createBitmap throws on a width or
        // height of zero.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
