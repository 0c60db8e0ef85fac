/*
 * Checks the guides laid over MainActivity. On the first start the home guide's button text shows.
 * A touch on the MaskView brings up the complaint guide, and a second touch removes the mask. A
 * second MainActivity, once it has made its own banner request, must show no home guide. mask
 * searches the window's view tree for the overlay, and touch sends it a down and up pair.
 */
package com.jalvovik.Fedup.homepage;

import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.jalvovik.Fedup.MainActivity;
import com.jalvovik.Fedup.R;
import com.jalvovik.core.widget.guideview.MaskView;

import fedup.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The guides over the main screen on the first start: the home guide, then the complaint guide. */
public class HomeGuideTest extends AppTestCase {

    /**
     * Wraps shownText for use inside waitUntil conditions, turning any exception into an unchecked
     * one.
     */
    private boolean shows(String text) {
        try {
            return shownText(text);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A depth-first search. Null means no mask is left in the tree, which the last wait relies on
     * to see that the guide has closed.
     */
    private static MaskView mask(View view) {
        if (view instanceof MaskView) return (MaskView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                MaskView found = mask(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A down at (5, 5) and an up 50 ms later at the same point, sent straight to the mask view.
     */
    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void theHomeGuideLeadsToTheComplaintGuideOnlyOnTheFirstStart() throws Exception {
        login("Traveller", "13800000031");
        String home = RuntimeEnvironment.getApplication().getString(R.string.guide_btn_text1);
        String complaint = RuntimeEnvironment.getApplication().getString(R.string.guide_btn_text2);
        MainActivity main = start(MainActivity.class);
        waitUntil(() -> shows(home));
        touch(mask(main.getWindow().getDecorView()));
        waitUntil(() -> shows(complaint) && !shows(home));
        touch(mask(main.getWindow().getDecorView()));
        waitUntil(() -> mask(main.getWindow().getDecorView()) == null);

        MainActivity again = start(MainActivity.class);
        // At least two rotationChart requests show that the second MainActivity has begun loading,
        // as the first one did.
        waitUntil(() -> server.requests.stream().filter(r -> r.startsWith("GET app/v2.1/rotationChart")).count() >= 2);
        // Ten rounds of a real 50 ms sleep plus 100 ms of main-looper time give any delayed guide
        // the chance to appear before the negative check.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertFalse(shows(home));
    }
}
