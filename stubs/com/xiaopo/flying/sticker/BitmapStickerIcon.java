// Small replacement, written for this project, of the sticker library that no package registry
// serves.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * A handle drawn centred on one corner of the current sticker; a gesture that starts on it goes
 * to its {@link StickerIconEvent}.
 */
public class BitmapStickerIcon {
    /** Corner gravities, in the order of {@link Sticker#getMappedCorners()}. */
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTOM = 3;

    /** Half-size used when the drawable has no intrinsic size. */
    private static final int DEFAULT_RADIUS = 30;

    private final Drawable drawable;
    private final int gravity;
    private final int radius;
    private StickerIconEvent iconEvent;

    public BitmapStickerIcon(@NonNull Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
        int size = Math.max(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        radius = size > 0 ? size / 2 : DEFAULT_RADIUS;
    }

    public void setIconEvent(@Nullable StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    @Nullable
    public StickerIconEvent getIconEvent() {
        return iconEvent;
    }

    public int getGravity() {
        return gravity;
    }

    /** Whether (x, y) is within the icon when it is centred on (centerX, centerY). */
    boolean contains(float centerX, float centerY, float x, float y) {
        return Math.hypot(x - centerX, y - centerY) <= radius;
    }

    void draw(@NonNull Canvas canvas, float centerX, float centerY) {
        drawable.setBounds((int) centerX - radius, (int) centerY - radius,
                (int) centerX + radius, (int) centerY + radius);
        drawable.draw(canvas);
    }
}
