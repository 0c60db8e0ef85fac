/*
 * TextIconDrawable draws a text string, typically a glyph of the given typeface, as a square icon.
 * The with-size methods store a size and set square bounds at the origin, and draw scales the text
 * to the bounds height and centres it using the first character's measured bounds. alpha keeps the
 * base opacity; setState lowers the paint to half of it when the state lacks state_enabled. The
 * with-methods return this so calls can be chained.
 */
package com.jalvovik.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;

public class TextIconDrawable extends Drawable {

    public static final int DEFAULT_SIZE_DP = 24;

    /**
     * -1 until a size is set; as intrinsic width and height, -1 tells the framework there is no
     * intrinsic size.
     */
    public int size = -1;
    /**
     * The base opacity; setState derives the paint's alpha from it.
     */
    public int alpha = 255;
    public Context context;
    public String text;
    public TextPaint textPaint;

    public TextIconDrawable(Context context, String text, Typeface typeface) {
        this.context = context;
        this.text = text;
        this.textPaint = new TextPaint();
        this.textPaint.setTypeface(typeface);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setUnderlineText(false);
        this.textPaint.setAntiAlias(true);
    }

    public TextIconDrawable setDefaultSize() {
        return this.withSizeDp(DEFAULT_SIZE_DP);
    }

    public TextIconDrawable withAlpha(int alpha) {
        this.setAlpha(alpha);
        this.invalidateSelf();
        return this;
    }

    /**
     * The paint's alpha is saved and restored because setColor would take the new colour's alpha,
     * e.g. alpha 127 from a disabled state stays 127 after setting opaque red.
     */
    public TextIconDrawable withColor(int color) {
        int paintAlpha = this.textPaint.getAlpha();
        this.textPaint.setColor(color);
        this.textPaint.setAlpha(paintAlpha);
        this.invalidateSelf();
        return this;
    }

    @Override
    public void clearColorFilter() {
        textPaint.setColorFilter(null);
    }

    public TextIconDrawable withColorRes(int colorRes) {
        int paintAlpha = this.textPaint.getAlpha();
        this.textPaint.setColor(context.getResources().getColor(colorRes));
        this.textPaint.setAlpha(paintAlpha);
        this.invalidateSelf();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        // Text size equals the bounds height, and the vertical position comes from the first
        // character only: height 48 with its rect from -34 to 0 gives offset (48 - 34) / 2 = 7 and
        // baseline top + 7 + 34 - 0 = 41.
        Rect bounds = this.getBounds();

        int height = bounds.height();
        this.textPaint.setTextSize((float)height);

        Rect rect = new Rect();
        String s = this.text;
        this.textPaint.getTextBounds(s, 0, 1, rect);

        int textHeight = rect.height();
        float verticalOffset = (float)(height - textHeight) / 2.0F;
        float y = (float)bounds.top + verticalOffset + (float)textHeight - (float)rect.bottom;

        // The paint aligns to the centre, so drawing at exactCenterX centres the whole string
        // horizontally.
        canvas.drawText(s, bounds.exactCenterX(), y, textPaint);
    }

    /**
     * The cast truncates, e.g. 24dp at density 2.75 gives 66 pixels.
     */
    public final int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public int getIntrinsicHeight() {
        return this.size;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.size;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * The argument is treated as dp and converted to pixels before use.
     */
    public TextIconDrawable withSizeDp(int pixels) {
        return this.withSizePx(dpToPx(this.context, (float)pixels));
    }

    /**
     * Bounds are a square at the origin; the host may still set other bounds later.
     */
    public TextIconDrawable withSizePx(int pixels) {
        this.size = pixels;
        this.setBounds(0, 0, pixels, pixels);
        this.invalidateSelf();
        return this;
    }

    public TextIconDrawable withSizeRes(int res) {
        return this.withSizePx(this.context.getResources().getDimensionPixelSize(res));
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        this.textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        textPaint.setColorFilter(colorFilter);
    }

    public final boolean containsStateEnabled(int[] states) {
        for (int state : states) {
            if (state == android.R.attr.state_enabled) {
                return true;
            }
        }
        return false;
    }

    /**
     * Enabled states use the base alpha, others alpha / 2 with integer division, so 255 becomes
     * 127; returning true only on a change tells the framework a redraw is needed.
     */
    @Override
    public boolean setState(int[] stateSet) {
        int oldAlpha = textPaint.getAlpha();
        int newAlpha = containsStateEnabled(stateSet) ? alpha : alpha / 2;
        textPaint.setAlpha(newAlpha);
        return oldAlpha != newAlpha;
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    public void withStyle(Paint.Style style) {
        textPaint.setStyle(style);
    }
}
