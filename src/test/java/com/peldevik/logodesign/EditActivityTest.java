/*
 * Drives EditActivity under Robolectric with native graphics, acting only through its real views.
 * List items are found by their label and clicked, buttons are pressed, and touch gestures are
 * dispatched onto the StickerView canvas. Assertions then read the stickers, the background,
 * toasts, recorded intents, bus events and saved preferences. Each test gets a fresh activity, and
 * every helper idles the main looper after acting so that posted work and RecyclerView layout
 * finish first.
 */
package com.peldevik.logodesign;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.peldevik.logodesign.adapter.TypeFaceRecycAdapter;
import com.peldevik.logodesign.ui.activity.EditActivity;
import com.peldevik.logodesign.ui.activity.PhotoFromAlbumActivity;
import com.peldevik.logodesign.ui.activity.SaveActivity;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each editor tool used on EditActivity's canvas as a person would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditActivityTest {
    private EditActivity a;
    private StickerView canvas;

    @Before
    public void start() {
        // setup() runs the activity to resumed and visible, so the canvas has a laid-out size
        // before tests use its width and height.
        a = Robolectric.buildActivity(EditActivity.class).setup().get();
        canvas = a.findViewById(R.id.sticker_view);
        idle();
    }

    @Test
    public void addsCentredTextAndRefusesBlank() {
        // Whitespace alone must be refused: a toast appears and no sticker is added.
        addText("  ");
        assertEquals("请先输入文字", ShadowToast.getTextOfLatestToast());
        assertEquals(0, canvas.getStickerCount());
        TextSticker t = addText("Logo");
        assertEquals("Logo", t.getText());
        PointF c = t.getMappedCenterPoint();
        // The new text sits at the canvas centre, within one pixel.
        assertEquals(canvas.getWidth() / 2f, c.x, 1);
        assertEquals(canvas.getHeight() / 2f, c.y, 1);
    }

    @Test
    public void fontNeedsTextThenAppliesAndShowsOnlyItSelected() {
        tapLabel(R.id.recyc_text, "选择字体");
        tapLabel(R.id.recyc_typeface, "字体2");
        assertEquals("请先选中一个文字", ShadowToast.getTextOfLatestToast());
        TextSticker t = addText("Logo");
        tapLabel(R.id.recyc_text, "选择字体");
        tapLabel(R.id.recyc_typeface, "字体2");
        RecyclerView fonts = a.findViewById(R.id.recyc_typeface);
        // Font row 1 is 字体2; the text must hold that exact Typeface object from the adapter's
        // data.
        assertSame(((TypeFaceRecycAdapter) fonts.getAdapter()).getData().get(1).getTypeface(), t.getTypeface());
        for (int i = 0; i < 5; i++) {
            assertEquals(i == 1, item(R.id.recyc_typeface, i).isSelected());
        }
    }

    @Test
    public void opacityBarSetsTextAlphaAndKeepsALaterShape() {
        TextSticker t = addText("Logo");
        Sticker shape = addShape();
        // The shape added after the text is the current sticker, yet the bar must change the
        // text's alpha and leave the shape on the canvas.
        moveOpacityBarFromShapes(100);
        assertEquals(100, t.getAlpha());
        assertTrue(canvas.getStickers().contains(shape));
    }

    @Test
    public void pickerColoursTextThenBackground() {
        TextSticker t = addText("Logo");
        tapLabel(R.id.recyc_text, "颜色");
        View picker = a.findViewById(R.id.color_pick_view);
        // The picked colour depends on where the drag ends: halfway across the picker gives cyan
        // here, and the left edge gives red below.
        swipe(picker, 1, 1, picker.getWidth() / 2f, 1);
        assertEquals(Color.CYAN, t.getTextColor());
        // Leave the text tools and open the background panel; tile 2 sends the same picker's
        // colour to the canvas background instead of the text.
        press(a.findViewById(R.id.iv_back));
        press(a.findViewById(R.id.rll_beijing));
        press(item(R.id.recyc_background, 2));
        swipe(picker, 1, 1, 0, 1);
        assertEquals(Color.RED, ((ColorDrawable) canvas.getBackground()).getColor());
        assertEquals(Color.CYAN, t.getTextColor());
    }

    @Test
    public void categoryShowsItsIconsAndTapAddsOne() {
        addShape();
        // Choosing the category fills the detail list with 16 icons; tapping the first adds a
        // DrawableSticker and makes it current.
        assertEquals(16, ((RecyclerView) a.findViewById(R.id.recyc_details)).getAdapter().getItemCount());
        assertTrue(canvas.getCurrentSticker() instanceof DrawableSticker);
    }

    @Test
    public void albumPictureBecomesBackgroundAndBlankTileClearsIt() throws Exception {
        press(a.findViewById(R.id.rll_beijing));
        // Tile 0 opens the album picker for a result instead of changing the background itself.
        press(item(R.id.recyc_background, 0));
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(PhotoFromAlbumActivity.class.getName(), pick.getComponent().getClassName());
        // A 4 by 4 blue PNG in the cache directory is returned as the picker's File extra "photo";
        // pixel (1, 1) lies inside it.
        Bitmap blue = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        File photo = new File(a.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("photo", photo));
        assertEquals(Color.BLUE, ((BitmapDrawable) canvas.getBackground()).getBitmap().getPixel(1, 1));
        // Tile 1 replaces the photo with the kong_icon bitmap, compared pixel for pixel.
        press(item(R.id.recyc_background, 1));
        Bitmap blank = ((BitmapDrawable) a.getDrawable(R.drawable.kong_icon)).getBitmap();
        assertTrue(((BitmapDrawable) canvas.getBackground()).getBitmap().sameAs(blank));
    }

    @Test
    public void selectMoveZoomAndDeleteWithIcons() {
        Sticker s = addShape();
        swipe(canvas, 1, 1, 1, 1);
        assertNull(canvas.getCurrentSticker());
        PointF c = s.getMappedCenterPoint();
        swipe(canvas, c.x, c.y, c.x, c.y);
        assertSame(s, canvas.getCurrentSticker());
        // A drag that starts on the sticker moves it by the drag's offset.
        swipe(canvas, c.x, c.y, c.x + 20, c.y + 10);
        assertEquals(c.x + 20, s.getMappedCenterPoint().x, 1);
        c = s.getMappedCenterPoint();
        // Corners come as x, y pairs, with k[0], k[1] the top-left and k[6], k[7] the opposite
        // corner, so side is the width. The drag runs from p, 2 px past that corner where its icon
        // is hit, to 2p − c, twice as far from the centre c. With c.x 100 and k[6] 150, p is 152
        // and the end 204; the distance goes from 52 to 104, so the width must double.
        float[] k = s.getMappedCorners();
        float side = k[6] - k[0];
        swipe(canvas, k[6] + 2, k[7] + 2, 2 * k[6] + 4 - c.x, 2 * k[7] + 4 - c.y);
        k = s.getMappedCorners();
        assertEquals(2 * side, k[6] - k[0], 1);
        deleteWithIcon(s);
        assertEquals(0, canvas.getStickerCount());
    }

    @Test
    public void newTextIsSelectedAndMovedByTouchNotDeleted() {
        TextSticker t = addText("Shop 24");
        // Deselect first, so the selection checked below comes from the tap and not from adding
        // the text.
        swipe(canvas, 1, 1, 1, 1);
        PointF c = t.getMappedCenterPoint();
        swipe(canvas, c.x, c.y, c.x, c.y);
        assertSame(t, canvas.getCurrentSticker());
        swipe(canvas, c.x, c.y, c.x + 20, c.y + 10);
        // Dragging a text must move it; the count stays 1, so the drag did not trigger delete.
        assertEquals(1, canvas.getStickerCount());
        assertEquals(c.x + 20, t.getMappedCenterPoint().x, 1);
    }

    @Test
    public void deletedTextTakesNoMoreEdits() {
        TextSticker ghost = addText("Ghost");
        deleteWithIcon(ghost);
        Sticker shape = addShape();
        moveOpacityBarFromShapes(100);
        assertEquals(1, canvas.getStickerCount());
        assertSame(shape, canvas.getStickers().get(0));
        tapLabel(R.id.recyc_text, "选择字体");
        tapLabel(R.id.recyc_typeface, "字体2");
        assertEquals("请先选中一个文字", ShadowToast.getTextOfLatestToast());
    }

    /** From the shape panel back to the text tools, then 透明度 with the bar moved to progress. */
    private void moveOpacityBarFromShapes(int progress) {
        press(a.findViewById(R.id.iv_back));
        press(a.findViewById(R.id.rll_text));
        tapLabel(R.id.recyc_text, "透明度");
        ((SeekBar) a.findViewById(R.id.seek_bar)).setProgress(progress);
    }

    /** Taps the delete icon, just outside the sticker's top left corner. */
    private void deleteWithIcon(Sticker s) {
        float[] k = s.getMappedCorners();
        swipe(canvas, k[0] - 2, k[1] - 2, k[0] - 2, k[1] - 2);
    }

    @Test
    public void savesTwiceThenAsksForAdThenVipSavesFreely() throws Exception {
        // One-element arrays let the lambdas count, since captured locals must be effectively
        // final.
        final int[] added = new int[1], uses = new int[1];
        LiveDataBus.get().with("PRODUCTION_ADD").observe(a, o -> added[0]++);
        LiveDataBus.get().with("UPDATE_USETIMES").observe(a, o -> uses[0]++);
        addText("Logo");
        // Tapping empty canvas clears the selection before the canvas is drawn into a reference
        // bitmap, which the saved file must equal pixel for pixel.
        swipe(canvas, 1, 1, 1, 1);
        Bitmap shown = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(shown));
        String first = save();
        assertTrue(BitmapFactory.decodeStream(new FileInputStream(first)).sameAs(shown));
        String second = save();
        // Both paths must appear in the stored PRODUCTION string and must differ, so the second
        // save did not reuse the first file.
        String works = (String) SharedPreferencesUtil.getParam("PRODUCTION", "");
        assertTrue(works.contains(first) && works.contains(second) && !first.equals(second));
        assertEquals(2, added[0]);
        assertEquals(2, uses[0]);

        // Two saves used up the free count of 2, so this press starts nothing and shows a dialog
        // instead. Its positive button leads to a framework AlertDialog whose positive button
        // grants 0 + 2 = 2 and posts one more use event.
        press(a.findViewById(R.id.tv_save));
        assertNull(shadowOf(a).getNextStartedActivity());
        press(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        press(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(2, stock());
        assertEquals(3, uses[0]);
        // From 9, a reward would reach 11, but the count stops at 10.
        SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 9);
        a.showStimulateAd();
        press(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(10, stock());

        // As VIP, a save still succeeds with the count at 0 and leaves it at 0.
        SharedPreferencesUtil.setParam(SharedPreferencesUtil.IS_VIP, true);
        SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 0);
        save();
        assertEquals(0, stock());
    }

    private String save() {
        press(a.findViewById(R.id.tv_save));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), next.getComponent().getClassName());
        String path = next.getStringExtra("filepath");
        assertTrue(new File(path).isFile());
        return path;
    }

    private static int stock() {
        // An Integer default picks getInt; it returns 2 when nothing is stored, matching a fresh
        // count.
        return (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 2);
    }

    /**
     * Assumes an accepted text becomes the current sticker; after a refusal this returns whatever
     * is current, null on an empty canvas.
     */
    private TextSticker addText(String word) {
        tapLabel(R.id.recyc_text, "增加文字");
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_add_text).getVisibility());
        ((EditText) a.findViewById(R.id.edit_text)).setText(word);
        press(a.findViewById(R.id.iv_add_text_confirm));
        return (TextSticker) canvas.getCurrentSticker();
    }

    /**
     * Opens the shape panel, picks the 交通 category and taps its first icon, which becomes current.
     */
    private Sticker addShape() {
        press(a.findViewById(R.id.rll_tuxing));
        tapLabel(R.id.recyc_classify, "交通");
        press(item(R.id.recyc_details, 0));
        return canvas.getCurrentSticker();
    }

    private View item(int list, int position) {
        // Idling first lets pending layout run; findViewByPosition returns null for rows not laid
        // out.
        idle();
        return ((RecyclerView) a.findViewById(list)).getLayoutManager().findViewByPosition(position);
    }

    private static void press(View v) {
        v.performClick();
        idle();
    }

    private void tapLabel(int list, String label) {
        RecyclerView rv = a.findViewById(list);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            if (label.equals(((TextView) item(list, i).findViewById(R.id.tv)).getText().toString())) {
                press(item(list, i));
                return;
            }
        }
        throw new AssertionError("no item " + label);
    }

    /** DOWN at (x0, y0), MOVE to (x1, y1), UP there: a tap when both points are the same. */
    private static void swipe(View v, float x0, float y0, float x1, float y1) {
        // Idling before lets layout settle so coordinates match what is drawn; idling after runs
        // work the gesture posted.
        idle();
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x1, y1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x1, y1, 0));
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
