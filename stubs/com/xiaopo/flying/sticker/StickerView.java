// Small replacement, written for this project, of the sticker library that no package registry
// serves.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A layout drawing stickers over its background. The current (selected) sticker shows a border
 * and the icons; touches select, drag and tap stickers or drive an icon's event.
 */
public class StickerView extends FrameLayout {
    private static final String TAG = "StickerView";
    /** Bitmap side {@link #save(File)} uses when the view was neither laid out nor measured. */
    private static final int FALLBACK_SAVE_SIZE = 1080;

    /**
     * Sticker callbacks. This replacement has no flip icon and no double-tap detection, so
     * onStickerFlipped and onStickerDoubleTapped are never called.
     */
    public interface OnStickerOperationListener {
        void onStickerAdded(@NonNull Sticker sticker);
        void onStickerClicked(@NonNull Sticker sticker);
        void onStickerDeleted(@NonNull Sticker sticker);
        void onStickerDragFinished(@NonNull Sticker sticker);
        void onStickerTouchedDown(@NonNull Sticker sticker);
        void onStickerZoomFinished(@NonNull Sticker sticker);
        void onStickerFlipped(@NonNull Sticker sticker);
        void onStickerDoubleTapped(@NonNull Sticker sticker);
    }

    private final List<Sticker> stickers = new ArrayList<>();
    /** Stickers added before the view had a size; they are centred once it has one. */
    private final Set<Sticker> unplaced = new HashSet<>();
    private final List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private final Matrix downMatrix = new Matrix();

    private Sticker currentSticker;
    private OnStickerOperationListener listener;
    private boolean locked;
    private boolean constrained;

    /** Event of the icon the current gesture started on, or null. */
    private StickerIconEvent activeIconEvent;
    private float downX;
    private float downY;
    private boolean moved;

    public StickerView(@NonNull Context context) {
        this(context, null);
    }

    public StickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.GRAY);
    }

    @NonNull
    public StickerView addSticker(@NonNull Sticker sticker) {
        return addSticker(sticker, Sticker.Position.CENTER);
    }

    /**
     * Adds the sticker centred on the view, scaled down to fit if it is larger, and makes it the
     * current sticker. Only {@link Sticker.Position#CENTER} exists, so every position centres.
     * Before the view has a size the placement waits for {@link #onSizeChanged}.
     */
    @NonNull
    public StickerView addSticker(@NonNull Sticker sticker, int position) {
        stickers.add(sticker);
        if (getWidth() > 0 && getHeight() > 0) {
            sticker.getMatrix().set(placement(sticker, getWidth(), getHeight()));
        } else {
            unplaced.add(sticker);
        }
        currentSticker = sticker;
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        invalidate();
        return this;
    }

    /**
     * Redraws a sticker already on the view, current or not; any other sticker takes the place
     * of the current one, keeping its matrix. Returns false when there is no current sticker to
     * take the place of.
     */
    public boolean replace(@NonNull Sticker sticker) {
        if (!stickers.contains(sticker)) {
            if (currentSticker == null) {
                return false;
            }
            sticker.getMatrix().set(currentSticker.getMatrix());
            stickers.set(stickers.indexOf(currentSticker), sticker);
            if (unplaced.remove(currentSticker)) {
                unplaced.add(sticker);
            }
            currentSticker = sticker;
        }
        invalidate();
        return true;
    }

    /** Removes the current sticker and reports it; returns false when there is none. */
    public boolean removeCurrentSticker() {
        Sticker removed = currentSticker;
        if (removed == null) {
            return false;
        }
        stickers.remove(removed);
        unplaced.remove(removed);
        currentSticker = null;
        if (listener != null) {
            listener.onStickerDeleted(removed);
        }
        invalidate();
        return true;
    }

    public void setIcons(@NonNull List<BitmapStickerIcon> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    /** A locked view ignores touches. */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /** When constrained, dragging keeps the sticker's centre inside the view. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(@Nullable OnStickerOperationListener listener) {
        this.listener = listener;
    }

    @Nullable
    public OnStickerOperationListener getOnStickerOperationListener() {
        return listener;
    }

    @Nullable
    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    /** The stickers, bottom first. */
    @NonNull
    public List<Sticker> getStickers() {
        return Collections.unmodifiableList(stickers);
    }

    /**
     * Draws the background and the stickers, without border or icons, into a bitmap of the
     * view's size and writes it to the file as PNG, creating parent folders. A view that was never
     * laid out has no size, so its measured size is used, else a 1080x1080 square; stickers still
     * waiting for placement are centred on that size for the picture only.
     */
    public boolean save(@NonNull File file) {
        int width = getWidth() > 0 ? getWidth() : getMeasuredWidth();
        int height = getHeight() > 0 ? getHeight() : getMeasuredHeight();
        if (width <= 0 || height <= 0) {
            width = FALLBACK_SAVE_SIZE;
            height = FALLBACK_SAVE_SIZE;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = getBackground();
        if (background != null) {
            Rect bounds = background.copyBounds();
            background.setBounds(0, 0, width, height);
            background.draw(canvas);
            background.setBounds(bounds);
        }
        for (Sticker sticker : stickers) {
            int saveCount = canvas.save();
            if (unplaced.contains(sticker)) {
                canvas.concat(placement(sticker, width, height));
            }
            sticker.draw(canvas);
            canvas.restoreToCount(saveCount);
        }
        File parent = file.getParentFile();
        if (parent != null) {
            // A folder that cannot be made shows up as the IOException below.
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e(TAG, "Cannot save " + file, e);
            return false;
        } finally {
            bitmap.recycle();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            for (Sticker sticker : unplaced) {
                sticker.getMatrix().set(placement(sticker, w, h));
            }
            unplaced.clear();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (currentSticker != null) {
            float[] c = currentSticker.getMappedCorners();
            canvas.drawLines(new float[] {c[0], c[1], c[2], c[3], c[2], c[3], c[6], c[7],
                    c[6], c[7], c[4], c[5], c[4], c[5], c[0], c[1]}, borderPaint);
            PointF center = currentSticker.getMappedCenterPoint();
            for (BitmapStickerIcon icon : icons) {
                icon.draw(canvas, icon.center(c, center));
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !locked && event.getActionMasked() == MotionEvent.ACTION_DOWN
                && (findIconEvent(event.getX(), event.getY()) != null
                || findSticker(event.getX(), event.getY()) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                onMove(event);
                break;
            case MotionEvent.ACTION_UP:
                onUp(event);
                break;
            case MotionEvent.ACTION_CANCEL:
                activeIconEvent = null;
                break;
            default:
                break;
        }
        return true;
    }

    private void onDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        moved = false;
        activeIconEvent = findIconEvent(downX, downY);
        if (activeIconEvent != null) {
            activeIconEvent.onActionDown(this, event);
        } else {
            currentSticker = findSticker(downX, downY);
            if (currentSticker != null) {
                downMatrix.set(currentSticker.getMatrix());
                if (listener != null) {
                    listener.onStickerTouchedDown(currentSticker);
                }
            }
        }
        invalidate();
    }

    private void onMove(MotionEvent event) {
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        moved |= Math.hypot(dx, dy) > touchSlop;
        if (activeIconEvent != null) {
            activeIconEvent.onActionMove(this, event);
        } else if (currentSticker != null && moved) {
            Matrix matrix = currentSticker.getMatrix();
            matrix.set(downMatrix);
            matrix.postTranslate(dx, dy);
            if (constrained) {
                PointF center = currentSticker.getMappedCenterPoint();
                matrix.postTranslate(clamp(center.x, getWidth()) - center.x,
                        clamp(center.y, getHeight()) - center.y);
            }
            invalidate();
        }
    }

    private void onUp(MotionEvent event) {
        if (activeIconEvent != null) {
            activeIconEvent.onActionUp(this, event);
            activeIconEvent = null;
        } else if (currentSticker != null && listener != null) {
            if (moved) {
                listener.onStickerDragFinished(currentSticker);
            } else {
                listener.onStickerClicked(currentSticker);
            }
        }
    }

    /** The event of the current sticker's icon under (x, y), or null. */
    @Nullable
    private StickerIconEvent findIconEvent(float x, float y) {
        if (currentSticker == null) {
            return null;
        }
        float[] corners = currentSticker.getMappedCorners();
        PointF center = currentSticker.getMappedCenterPoint();
        for (BitmapStickerIcon icon : icons) {
            if (icon.getIconEvent() != null && icon.contains(icon.center(corners, center), x, y)) {
                return icon.getIconEvent();
            }
        }
        return null;
    }

    /** The topmost sticker under (x, y), or null. */
    @Nullable
    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    /** Matrix centring the sticker on a width x height area, scaled down if it does not fit. */
    @NonNull
    private static Matrix placement(Sticker sticker, int width, int height) {
        float scale = Math.min(1f, Math.min((float) width / sticker.getWidth(),
                (float) height / sticker.getHeight()));
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postTranslate((width - sticker.getWidth() * scale) / 2f,
                (height - sticker.getHeight() * scale) / 2f);
        return matrix;
    }

    private static float clamp(float value, int max) {
        return Math.max(0, Math.min(max, value));
    }
}
