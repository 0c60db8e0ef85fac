package com.jalvovik.core.widget.guideview;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Geometry of the highlighted view and the layout of the component views on the mask. */
class HighlightHelper {

    private HighlightHelper() {
    }

    /**
     * The view's bounds in the window, moved by the parent's window position so that they are
     * relative to the parent the mask is added to.
     */
    static Rect getViewAbsRect(View view, int parentX, int parentY) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        Rect rect = new Rect(location[0], location[1],
                location[0] + view.getMeasuredWidth(), location[1] + view.getMeasuredHeight());
        rect.offset(-parentX, -parentY);
        return rect;
    }

    /** Inflates the component's view and gives it the mask's layout params from the component. */
    static View componentToView(LayoutInflater inflater, GuideComponent component) {
        View view = component.getView(inflater);
        MaskView.LayoutParams lp = new MaskView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.offsetX = component.getXOffset();
        lp.offsetY = component.getYOffset();
        lp.targetAnchor = component.getAnchor();
        lp.targetParentPosition = component.getFitPosition();
        view.setLayoutParams(lp);
        return view;
    }
}
