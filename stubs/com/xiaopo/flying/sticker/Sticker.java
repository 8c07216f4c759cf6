// Small replacement, written for this project, of the sticker library that no package registry
// serves.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.support.annotation.NonNull;

/**
 * Something drawn on a {@link StickerView}. The sticker has its own size (getWidth/getHeight, in
 * its local space starting at 0,0) and a matrix placing that space on the view.
 */
public abstract class Sticker {

    /** Where {@link StickerView#addSticker(Sticker, int)} puts a new sticker. */
    public static final class Position {
        public static final int CENTER = 1;

        private Position() {
        }
    }

    private final Matrix matrix = new Matrix();

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws the content in the sticker's local space; {@link #draw} applies the matrix. */
    protected abstract void drawContent(@NonNull Canvas canvas);

    public void draw(@NonNull Canvas canvas) {
        int saveCount = canvas.save();
        canvas.concat(matrix);
        drawContent(canvas);
        canvas.restoreToCount(saveCount);
    }

    /** The live matrix mapping the sticker's local space onto the view. */
    @NonNull
    public Matrix getMatrix() {
        return matrix;
    }

    /**
     * The four corners mapped onto the view, as x,y pairs in the order left-top, right-top,
     * left-bottom, right-bottom (the order of the BitmapStickerIcon gravities).
     */
    @NonNull
    public float[] getMappedCorners() {
        float w = getWidth();
        float h = getHeight();
        float[] corners = {0, 0, w, 0, 0, h, w, h};
        matrix.mapPoints(corners);
        return corners;
    }

    @NonNull
    public PointF getMappedCenterPoint() {
        float[] center = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(center);
        return new PointF(center[0], center[1]);
    }

    /** Whether the view point (x, y) lies on the sticker, rotation and scale included. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
