// Small replacement, written for this project, of the sticker library that no package registry
// serves.
package com.xiaopo.flying.sticker;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.support.annotation.NonNull;
import android.view.MotionEvent;

/**
 * Scales and rotates the current sticker about its centre: the scale is the finger's distance
 * from the centre over its distance at the down event, the rotation the change of its angle.
 */
public class ZoomIconEvent implements StickerIconEvent {
    private final Matrix downMatrix = new Matrix();
    private final PointF center = new PointF();
    private float downDistance;
    private float downAngle;

    @Override
    public void onActionDown(@NonNull StickerView stickerView, @NonNull MotionEvent event) {
        Sticker sticker = stickerView.getCurrentSticker();
        if (sticker == null) {
            return;
        }
        downMatrix.set(sticker.getMatrix());
        center.set(sticker.getMappedCenterPoint());
        downDistance = distance(event);
        downAngle = angle(event);
    }

    @Override
    public void onActionMove(@NonNull StickerView stickerView, @NonNull MotionEvent event) {
        Sticker sticker = stickerView.getCurrentSticker();
        if (sticker == null || downDistance == 0) {
            return;
        }
        float scale = distance(event) / downDistance;
        Matrix matrix = sticker.getMatrix();
        matrix.set(downMatrix);
        matrix.postScale(scale, scale, center.x, center.y);
        matrix.postRotate(angle(event) - downAngle, center.x, center.y);
        stickerView.invalidate();
    }

    @Override
    public void onActionUp(@NonNull StickerView stickerView, @NonNull MotionEvent event) {
        Sticker sticker = stickerView.getCurrentSticker();
        StickerView.OnStickerOperationListener listener =
                stickerView.getOnStickerOperationListener();
        if (sticker != null && listener != null) {
            listener.onStickerZoomFinished(sticker);
        }
    }

    private float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX() - center.x, event.getY() - center.y);
    }

    private float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY() - center.y, event.getX() - center.x));
    }
}
