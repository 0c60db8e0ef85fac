/* Stand-in for the AndroidAutoSize library (not served by the registry): only the members this app calls. */
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

public final class AutoSizeUtils {

    private AutoSizeUtils() {
    }

    /** Converts points (1/72 inch) to pixels with the context's display metrics, rounded. */
    public static int pt2px(Context context, float value) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, value,
                context.getResources().getDisplayMetrics());
        return (int) (px + 0.5f);
    }
}
