/*
 * Exercises MainActivity's My tab under Robolectric: the works grid with its empty placeholder,
 * works added by the editor's saves, and manage mode with select, cancel and delete. The second
 * test seeds works before MainActivity is built, as the Gson JSON of a ProductionModel stored
 * under "PRODUCTION" through SharedPreferencesUtil, and after the delete it builds a fresh
 * MainActivity to check that the deletion was stored. Every helper that clicks a view idles the
 * main looper afterwards, so work the click posts has run before anything is asserted.
 */
package com.peldevik.logodesign;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.peldevik.logodesign.adapter.RecycProductionAdapter;
import com.peldevik.logodesign.model.ProductionModel;
import com.peldevik.logodesign.model.bean.RecycMyProductionBean;
import com.peldevik.logodesign.ui.activity.EditActivity;
import com.peldevik.logodesign.ui.activity.MainActivity;
import com.peldevik.logodesign.ui.activity.SaveActivity;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The My tab's works grid, filled by the editor's saves, and its manage mode with delete.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyTabTest {

    @Test
    public void editorSavesShowInMyTabWithoutRestart() throws Exception {
        // setup() drives the activity through create, start, resume and visible, so the grid is
        // laid out and findViewByPosition works.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = openMyTab(main);
        // With nothing stored, the single item is the adapter's empty view, not a work.
        assertEquals(1, grid.getAdapter().getItemCount());
        // The placeholder text is found inside the grid because the adapter moves its empty view
        // into a holder frame.
        assertEquals("还没有作品，快去创作一个吧", ((TextView) grid.findViewById(R.id.tv_empty)).getText().toString());
        // An add event while nothing is stored leaves the empty grid as it is.
        LiveDataBus.get().with("PRODUCTION_ADD").postValue(null);
        // LiveData postValue only queues delivery on the main thread, so the looper must run
        // before the count is read.
        idle();
        assertEquals(1, grid.getAdapter().getItemCount());

        main.findViewById(R.id.iv_to_edit).performClick();
        // Robolectric only records started activities, so the editor is built by hand from the
        // intent that the tap on iv_to_edit recorded.
        EditActivity editor = Robolectric.buildActivity(EditActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 2; i++) {
            editor.findViewById(R.id.tv_save).performClick();
            idle();
            // getNextStartedActivity consumes the recorded intent, so each round checks the intent
            // started by its own save.
            assertEquals(SaveActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        }
        // MainActivity is never rebuilt here, so these works reached the grid while it stayed
        // alive.
        List<RecycMyProductionBean> works = works(grid);
        assertEquals(2, works.size());
        // Different paths show that the second save did not overwrite the first one's file.
        assertNotEquals(works.get(0).getFilepath(), works.get(1).getFilepath());
        for (int i = 0; i < 2; i++) {
            assertTrue(new File(works.get(i).getFilepath()).isFile());
            // Outside manage mode the selection mark stays hidden.
            assertEquals(View.GONE, mark(grid, i).getVisibility());
        }
        // The pictures load asynchronously, so the test polls rather than checking once.
        awaitPictures(grid, 2);
    }

    @Test
    public void manageSelectsDeletesAndCancelUnselects() throws Exception {
        List<RecycMyProductionBean> saved = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            saved.add(new RecycMyProductionBean(png(i).getAbsolutePath()));
        }
        // This is stored before MainActivity is built, so the activity reads these three works at
        // start.
        SharedPreferencesUtil.setParam("PRODUCTION", new Gson().toJson(new ProductionModel(saved)));
        // The controller is kept so this first activity can be destroyed before a second one reads
        // the stored works.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        RecyclerView grid = openMyTab(main);
        awaitPictures(grid, 3);
        tap(grid, 0);
        // A tap outside manage mode selects nothing; assertMarks also requires exactly three
        // works.
        assertMarks(grid, View.GONE, false, false, false);

        click(main, R.id.tv_manage);
        assertEquals(View.GONE, main.findViewById(R.id.tv_manage).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_cancel).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_delete).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_tab_bar).getVisibility());
        tap(grid, 0);
        tap(grid, 2);
        // Selection shows both on the mark view and in the bean's selected flag.
        assertMarks(grid, View.VISIBLE, true, false, true);

        // 取消 unselects all: the works picked before it are not deleted later.
        click(main, R.id.tv_cancel);
        assertMarks(grid, View.GONE, false, false, false);
        assertEquals(View.GONE, main.findViewById(R.id.tv_delete).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_manage).getVisibility());

        // The bar follows 取消 even after a tab switch in manage mode.
        click(main, R.id.tv_manage);
        click(main, R.id.rll_home);
        openMyTab(main);
        click(main, R.id.tv_cancel);
        assertEquals(View.GONE, main.findViewById(R.id.tv_delete).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_tab_bar).getVisibility());

        click(main, R.id.tv_manage);
        // Marks are unselected on re-entry, which shows that 取消 cleared the beans and not only the
        // views.
        assertMarks(grid, View.VISIBLE, false, false, false);
        tap(grid, 0);
        tap(grid, 1);
        // With works 0 and 1 selected, the delete must leave only the third seeded work.
        click(main, R.id.tv_delete);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, works(grid).size());
        assertEquals(saved.get(2).getFilepath(), works(grid).get(0).getFilepath());

        controller.pause().stop().destroy();
        // A new MainActivity reads its works from preferences, so a single remaining work shows
        // that the delete was stored.
        grid = openMyTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals(1, works(grid).size());
        assertEquals(saved.get(2).getFilepath(), works(grid).get(0).getFilepath());
        tap(grid, 0);
        // The fresh activity starts outside manage mode, so a tap still leaves the mark hidden and
        // unselected.
        assertMarks(grid, View.GONE, false);
    }

    private static RecyclerView openMyTab(MainActivity main) {
        click(main, R.id.rll_my);
        return main.findViewById(R.id.recyc_my_production);
    }

    private static List<RecycMyProductionBean> works(RecyclerView grid) {
        return ((RecycProductionAdapter) grid.getAdapter()).getData();
    }

    private static ImageView mark(RecyclerView grid, int position) {
        // findViewByPosition gives null for an item that is not laid out, so this works only for
        // items on screen.
        return grid.getLayoutManager().findViewByPosition(position).findViewById(R.id.iv_select);
    }

    /**
     * The number of flags must equal the number of works. For example, assertMarks(grid,
     * View.GONE, false) checks that there is exactly one work.
     */
    private static void assertMarks(RecyclerView grid, int visibility, boolean... selected) {
        assertEquals(selected.length, works(grid).size());
        for (int i = 0; i < selected.length; i++) {
            assertEquals(visibility, mark(grid, i).getVisibility());
            assertEquals(selected[i], mark(grid, i).isSelected());
            assertEquals(selected[i], works(grid).get(i).getSelected());
        }
    }

    /**
     * Makes up to 200 tries, each idling the looper so results posted from background loading get
     * delivered, with 20 ms sleeps between them. That gives roughly four seconds before it fails.
     */
    private static void awaitPictures(RecyclerView grid, int count) throws InterruptedException {
        for (int tries = 0; tries < 200; tries++) {
            idle();
            boolean all = true;
            for (int i = 0; i < count; i++) {
                // The &= keeps all false once any of the first count items lacks a drawable.
                all &= ((ImageView) grid.getLayoutManager().findViewByPosition(i).findViewById(R.id.iv_production)).getDrawable() != null;
            }
            if (all) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("pictures not loaded");
    }

    private static void tap(RecyclerView grid, int position) {
        grid.getLayoutManager().findViewByPosition(position).performClick();
        idle();
    }

    private static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        // Runs every task on the paused main looper that is due at the current clock time.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File png(int i) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // Each index gets a distinct red channel (i=0 gives 0, 1 gives 60, 2 gives 120), so the
        // three files differ.
        bitmap.eraseColor(Color.rgb(60 * i, 120, 200));
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "work" + i + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress returns false on failure, so asserting it stops the test before it uses a
            // broken file.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        return file;
    }
}
