/*
 * Draws a guide's dim overlay and places its component views around the cut-out. The geometry
 * setters run updateCutout, which grows the highlight rectangle by the padding and then asks for a
 * new layout and a redraw. onLayout puts each child above or below cutoutRect. onDraw paints the
 * fill, an optional glow and the erased hole into an offscreen layer. The view takes focus when
 * attached, so key events reach it.
 */
package com.jalvovik.core.widget.guideview;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.ViewGroup;
import android.view.View;

/**
 * The dimmed layer of a guide: it fills itself with the mask color and cuts the highlighted
 * target out of it (a rounded rectangle or a circle), optionally with a glow around the cut-out,
 * and lays out the component views around the target.
 */
public class MaskView extends ViewGroup {

    /** The target's rectangle, before padding. */
    private final RectF highlightRect = new RectF();
    /** The cut-out: the target's rectangle grown by the padding. */
    private final RectF cutoutRect = new RectF();
    private final RectF childRect = new RectF();

    private final Paint fullingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Gets a CLEAR transfer mode in the constructor, so whatever it draws erases pixels instead of
     * painting them.
     */
    private final Paint eraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int fullingColor = 0xFF000000;
    /**
     * Applied after the color in onDraw, so it replaces the color's own alpha: 0x80000000 with
     * alpha 255 draws opaque black.
     */
    private int fullingAlpha = 255;
    private int style = GuideComponent.ROUNDRECT;
    private int cornerRadius = 0;
    private int paddingLeft = 0;
    private int paddingTop = 0;
    private int paddingRight = 0;
    private int paddingBottom = 0;
    /**
     * If either this or shadowColor is zero, onDraw skips the glow.
     */
    private int blurRadius = 0;
    private int shadowColor = 0;

    MaskView(Context context) {
        super(context);
        // A ViewGroup skips onDraw by default, so without this the mask and its hole would never
        // be painted.
        setWillNotDraw(false);
        // Focus lets the back key reach the key listener while the guide is shown.
        setFocusable(true);
        setFocusableInTouchMode(true);
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        requestFocus();
    }

    public void setHighlightRect(Rect rect) {
        highlightRect.set(rect);
        updateCutout();
    }

    /** The target's rectangle relative to this view, before padding. */
    public RectF getHighlightRect() {
        // Returns the field itself, not a copy; changing it does not recompute the cut-out until a
        // setter runs.
        return highlightRect;
    }

    public void setFullingColor(int color) {
        fullingColor = color;
        invalidate();
    }

    public void setFullingAlpha(int alpha) {
        fullingAlpha = alpha;
        invalidate();
    }

    public void setHighTargetGraphStyle(int style) {
        this.style = style;
        invalidate();
    }

    public void setHighTargetCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    /**
     * Each padding setter goes through updateCutout, because both the hole and the children's
     * positions depend on the padded rectangle.
     */
    public void setHighTargetPaddingLeft(int padding) {
        paddingLeft = padding;
        updateCutout();
    }

    public void setHighTargetPaddingTop(int padding) {
        paddingTop = padding;
        updateCutout();
    }

    public void setHighTargetPaddingRight(int padding) {
        paddingRight = padding;
        updateCutout();
    }

    public void setHighTargetPaddingBottom(int padding) {
        paddingBottom = padding;
        updateCutout();
    }

    public void setBlurRadius(int blurRadius) {
        this.blurRadius = blurRadius;
        // An OUTER blur paints only the halo outside the shape; a radius of zero or less removes
        // the filter.
        shadowPaint.setMaskFilter(blurRadius > 0
                ? new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.OUTER) : null);
        invalidate();
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        shadowPaint.setColor(shadowColor);
        invalidate();
    }

    private void updateCutout() {
        // For a highlight of (100, 200, 300, 260) with padding 10 on each side, the cut-out is
        // (90, 190, 310, 270).
        cutoutRect.set(highlightRect.left - paddingLeft, highlightRect.top - paddingTop,
                highlightRect.right + paddingRight, highlightRect.bottom + paddingBottom);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The mask takes the full offered size whatever the spec mode, and each child may be at
        // most that size.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChild(child, childWidthSpec, childHeightSpec);
            }
        }
    }

    /**
     * Each component view is put above or below the cut-out, aligned along it by
     * its fit position, then shifted by its offsets in dp.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children must carry MaskView.LayoutParams, as HighlightHelper.componentToView sets
            // them; a child with any other params fails this cast.
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            // Only ANCHOR_TOP puts the child above, with its bottom on the cut-out's top; any
            // other value puts it below.
            switch (lp.targetAnchor) {
                case LayoutParams.ANCHOR_TOP:
                    childRect.bottom = cutoutRect.top;
                    childRect.top = childRect.bottom - height;
                    break;
                case LayoutParams.ANCHOR_BOTTOM:
                default:
                    childRect.top = cutoutRect.bottom;
                    childRect.bottom = childRect.top + height;
                    break;
            }
            layoutAlongHorizontal(width, lp.targetParentPosition);
            // Offsets are in dp: with density 2, an offsetX of 8 moves the child 16 px right.
            childRect.offset(density * lp.offsetX, density * lp.offsetY);
            // Adding 0.5 rounds to the nearest pixel. Right minus left is the integer width, so
            // with non-negative edges both edges round alike and the width is kept.
            child.layout((int) (childRect.left + 0.5f), (int) (childRect.top + 0.5f),
                    (int) (childRect.right + 0.5f), (int) (childRect.bottom + 0.5f));
        }
    }

    /**
     * For a cut-out from 90 to 310 and a width of 100: START gives 90..190, END gives 210..310,
     * and CENTER or any unknown value gives 150..250. Nothing is clamped to the mask's bounds.
     */
    private void layoutAlongHorizontal(int width, int fitPosition) {
        switch (fitPosition) {
            case LayoutParams.PARENT_START:
                childRect.left = cutoutRect.left;
                break;
            case LayoutParams.PARENT_END:
                childRect.left = cutoutRect.right - width;
                break;
            case LayoutParams.PARENT_CENTER:
            default:
                childRect.left = cutoutRect.centerX() - width / 2f;
                break;
        }
        childRect.right = childRect.left + width;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The offscreen layer lets the CLEAR paint erase only the dim fill drawn here;
        // restoreToCount then composites the layer, with its hole, onto the canvas.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        fullingPaint.setColor(fullingColor);
        fullingPaint.setAlpha(fullingAlpha);
        canvas.drawRect(0, 0, getWidth(), getHeight(), fullingPaint);
        if (blurRadius > 0 && shadowColor != 0) {
            // Drawn after the fill and before the eraser, so the halo sits on the dim color and
            // the hole is cut last.
            drawHighlight(canvas, shadowPaint);
        }
        drawHighlight(canvas, eraserPaint);
        canvas.restoreToCount(layer);
    }

    private void drawHighlight(Canvas canvas, Paint paint) {
        if (style == GuideComponent.CIRCLE) {
            // The radius is half the longer side: a 220 by 80 cut-out gives radius 110, reaching
            // 70 px beyond its top and bottom.
            canvas.drawCircle(cutoutRect.centerX(), cutoutRect.centerY(),
                    Math.max(cutoutRect.width(), cutoutRect.height()) / 2f, paint);
        } else {
            canvas.drawRoundRect(cutoutRect, cornerRadius, cornerRadius, paint);
        }
    }

    /** Where a component view sits relative to the highlighted target. */
    static class LayoutParams extends ViewGroup.LayoutParams {

        static final int ANCHOR_TOP = 0x02;
        static final int ANCHOR_BOTTOM = 0x04;

        static final int PARENT_START = 0x10;
        static final int PARENT_CENTER = 0x20;
        static final int PARENT_END = 0x30;

        int targetAnchor = ANCHOR_BOTTOM;
        int targetParentPosition = PARENT_CENTER;
        /** Shift in dp. */
        int offsetX = 0;
        int offsetY = 0;

        LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
