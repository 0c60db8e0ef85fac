package com.jalvovik.core.widget.guideview;

import android.view.View;

/** The settings a GuideBuilder collects and a GuideOverlay reads when it builds its mask. */
class Configuration {

    /** The view to highlight; takes precedence over targetId. */
    View targetView = null;
    /** Id of the view to highlight, looked up in the activity when targetView is null. */
    int targetId = -1;

    /** Mask transparency, 0 (clear) to 255 (opaque). */
    int alpha = 255;
    /** Color resource of the mask. */
    int maskColor = android.R.color.black;

    /** Corner radius of the highlight in px. */
    int cornerRadius = 0;
    int paddingLeft = 0;
    int paddingTop = 0;
    int paddingRight = 0;
    int paddingBottom = 0;
    /** GuideComponent.ROUNDRECT or GuideComponent.CIRCLE. */
    int style = GuideComponent.ROUNDRECT;

    /** Radius in px of the glow drawn around the highlight; 0 draws none. */
    int blurRadius = 0;
    /** Color of that glow. */
    int shadowColor = 0;

    /** True: the mask takes no touches, so nothing reacts to taps on it. */
    boolean notClickable = false;
    /** True: the back key and a tap on the mask dismiss the guide. */
    boolean dismissOnBack = true;

    /** Animation resources for showing and dismissing; -1 means none. */
    int enterAnim = -1;
    int exitAnim = -1;
}
