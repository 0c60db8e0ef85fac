/*
 * Pages the first-start guide to the last of its three images, where a title appears that closes
 * the screen when tapped. Opening the guide has already cleared the first-enter flag.
 */
package com.jalvovik.Fedup.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.UserPreferences;

import org.junit.Test;

public class GuidePageActivityTest extends LoginScreenTestCase {

    @Test
    public void pagesThroughItsImagesAndShowsTheTitleOnTheLast() throws Exception {
        GuidePageActivity screen = start(GuidePageActivity.class);
        ViewPager2 pager = screen.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertFalse(UserPreferences.INSTANCE.isFirstEnter());
        // Index 2 is the third and last page; the title's visibility is waited for because the
        // page change settles later.
        pager.setCurrentItem(2);
        waitUntil(() -> screen.findViewById(R.id.title).getVisibility() == View.VISIBLE);
        tap(screen.findViewById(R.id.title));
        assertEquals(true, screen.isFinishing());
    }
}
