// Small replacement, written for this project, of the sticker library that no package registry
// serves.
package com.xiaopo.flying.sticker;

import android.support.annotation.NonNull;
import android.view.MotionEvent;

/** What a {@link BitmapStickerIcon} does with the gesture that started on it. */
public interface StickerIconEvent {
    default void onActionDown(@NonNull StickerView stickerView, @NonNull MotionEvent event) {
    }

    default void onActionMove(@NonNull StickerView stickerView, @NonNull MotionEvent event) {
    }

    void onActionUp(@NonNull StickerView stickerView, @NonNull MotionEvent event);
}
