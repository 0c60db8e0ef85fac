/*
 * Extends ViewPager to tell taps from swipes: a touch counts as a tap when its lift point lies
 * within the system touch slop of its press point. A tap near either side edge turns the page
 * through handleEdgeClick. The edge result and the adapter's real position then go to the item
 * click listener. Every event is still passed on to ViewPager afterwards, so dragging keeps
 * working.
 */
package com.jalvovik.core.widget.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import adapter.BannerAdapter2;
import listener.BannerItemClickListener;

/**
 * 自定义 BannerViewPager
 */
public class BannerViewPager extends ViewPager {

    /**
     * Press X of the current gesture, reset to 0 after each release.
     */
    public float downX = 0;
    /**
     * Scaled touch slop in pixels from ViewConfiguration, set by both constructors.
     */
    public float touchSlop = 0;
    public BannerItemClickListener onItemClickListener;

    public BannerViewPager(Context context) {
        super(context);
        initTouchSlop(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop(context);
    }

    public final void initTouchSlop(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                float upX = ev.getX();
                // Only horizontal travel is measured: with a slop of 24 px, pressing at x=100 and
                // lifting at x=110 is a tap, while lifting at x=130 is a swipe.
                if (Math.abs(downX - upX) < touchSlop) {
                    int type = handleEdgeClick(ev);
                    final A1.a_2 adapter = getAdapter();
                    if (adapter instanceof BannerAdapter2) {
                        // The position is read after handleEdgeClick has called setCurrentItem.
                        // Only BannerAdapter2 maps it to a real position, so other adapters get no
                        // listener call, though performClick still runs.
                        int position = ((BannerAdapter2) adapter).getRealPosition(super.getCurrentItem());
                        if (null != onItemClickListener) {
                            onItemClickListener.onItemClick(type, position);
                        }
                    }
                    performClick();
                }
                downX = 0;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 处理边界点击
     */
    public final int handleEdgeClick(MotionEvent ev) {
        // Layout params must be MarginLayoutParams, or this cast throws. Taps within the larger
        // side margin from either edge turn the page. With margin 40 and a 1000 px wide pager, x<40
        // returns -1 and x>960 returns 1.
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        int margin = Math.max(marginParams.leftMargin, marginParams.rightMargin);
        if (ev.getX() < margin) {
            setCurrentItem(getCurrentItem() - 1, true);
            return -1;
        } else if (ev.getX() > getWidth() - margin) {
            setCurrentItem(getCurrentItem() + 1, true);
            return 1;
        }
        return 0;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setOnItemClickListener(BannerItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
