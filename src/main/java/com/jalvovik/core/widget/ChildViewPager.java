/*
 * A ViewPager that claims touch events for itself and reports a tap to an optional listener when
 * the release point exactly equals the press point. Because onInterceptTouchEvent returns true,
 * touches go to this pager rather than its children, and onTouchEvent sees the whole gesture. It
 * records positions, calls onSingleTap on such a release, and otherwise hands the event to normal
 * paging.
 */
package com.jalvovik.core.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ChildViewPager extends ViewPager {

    public interface OnSingleTouchListener {
        void onSingleTouch();
    }

    public PointF downPoint = new PointF();
    public PointF upPoint = new PointF();
    public OnSingleTouchListener singleTouchListener;

    public void setOnSingleTouchListener(OnSingleTouchListener listener) {
        singleTouchListener = listener;
    }

    public ChildViewPager(Context context) {
        super(context);

    }

    public ChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    public void onSingleTap() {
        if (singleTouchListener != null) {
            singleTouchListener.onSingleTouch();
        }
    }

    //抬起位置与按下位置相同时视为单击，自己消费掉并通知监听器
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        upPoint.x = ev.getX();
        upPoint.y = ev.getY();
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downPoint.x = ev.getX();
            downPoint.y = ev.getY();
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Compares floats exactly, so any movement, even less than a pixel, makes the release
            // fall through to paging instead of counting as a tap.
            if (downPoint.x == upPoint.x && downPoint.y == upPoint.y) {
                onSingleTap();
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }
}
