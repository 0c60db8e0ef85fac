/*
 * Checks the place picker: with coordinates given it lists nearby places, typing replaces them
 * with search results, and tapping one returns RESULT_OK with its title and its province, city and
 * district as the address. A typed place that matches nothing can still be returned as typed, with
 * an empty address, and leaving through the delete control returns RESULT_CANCELED.
 */
package com.jalvovik.Fedup.community.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jalvovik.Fedup.community.CommunityTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SelLocationActivityTest extends CommunityTestCase {

    @Test
    public void listsNearbyPlacesSearchesAndReturnsTheChosenOne() throws Exception {
        login("Traveller", "13800000081");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelLocationActivity.class)
                .putExtra("lat", 31.15).putExtra("lng", 121.80);
        SelLocationActivity screen = start(SelLocationActivity.class, intent);
        View list = screen.getBinding().recyclerView;
        waitUntil(() -> findText(list, "上海浦东国际机场") != null);

        screen.getBinding().inputEdit.getEditText().setText("白云");
        // The search results replace the nearby list rather than adding to it.
        waitUntil(() -> findText(list, "上海浦东国际机场") == null && findText(list, "广州白云国际机场") != null);
        tap(rowOf(list, findText(list, "广州白云国际机场")));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("广州白云国际机场", shadowOf(screen).getResultIntent().getStringExtra("address_title"));
        assertEquals("广东省广州市白云区", shadowOf(screen).getResultIntent().getStringExtra("address"));
    }

    @Test
    public void aPlaceNobodyKnowsIsReturnedAsTyped() throws Exception {
        login("Wanderer", "13800000082");
        // No coordinates are given here; the typed text alone drives the search.
        SelLocationActivity screen = start(SelLocationActivity.class);
        screen.getBinding().inputEdit.getEditText().setText("Gate 42");
        // The test waits for the filter layout to show before it can use its cancel control.
        waitUntil(() -> screen.getBinding().filterLayout.getVisibility() == View.VISIBLE);
        tap(screen.findViewById(com.jalvovik.Fedup.R.id.ll_cancel));
        assertEquals("Gate 42", shadowOf(screen).getResultIntent().getStringExtra("address_title"));
        assertEquals("", shadowOf(screen).getResultIntent().getStringExtra("address"));

        // Cancel leaves without a place
        SelLocationActivity again = start(SelLocationActivity.class);
        tap(again.findViewById(com.jalvovik.Fedup.R.id.ll_delete));
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
    }
}
