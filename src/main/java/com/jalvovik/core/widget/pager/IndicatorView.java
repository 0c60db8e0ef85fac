/*
 * Image view for one indicator dot that takes its image, padding and optional fixed square size
 * from an IndicatorConfig.
 */
package com.jalvovik.core.widget.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.Nullable;

final class IndicatorView extends AppCompatImageView {

    public IndicatorView(Context context) {
        super(context);
        init(context);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {

    }

    /**
     * Shows the normal drawable with half of normalSize as padding on every side, so normalSize 8
     * gives 4 px. When selectedSize is set, the view becomes a square of selectedSize plus
     * normalSize, for example 12 + 8 = 20. That step needs layout params to exist already.
     */
    public void bindConfig(IndicatorConfig config) {
        setImageDrawable(config.drawables[0]);
        int padding = config.normalSize >> 1;
        setPadding(padding, padding, padding, padding);
        if (config.selectedSize != -1) {
            ViewGroup.LayoutParams params = getLayoutParams();
            params.width = params.height = config.selectedSize + config.normalSize;
            setLayoutParams(params);
        }
        setScaleType(ImageView.ScaleType.FIT_XY);
    }

}
