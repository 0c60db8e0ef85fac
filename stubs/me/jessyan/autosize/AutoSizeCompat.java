/* Stand-in for the AndroidAutoSize library (not served by the registry): only the members this app calls. No density adaptation is done: resources keep the device metrics. */
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        // Left as is: the stand-in does not rescale DisplayMetrics.
    }
}
