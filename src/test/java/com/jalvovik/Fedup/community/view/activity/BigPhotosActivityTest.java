/*
 * Opens the photo viewer with three URLs, starting at index 1. The counter must read position over
 * total, counting from one, and must follow the pager when the page changes. A tap on the shadow
 * layout must finish the screen.
 */
package com.jalvovik.Fedup.community.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.community.CommunityTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

public class BigPhotosActivityTest extends CommunityTestCase {

    @Test
    public void pagesThroughThePhotosAndClosesOnATap() throws Exception {
        login("Viewer", "13800000031");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BigPhotosActivity.class);
        intent.putStringArrayListExtra("mPhotos", new ArrayList<>(Arrays.asList(
                "https://img.example/a.jpg", "https://img.example/b.jpg", "https://img.example/c.jpg")));
        intent.putExtra("mIndex", 1);
        BigPhotosActivity screen = start(BigPhotosActivity.class, intent);
        TextView counter = screen.getBinding().titleText;
        // Index 1 shows as 2/3, because the counter adds one to the zero-based page.
        assertEquals("2/3", counter.getText().toString());

        // The jump to the last page skips smooth scrolling, but the counter may still update
        // later, hence the wait for 3/3.
        screen.getBinding().pager.setCurrentItem(2, false);
        waitUntil(() -> "3/3".equals(counter.getText().toString()));
        tap(screen.getBinding().shadowLayout);
        idle();
        assertTrue(screen.isFinishing());
    }
}
