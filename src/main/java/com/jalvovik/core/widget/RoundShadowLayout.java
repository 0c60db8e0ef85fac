/*
 * RoundShadowLayout is a FrameLayout that insets its children by shadowRadius on every side,
 * paints a blurred rounded-rectangle shadow bitmap as its background, and trims the drawn children
 * to rounded corners with an optional border. The constructor reads corner, stroke and shadow
 * settings from XML attributes into fields. onMeasure and onLayout reserve the shadowRadius margin
 * around the children, and onSizeChanged builds the shadow background once the size is known.
 * dispatchDraw draws the children into an offscreen layer bounded by contentRect, rebuilds
 * clipPath, and then lets drawStroke and drawCornerMask work on that layer before it is
 * composited.
 */
package com.jalvovik.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalvovik.core.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 带圆角和阴影的布局
 */
public class RoundShadowLayout extends FrameLayout {

    /**
     * 圆角半径
     */
    public float[] cornerRadii = new float[8];
    /**
     * 阴影相关配置
     */
    public float shadowRadius = 0;
    /**
     * Offsets in pixels given to Paint.setShadowLayer; createShadowBitmap also shrinks the shadow
     * shape by their absolute values so the shifted shadow stays inside the bitmap.
     */
    public float shadowDx = 0;
    public float shadowDy = 0;
    /**
     * Used both as the fill colour of the shadow shape and as the colour of its shadow layer; it
     * stays 0 when the view is built without attributes.
     */
    public int shadowColor;

    /**
     * 边框相关配置
     */
    public float strokeWidth = 0;
    /**
     * Read as whole pixels in the constructor; drawStroke draws nothing unless strokeWidth is
     * above 0.
     */
    public int strokeColor;

    /**
     * 是否展示阴影
     */
    public boolean show = true;

    /**
     * onDraw方法中使用的全局变量
     */
    public Paint maskPaint;
    /**
     * Rebuilt in every dispatchDraw from contentRect and cornerRadii, so drawStroke and
     * drawCornerMask must run after that rebuild within the same pass.
     */
    public Path clipPath;

    /**
     * The view bounds inset by shadowRadius on each side, the same inset that onMeasure and
     * onLayout apply to the children.
     */
    public RectF contentRect;
    public RectF shadowRect;
    /**
     * Drawing objects are kept as fields and are reset or reconfigured on each use instead of
     * being created per frame.
     */
    public Path shadowPath;
    public Paint shadowPaint;
    public Paint strokePaint;

    public RoundShadowLayout(@NonNull Context context) {
        this(context, null);
    }

    public RoundShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Without attributes every radius, the stroke and the shadow stay 0 and both colours stay 0;
     * the 0x88 colour defaults apply only when attrs is non-null.
     */
    public RoundShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        float topLeftCornerRadius = 0;
        float topRightCornerRadius = 0;
        float bottomLeftCornerRadius = 0;
        float bottomRightCornerRadius = 0;

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.styleable.RoundShadowLayout);
            // The general radius is the fallback for each corner, e.g. radius 8dp with
            // topLeftRadius 16dp gives 16dp top-left and 8dp on the other three corners.
            float cornerRadius = typedArray.getDimension(ResourceIds.styleable.RoundShadowLayout_radius, 0); // 默认圆角

            // 通过先获取一个默认公共圆角进行赋值，如果特定圆角被设置了属性值才会被覆盖
            topLeftCornerRadius = typedArray.getDimension(ResourceIds.styleable.RoundShadowLayout_topLeftRadius, cornerRadius);
            topRightCornerRadius = typedArray.getDimension(ResourceIds.styleable.RoundShadowLayout_topRightRadius, cornerRadius);
            bottomLeftCornerRadius = typedArray.getDimension(ResourceIds.styleable.RoundShadowLayout_bottomLeftRadius, cornerRadius);
            bottomRightCornerRadius = typedArray.getDimension(ResourceIds.styleable.RoundShadowLayout_bottomRightRadius, cornerRadius);

            // Stroke width and shadow radius are whole pixels from getDimensionPixelSize, while
            // corner radii and shadow offsets keep fractions from getDimension.
            strokeWidth = typedArray.getDimensionPixelSize(ResourceIds.styleable.RoundShadowLayout_strokeWidth, 0);
            strokeColor = typedArray.getColor(ResourceIds.styleable.RoundShadowLayout_strokeColor, 0x88000000);

            shadowRadius = typedArray.getDimensionPixelSize(ResourceIds.styleable.RoundShadowLayout_shadowRadius, 0);
            shadowColor = typedArray.getColor(ResourceIds.styleable.RoundShadowLayout_shadowColor, 0x88757575);
            shadowDx = typedArray.getDimension(ResourceIds.styleable.RoundShadowLayout_shadow_x, 0f);
            shadowDy = typedArray.getDimension(ResourceIds.styleable.RoundShadowLayout_shadow_y, 0f);

            // Recycled only after the last read, since the TypedArray can't be used afterwards.
            typedArray.recycle();
        }

        // 顺时针旋转，从左上角开始
        cornerRadii[0] = topLeftCornerRadius;
        // Path.addRoundRect reads eight values as x/y radius pairs per corner, so writing each
        // corner's radius twice gives circular corners in the order top-left, top-right,
        // bottom-right, bottom-left.
        cornerRadii[1] = topLeftCornerRadius;

        cornerRadii[2] = topRightCornerRadius;
        cornerRadii[3] = topRightCornerRadius;

        cornerRadii[4] = bottomRightCornerRadius;
        cornerRadii[5] = bottomRightCornerRadius;

        cornerRadii[6] = bottomLeftCornerRadius;
        cornerRadii[7] = bottomLeftCornerRadius;

        maskPaint = new Paint();

        clipPath = new Path();

        contentRect = new RectF();
        shadowRect = new RectF();
        shadowPath = new Path();
        shadowPaint = new Paint();
        strokePaint = new Paint();
    }


    /**
     * 绘制圆角遮罩，目的是剪切边角造型，子视图不添加圆角，只负责填充内容。
     */
    public final void drawCornerMask(Canvas canvas) {
        // On API 27 and lower the rounded clipPath itself is drawn with DST_IN; on later levels
        // the complement, the full view rectangle minus clipPath, is built and erased with
        // DST_OUT.
        maskPaint.setColor(Color.WHITE);
        maskPaint.setAntiAlias(true);
        maskPaint.setStyle(Paint.Style.FILL);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawPath(clipPath, maskPaint);
        } else {
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            Path tempPath = new Path();
            tempPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            tempPath.op(clipPath, Path.Op.DIFFERENCE);
            canvas.drawPath(tempPath, maskPaint);
        }
    }


    /**
     * 绘制阴影图片
     *
     * @param dx           阴影 X 轴移动距离
     * @param dy           阴影 Y 轴移动距离
     * @return 返回绘制好的阴影图片
     */
    public final Bitmap createShadowBitmap(int width, int height, float shadowRadius, float dx, float dy, int shadowColor) {
        // The bitmap matches the view size and starts fully transparent; width and height must be
        // positive, which onSizeChanged checks before calling here.
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        // Example: a 300x200 view with shadowRadius 10 gives the rect (10, 10, 290, 190), leaving
        // room for the blur inside the bitmap.
        shadowRect.set(shadowRadius, shadowRadius, width - shadowRadius, height - shadowRadius);

        // Both signs add |dy| to top and take it from bottom, so with dy 4 the rect above becomes
        // top 14, bottom 186; only setShadowLayer makes the direction of the offset visible.
        if (dy > 0) {
            shadowRect.top += dy;
            shadowRect.bottom -= dy;
        } else if (dy < 0) {
            shadowRect.top += Math.abs(dy);
            shadowRect.bottom -= Math.abs(dy);
        }

        if (dx > 0) {
            shadowRect.left += dx;
            shadowRect.right -= dx;
        } else if (dx < 0) {
            shadowRect.left += Math.abs(dx);
            shadowRect.right -= Math.abs(dx);
        }

        shadowPaint.setAntiAlias(true);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(shadowColor);
        // In the layout editor preview no shadow layer is set, so the shape is drawn as a flat
        // fill in shadowColor.
        if (!isInEditMode()) {
            shadowPaint.setShadowLayer(shadowRadius, dx, dy, shadowColor);
        }
        // shadowPath is a shared field, so it is reset first; otherwise rounded rects would pile
        // up across calls.
        shadowPath.reset();
        shadowPath.addRoundRect(shadowRect, cornerRadii, Path.Direction.CW);
        canvas.drawPath(shadowPath, shadowPaint);

        return output;
    }

    /**
     * 绘制边框，边框是圆角矩形，线条是扣在圆环区域的，可以理解为上层视图。
     */
    public final void drawStroke(Canvas canvas) {
        // The stroke is centred on clipPath and the layer ends at contentRect, so the outer half
        // is cut off; doubling the width leaves strokeWidth inside, e.g. 3 becomes 6 with 3 pixels
        // visible. The first DST_OUT pass erases child pixels under the border, so a translucent
        // strokeColor does not blend with the children.
        if (strokeWidth > 0) {
            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            strokePaint.setAntiAlias(true);
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth * 2);
            strokePaint.setStyle(Paint.Style.STROKE);

            // 先清除边框区域
            canvas.drawPath(clipPath, strokePaint);

            // Second pass paints the border colour normally over the area just cleared.
            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            strokePaint.setColor(strokeColor);
            strokePaint.setStyle(Paint.Style.STROKE);

            // 绘制边框内容
            canvas.drawPath(clipPath, strokePaint);
        }
    }

    /**
     * 应用阴影背景
     *
     * @param width  阴影图宽度
     * @param height 阴影图高度
     */
    public final void applyShadowBackground(int width, int height) {
        // Each call replaces the view's background with a new BitmapDrawable, so a background set
        // earlier is lost.
        Bitmap bitmap = createShadowBitmap(width, height, shadowRadius, shadowDx, shadowDy, shadowColor);
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        setBackground(drawable);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Example: 300x200 view with shadowRadius 10 gives contentRect (10, 10, 290, 190).
        contentRect.set(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius);

        // saveLayer 和 restore 间所有绘制内容会被当做一个图层看待，并利用遮罩 Paint 一次性完成合图层。
        canvas.saveLayer(contentRect, null, Canvas.ALL_SAVE_FLAG);

        // Children are drawn into the layer, so the stroke and mask act only on their pixels and
        // not on the shadow background that View.draw painted before dispatchDraw.
        super.dispatchDraw(canvas);

        // 剪切圆角
        clipPath.reset();
        // Rebuilt each frame so changes in size or radius take effect.
        clipPath.addRoundRect(contentRect, cornerRadii, Path.Direction.CW);

        // The border is drawn before the corner mask so its corners are also trimmed to the
        // rounded shape.
        drawStroke(canvas);

        // Only even indices are checked because each corner's pair holds equal values; with all
        // corners square the layer bounds already give the edge, so the mask is skipped.
        if (cornerRadii[0] != 0 || cornerRadii[2] != 0 || cornerRadii[4] != 0 || cornerRadii[6] != 0) {
            drawCornerMask(canvas);
        }

        // 将合成的图层绘制到画布。
        canvas.restore();
    }

    /**
     * Each child is placed at the top-left of the inset area plus padding and its margins, without
     * gravity; e.g. shadowRadius 10, paddingLeft 5 and leftMargin 4 put its left edge at 19.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
            child.layout((int) shadowRadius + layoutParams.leftMargin + getPaddingLeft(),
                    (int) shadowRadius + layoutParams.topMargin + getPaddingTop(),
                    child.getMeasuredWidth() + (int) shadowRadius + layoutParams.leftMargin + getPaddingLeft(),
                    child.getMeasuredHeight() + (int) shadowRadius + layoutParams.topMargin + getPaddingTop());
        }
    }

    /**
     * The size is the largest child plus its margins, plus padding and twice shadowRadius per
     * axis, e.g. a 100x40 child with no margins or padding and radius 10 gives 120x60.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            android.view.ViewGroup.LayoutParams params = child.getLayoutParams();
            int childWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec - (int) shadowRadius * 2, 0, params.width);
            int childHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec - (int) shadowRadius * 2, 0, params.height);
            measureChild(child, childWidthMeasureSpec, childHeightMeasureSpec);
            MarginLayoutParams sidelayoutParams = (MarginLayoutParams) child.getLayoutParams();
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + sidelayoutParams.leftMargin + sidelayoutParams.rightMargin);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + sidelayoutParams.topMargin + sidelayoutParams.bottomMargin);
        }

        setMeasuredDimension(maxWidth + getPaddingLeft() + getPaddingRight() + (int) shadowRadius * 2,
                maxHeight + getPaddingTop() + getPaddingBottom() + (int) shadowRadius * 2);
    }

    /**
     * The shadow is built only for a positive size with shadowRadius above 0 and show true, so the
     * setters below take effect on the next size change.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0 && shadowRadius > 0 && show) {
            applyShadowBackground(w, h);
        }
    }

    /**
     * Setters only store the value; they trigger no redraw, relayout or new shadow bitmap.
     */
    public void setShadowColor(int color) {
        shadowColor = color;
    }

    public void setShadowRadius(int radius) {
        shadowRadius = radius;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
