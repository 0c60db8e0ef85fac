package com.jalvovik.core.widget.guideview;

import android.content.Context;

/** Unit conversion for the guide overlay. */
class DensityUtil {

    private DensityUtil() {
    }

    /** dp to px with the context's display density, rounded. */
    static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
