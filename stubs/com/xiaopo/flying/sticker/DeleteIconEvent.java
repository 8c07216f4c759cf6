// Small replacement, written for this project, of the sticker library that no package registry
// serves.
package com.xiaopo.flying.sticker;

import android.support.annotation.NonNull;
import android.view.MotionEvent;

/** Removes the current sticker when the finger is lifted from the icon. */
public class DeleteIconEvent implements StickerIconEvent {
    @Override
    public void onActionUp(@NonNull StickerView stickerView, @NonNull MotionEvent event) {
        stickerView.removeCurrentSticker();
    }
}
