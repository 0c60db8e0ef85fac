package com.jalvovik.core.widget.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A view that a guide shows beside its highlighted target: where it sits (anchor side and fit
 * position along that side) and how far it is shifted, in dp.
 */
public interface GuideComponent {

    /** Aligned with the target's start (left) edge. */
    int FIT_START = MaskView.LayoutParams.PARENT_START;
    /** Aligned with the target's end (right) edge. */
    int FIT_END = MaskView.LayoutParams.PARENT_END;
    /** Centred on the target. */
    int FIT_CENTER = MaskView.LayoutParams.PARENT_CENTER;

    /** Below the target. */
    int ANCHOR_BOTTOM = MaskView.LayoutParams.ANCHOR_BOTTOM;
    /** Above the target. */
    int ANCHOR_TOP = MaskView.LayoutParams.ANCHOR_TOP;

    /** Highlight drawn as a rounded rectangle. */
    int ROUNDRECT = 0;
    /** Highlight drawn as a circle. */
    int CIRCLE = 1;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
