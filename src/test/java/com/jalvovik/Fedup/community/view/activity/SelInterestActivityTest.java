/*
 * Checks that at most five of the eight interests can be picked: a sixth tap brings a toast naming
 * the limit of five, and saving stores the first five picks on the server and closes the screen.
 */
package com.jalvovik.Fedup.community.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.community.CommunityTestCase;

import org.junit.Test;

import java.util.Set;

public class SelInterestActivityTest extends CommunityTestCase {

    @Test
    public void atMostFiveInterestsArePickedAndSaved() throws Exception {
        String token = login("Curious", "13800000093");
        SelInterestActivity screen = start(SelInterestActivity.class);
        RecyclerView list = screen.getBinding().listFourButton;
        waitUntil(() -> list.getAdapter().getItemCount() == 8);
        waitUntil(() -> list.getChildCount() == 8); // each row as high as its content: all eight show
        for (int i = 0; i < 6; i++) {
            tap(scrolledTo(list, i));
        }
        assertEquals(screen.getString(R.string.tag_select_max_count, 5), toastText());

        tap(screen.getBinding().btnPrimary);
        waitUntil(screen::isFinishing);
        @SuppressWarnings("unchecked")
        Set<Integer> picked = (Set<Integer>) server.userOfToken(token).data.get("community.interests");
        // The rows tapped at positions 0 to 4 are expected to save as interest ids 1 to 5; the
        // sixth tap was refused.
        assertEquals(Set.of(1, 2, 3, 4, 5), picked);
    }
}
