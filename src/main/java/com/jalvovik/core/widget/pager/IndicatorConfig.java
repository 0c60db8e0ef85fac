/*
 * Holds the settings for a banner pager's indicator dots and auto play, filled through a fluent
 * Builder that starts from defaults and copies its fields into a new IndicatorConfig in build. The
 * drawables array keeps the normal image at index 0 and the selected image at index 1. The Builder
 * constructor fills the array from default resources, and setIndicatorRes or setIndicatorColor
 * replace both entries. Both drawable setters need the builder's context, which build clears, so
 * they belong before build.
 */
package com.jalvovik.core.widget.pager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

import androidx.viewpager.widget.ViewPager;

import com.jalvovik.core.ResourceIds;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import androidx.core.content.ContextCompat;

public final class IndicatorConfig {

    public boolean loop;
    public int margin;
    public int gravity;
    public int spacing;
    public int normalSize;
    public int selectedSize;
    public int interval;
    public int initialPosition;
    public int scrollDuration;
    public int customWidth;
    public boolean autoPlay;
    public Drawable[] drawables;
    public ViewPager.k_2 onPageChangeListener;

    public IndicatorConfig() {

    }

    public static class Builder {

        public Context context;
        public int spacing = 0;
        public int margin = 0;
        public int gravity = 0;
        public int normalSize = 8;
        /**
         * -1 leaves the selected size unset; IndicatorView resizes itself only when this value
         * differs from -1.
         */
        public int selectedSize = -1;
        public boolean autoPlay = true;
        public int interval = 3000;
        public int initialPosition = 0;
        /**
         * Not initialised, so looping stays off unless setLoop is called.
         */
        public boolean loop;
        /**
         * Index 0 holds the normal indicator and index 1 the selected one.
         */
        public Drawable[] drawables = new Drawable[2];
        public int scrollDuration = 800;
        public ViewPager.k_2 onPageChangeListener;
        public int customWidth = -1;

        /**
         * Loads the default indicator images right away, so a config built without any setters
         * still has both drawables.
         */
        public Builder(Context context) {
            this.context = context;
            // 初始化指示器的样式
            setIndicatorRes(ResourceIds.drawable.indicator_normal_default, ResourceIds.drawable.indicator_selected_default);
        }

        /**
         * 是否循环播放，默认：否
         */
        public Builder setLoop(boolean loop) {
            this.loop = loop;
            return this;
        }

        /**
         * 起始位置，默认：0
         */
        public Builder setInitialPosition(int position) {
            this.initialPosition = position;
            return this;
        }

        /**
         * 指示器颜色
         */
        public Builder setIndicatorColor(@ColorInt int normal, @ColorInt int selected) {
            // Replaces any images from setIndicatorRes or the constructor with plain oval shapes;
            // whichever setter runs last wins.
            this.drawables[0] = createDrawable(normal);
            this.drawables[1] = createDrawable(selected);
            return this;
        }

        /**
         * 指示器大小
         */
        public Builder setNormalSize(int normalSize) {
            this.normalSize = normalSize;
            return this;
        }

        /**
         * 指示器图片资源
         */
        public Builder setIndicatorRes(@DrawableRes int normal, @DrawableRes int selected) {
            drawables[0] = ContextCompat.getDrawable(context, normal);
            drawables[1] = ContextCompat.getDrawable(context, selected);
            return this;
        }

        /**
         * 自定义指示器宽度
         */
        public Builder setCustomWidth(int customWidth) {
            this.customWidth = customWidth;
            return this;
        }

        /**
         * 选中后的大小
         */
        public Builder setSelectedSize(int selectedSize) {
            this.selectedSize = selectedSize;
            return this;
        }

        /**
         * 指示器间隔
         */
        public Builder setSpacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        /**
         * 是否自动播放
         */
        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        /**
         * 指示器所在位置
         */
        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setOnPageChangeListener(ViewPager.k_2 listener) {
            this.onPageChangeListener = listener;
            return this;
        }

        /**
         * 指示器边距
         */
        public Builder setMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public Builder setScrollDuration(int scrollDuration) {
            this.scrollDuration = scrollDuration;
            return this;
        }

        public Builder setInterval(int interval) {
            this.interval = interval;
            return this;
        }

        /**
         * 指示器颜色
         */
        public final Drawable createDrawable(@ColorInt int color) {
            // The intrinsic size is 1 dp truncated to whole pixels: at a density of 2.625 it is 2
            // px, and at 1.0 it is 1 px.
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(color);
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setSize(size, size);
            return drawable;
        }

        public IndicatorConfig build() {
            IndicatorConfig config = new IndicatorConfig();
            config.loop = loop;
            config.gravity = gravity;
            config.margin = margin;
            config.normalSize = normalSize;
            // The array is shared rather than copied, so later drawable changes through this
            // builder also show up in the built config.
            config.drawables = drawables;
            config.selectedSize = selectedSize;
            config.initialPosition = initialPosition;
            config.spacing = spacing;
            config.autoPlay = autoPlay;
            config.onPageChangeListener = onPageChangeListener;
            config.interval = interval;
            config.scrollDuration = scrollDuration;
            config.customWidth = customWidth;
            // After this, createDrawable and setIndicatorRes would run with a null context;
            // createDrawable dereferences it directly.
            context = null;
            return config;
        }

    }

}
