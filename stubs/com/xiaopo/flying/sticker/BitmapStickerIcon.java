// Small replacement, written for this project, of the sticker library that no package registry
// serves.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * A handle drawn at one corner of the current sticker, just outside it; a gesture that starts on
 * it goes to its {@link StickerIconEvent}.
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

    /**
     * Centre of the icon: one radius beyond its corner, away from the sticker's centre, so that
     * the icon touches the sticker only at the corner and covers none of it.
     */
    @NonNull
    float[] center(@NonNull float[] corners, @NonNull PointF stickerCenter) {
        float x = corners[2 * gravity];
        float y = corners[2 * gravity + 1];
        float f = radius / Math.max(1f, (float) Math.hypot(x - stickerCenter.x, y - stickerCenter.y));
        return new float[] {x + (x - stickerCenter.x) * f, y + (y - stickerCenter.y) * f};
    }

    /** Whether (x, y) is within the icon when it is centred on center. */
    boolean contains(@NonNull float[] center, float x, float y) {
        return Math.hypot(x - center[0], y - center[1]) <= radius;
    }

    void draw(@NonNull Canvas canvas, @NonNull float[] center) {
        drawable.setBounds((int) center[0] - radius, (int) center[1] - radius,
                (int) center[0] + radius, (int) center[1] + radius);
        drawable.draw(canvas);
    }
}
