// Small replacement, written for this project, of the sticker library that no package registry
// serves.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

/** A sticker showing a drawable at its intrinsic size. */
public class DrawableSticker extends Sticker {
    /** Size used when the drawable has no intrinsic size, such as a plain colour drawable. */
    private static final int FALLBACK_SIZE = 200;

    private final Drawable drawable;
    private final int width;
    private final int height;

    public DrawableSticker(@NonNull Drawable drawable) {
        this.drawable = drawable;
        width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : FALLBACK_SIZE;
        height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : FALLBACK_SIZE;
        drawable.setBounds(0, 0, width, height);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    protected void drawContent(@NonNull Canvas canvas) {
        drawable.draw(canvas);
    }
}
