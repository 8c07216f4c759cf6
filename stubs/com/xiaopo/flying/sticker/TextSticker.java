// Small replacement, written for this project, of the sticker library that no package registry
// serves.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

/**
 * A sticker showing text. Its size follows the text: every setter that changes the text's shape
 * lays it out again, and {@link #resizeText()} picks the text size.
 */
public class TextSticker extends Sticker {
    private static final float DEFAULT_MAX_TEXT_SIZE_SP = 20f;
    private static final float MIN_TEXT_SIZE_SP = 6f;

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /** Widest the text may get (the screen width); longer lines shrink the text, then wrap. */
    private final int maxWidth;
    private final float minTextSize;
    private float maxTextSize;
    private String text = "";
    private int textColor = Color.BLACK;
    private int alpha = 255;
    private StaticLayout layout;

    public TextSticker(@NonNull Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        maxWidth = Math.max(1, metrics.widthPixels);
        minTextSize = TypedValue.applyDimension(COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP, metrics);
        maxTextSize = TypedValue.applyDimension(COMPLEX_UNIT_SP, DEFAULT_MAX_TEXT_SIZE_SP, metrics);
        paint.setTextSize(maxTextSize);
        applyColor();
        relayout();
    }

    @NonNull
    public TextSticker setText(@Nullable String text) {
        this.text = text == null ? "" : text;
        relayout();
        return this;
    }

    /** The largest text size in pixels that {@link #resizeText()} may use. */
    @NonNull
    public TextSticker setMaxTextSize(float sizePx) {
        maxTextSize = sizePx;
        return this;
    }

    /**
     * Sets the text size to the maximum, shrunk (not below a small minimum) when the widest line
     * would be wider than the screen, and lays the text out again.
     */
    @NonNull
    public TextSticker resizeText() {
        paint.setTextSize(maxTextSize);
        float widest = widestLine();
        if (widest > maxWidth) {
            paint.setTextSize(Math.max(minTextSize, maxTextSize * maxWidth / widest));
        }
        relayout();
        return this;
    }

    @NonNull
    public TextSticker setTypeface(@Nullable Typeface typeface) {
        paint.setTypeface(typeface);
        relayout();
        return this;
    }

    /** Opacity 0-255, combined with the text colour's own alpha. */
    @NonNull
    public TextSticker setAlpha(int alpha) {
        this.alpha = Math.max(0, Math.min(255, alpha));
        applyColor();
        return this;
    }

    @NonNull
    public TextSticker setTextColor(int color) {
        textColor = color;
        applyColor();
        return this;
    }

    @NonNull
    public String getText() {
        return text;
    }

    @Nullable
    public Typeface getTypeface() {
        return paint.getTypeface();
    }

    public int getAlpha() {
        return alpha;
    }

    public int getTextColor() {
        return textColor;
    }

    @Override
    public int getWidth() {
        return layout.getWidth();
    }

    @Override
    public int getHeight() {
        return Math.max(1, layout.getHeight());
    }

    @Override
    protected void drawContent(@NonNull Canvas canvas) {
        layout.draw(canvas);
    }

    private void applyColor() {
        paint.setColor(textColor);
        paint.setAlpha(Color.alpha(textColor) * alpha / 255);
    }

    private float widestLine() {
        float widest = 0;
        for (String line : text.split("\n")) {
            widest = Math.max(widest, paint.measureText(line));
        }
        return widest;
    }

    @SuppressWarnings("deprecation") // StaticLayout.Builder needs API 23; the app supports 19.
    private void relayout() {
        int width = (int) Math.ceil(Math.min(maxWidth, Math.max(1, widestLine())));
        layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
    }
}
