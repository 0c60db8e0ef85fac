/*
 * Measures a staggered grid to fit its content when the RecyclerView is not given both an exact
 * width and an exact height. onMeasure clears the recycler, measures each item through measureItem
 * into the shared childSize array, and in vertical mode records each item's height in itemSizes.
 * It then replays span placement to find the tallest span and uses that plus padding as the
 * height, capped by any limit. setDefaultSize locks measurement so that every item reuses
 * childSize, and resetSizing unlocks it. markLayoutParamsDirty writes a layout-params field by
 * reflection and switches itself off after a failure.
 */
package com.jalvovik.Fedup.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.reflect.Field;

/**
 * {@link StaggeredGridLayoutManager} that measures its items itself when it is not
 * given exact dimensions, so that it can wrap its content.
 */
public class FullyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    public int spanCount = 0;

    public FullyStaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        spanCount = getSpanCount();
    }

    public FullyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
        this.spanCount = spanCount;
    }

    public static Field viewHolderFlagField;
    /**
     * Shared across instances; once false, markLayoutParamsDirty returns at once.
     */
    public static boolean reflectionEnabled = true;

    /**
     * Sets the declared field "c" of RecyclerView.LayoutParams to true. A missing field or denied
     * access disables reflection instead of throwing.
     */
    public static void markLayoutParamsDirty(RecyclerView.LayoutParams lp) {
        if (!reflectionEnabled) {
            return;
        }
        try {
            if (viewHolderFlagField == null) {
                Class c = RecyclerView.LayoutParams.class;
                viewHolderFlagField = c.getDeclaredField("c");
                viewHolderFlagField.setAccessible(true);
            }
            viewHolderFlagField.set(lp, true);
        } catch (NoSuchFieldException e) {
            disableReflection();
        } catch (IllegalAccessException e) {
            disableReflection();
        }
    }

    public static int unspecifiedSpec() {
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    /**
     * Per-position heights, filled only in vertical mode; positions after an early stop, and every
     * position in horizontal mode, stay 0.
     */
    public int[] itemSizes;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    /**
     * Width and height of the last measured item, reused for any position that is locked, skipped
     * or cannot be loaded.
     */
    public final int[] childSize = new int[]{0, 0};
    public int defaultSize = DEFAULT_SIZE;
    public final Rect decorInsets = new Rect();
    /**
     * When true, onMeasure measures no item and reuses childSize for every position.
     */
    public boolean measureLocked;
    public static final int DEFAULT_SIZE = 100;

    public static void disableReflection() {
        reflectionEnabled = false;
    }

    public void resetSizing() {
        // setDefaultSize also locks measurement, so the unlock must come after it.
        setDefaultSize(DEFAULT_SIZE);
        measureLocked = false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        final boolean hasWidthLimit = widthMode != View.MeasureSpec.UNSPECIFIED;
        final boolean hasHeightLimit = heightMode != View.MeasureSpec.UNSPECIFIED;
        final boolean isWidthExact = widthMode == View.MeasureSpec.EXACTLY;
        final boolean isHeightExact = heightMode == View.MeasureSpec.EXACTLY;
        final int unspecified = unspecifiedSpec();

        if (isWidthExact && isHeightExact) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        final boolean vertical = getOrientation() == VERTICAL;
        // Seeds childSize only when nothing has been measured yet, which gives locked or skipped
        // items a fallback size.
        applyDefaultSize(widthSize, heightSize, vertical);

        recycler.clear(); // scrap them all, so we will get fresh views with measurements
        final int stateItemCount = state.getItemCount();
        final int itemCount = getItemCount();
        itemSizes = new int[itemCount];
        int height = 0;
        int width = 0;
        for (int i = 0; i < itemCount; ++i) {
            if (vertical) {
                if (!measureLocked) {
                    // Positions at or past the state's item count are not measured and take the
                    // previous item's size.
                    if (i < stateItemCount) {
                        measureItem(recycler, i, widthSize, unspecified, childSize);
                    } else {
                        skipMeasure(i);
                    }
                }
                itemSizes[i] = childSize[1];

                if (i == 0) {
                    width = childSize[0];
                }
                if (hasHeightLimit) {
                    if (height >= heightSize) {
                        break;
                    }
                }
            } else {
                if (!measureLocked) {
                    if (i < stateItemCount) {
                        measureItem(recycler, i, unspecified, heightSize, childSize);
                    } else {
                        skipMeasure(i);
                    }
                }
                // Horizontally, widths add up and the first item's height sets the height. The
                // loop stops once the sum reaches a given width limit.
                width += childSize[0];
                if (i == 0) {
                    height = childSize[1];
                }

                if (hasWidthLimit) {

                    if (width >= widthSize) {
                        break;
                    }
                }
            }
        }
        spanCount = getSpanCount();
        int[] spanSize = new int[spanCount];

        // the first item of each span starts it, every later item goes to the currently shortest span
        for (int i = 0; i < itemCount; ++i) {
            int psp = i%spanCount;
            if (i < spanCount) {
                spanSize[psp] += itemSizes[i];
            } else {
                if (psp < spanCount) {
                    // Ties go to the lowest span index because the comparison is strict. With 2
                    // spans and heights 100, 50 and 80, the spans become [100, 50] and then [100,
                    // 130].
                    int spans = spanSize[0];
                    int position = 0;
                    for (int j = 0; j < spanCount; j++) {
                        int indexSize = spanSize[j];
                        if (spans > indexSize) {
                            spans = indexSize;
                            position = j;
                        }
                    }
                    spanSize[position] += itemSizes[i];
                }

            }

        }

        // sort the spans from tallest to shortest
        for (int i = 0; i < spanCount; ++i) {
            // Only index 0, the tallest span, is read afterwards; [100, 130] becomes [130, 100].
            for (int j = 0; j < spanCount-i-1; ++j) {
                if (spanSize[j] < spanSize[j + 1]) {
                    int temp = spanSize[j + 1];
                    spanSize[j + 1] = spanSize[j];
                    spanSize[j] = temp;
                }
            }
        }


        // Horizontal mode uses the first item's height instead of the spans.
        int maxSize = vertical ? spanSize[0] : height;
        int measuredWidth = widthSize;
        if (!isWidthExact) {
            // Example: an AT_MOST width of 400 with content width 380 and padding 16 + 16 gives
            // 412, which is capped to 400.
            measuredWidth = width + getPaddingLeft() + getPaddingRight();
            if (hasWidthLimit) {
                measuredWidth = Math.min(measuredWidth, widthSize);
            }
        }
        int measuredHeight = heightSize;
        if (!isHeightExact) {
            // The height is the tallest span (or the first item in horizontal mode) plus vertical
            // padding, capped when a limit is given.
            measuredHeight = maxSize + getPaddingTop() + getPaddingBottom();
            if (hasHeightLimit) {
                measuredHeight = Math.min(measuredHeight, heightSize);
            }
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Vertical items default to the full width and defaultSize tall; horizontal items default to
     * defaultSize wide and the full height.
     */
    public final void applyDefaultSize(int widthSize, int heightSize, boolean vertical) {
        if (childSize[0] == 0 && childSize[1] == 0) {
            if (vertical) {
                childSize[0] = widthSize;
                childSize[1] = defaultSize;
            } else {
                childSize[0] = defaultSize;
                childSize[1] = heightSize;
            }
        }
    }

    public final void skipMeasure(int index) {
        // no-op
    }

    /**
     * Locks measurement even when the size is unchanged, but requests a new layout only when the
     * size changes.
     */
    public void setDefaultSize(int size) {
        measureLocked = true;
        if (defaultSize != size) {
            this.defaultSize = size;
            requestLayout();
        }
    }

    @Override
    public void setOrientation(int orientation) {
        // Zeroing childSize makes applyDefaultSize reseed it for the new axis on the next measure.
        if (childSize != null && getOrientation() != orientation) {
            childSize[0] = 0;
            childSize[1] = 0;
        }
        super.setOrientation(orientation);
    }

    public final void measureItem(RecyclerView.Recycler recycler, int position, int widthSize, int heightSize, int[] result) {
        View v;
        try {
            // A position the recycler cannot supply leaves result unchanged, so the previous size
            // is reused.
            v = recycler.getViewForPosition(position);
        } catch (IndexOutOfBoundsException e) {
            // it is ok in our case
            return;
        }
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
        int hPadding = getPaddingLeft() + getPaddingRight();
        int vPadding = getPaddingTop() + getPaddingBottom();
        int hMargin = lp.leftMargin + lp.rightMargin;
        int vMargin = lp.topMargin + lp.bottomMargin;
        markLayoutParamsDirty(lp);

        calculateItemDecorationsForChild(v, decorInsets);
        int hDecoration = getRightDecorationWidth(v) + getLeftDecorationWidth(v);
        int vDecoration = getTopDecorationHeight(v) + getBottomDecorationHeight(v);

        // The space reserved is padding, margins and decorations together; the canScroll flags let
        // the child grow along the scrolling axis.
        int childWidthSpec = RecyclerView.LayoutManager.getChildMeasureSpec(widthSize, hPadding + hMargin + hDecoration, lp.width, canScrollHorizontally());
        int childHeightSpec = RecyclerView.LayoutManager.getChildMeasureSpec(heightSize, vPadding + vMargin + vDecoration, lp.height, canScrollVertically());
        v.measure(childWidthSpec, childHeightSpec);
        // Stored sizes include decorations and margins, so span sums add up the full space each
        // item takes.
        result[0] = getDecoratedMeasuredWidth(v) + lp.leftMargin + lp.rightMargin;
        result[1] = getDecoratedMeasuredHeight(v) + lp.bottomMargin + lp.topMargin;
        markLayoutParamsDirty(lp);
        recycler.recycleView(v);
    }
}
