/*
 * Smoke test that a signed-in user can open the complaint success page. The activity must start
 * without finishing at once, and its bound root view must be visible.
 */
package com.jalvovik.Fedup.complaint.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import fedup.AppTestCase;

import org.junit.Test;

public class ComplaintSuccessActivityTest extends AppTestCase {

    @Test
    public void theSuccessPageOpensWithItsLayout() {
        login("Li Lei", "13800000043");
        ComplaintSuccessActivity page = start(ComplaintSuccessActivity.class);
        assertTrue(!page.isFinishing());
        assertEquals(View.VISIBLE, page.binding.getRoot().getVisibility());
    }
}
