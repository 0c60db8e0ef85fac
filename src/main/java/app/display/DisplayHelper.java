/*
 * Wraps the platform DisplayManager for display lookups by id, as a full list, or by category.
 * Each call fetches the service anew from the held context, so nothing is cached between calls.
 */
package app.display;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * @description: display
 */
public final class DisplayHelper {

    /**
     * Gives the same result as calling the public constructor directly.
     */
    @NonNull
    public static DisplayHelper create(@NonNull Context context) {
        return new DisplayHelper(context);
    }

    public final Context context;
    public static final String PRESENTATION_CATEGORY =
            DisplayManager.DISPLAY_CATEGORY_PRESENTATION;

    public DisplayHelper(Context context) {
        this.context = context;
    }

    @Nullable
    public Display getDisplay2(int displayId) {
        // Returns null when no display has that id.
        return ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplay(displayId);
    }

    @NonNull
    public Display[] getDisplays2() {
        return ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplays();
    }

    @NonNull
    public Display[] getDisplaysByCategory(@Nullable String category) {
        // A null category asks the service for every display, as getDisplays2 does.
        return ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplays(category);
    }
}
