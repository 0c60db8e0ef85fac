/*
 * Drives the cancellation-reason screen for order FD1 and checks its validation order. Submitting
 * with no reason gives one toast, and choosing the last reason row without a note gives another
 * and sends nothing. Adding a note lets the screen submit and finish. The test then reads the
 * server's stored cancelFeedback entry to check the order number, the reason list and the note.
 */
package com.jalvovik.Fedup.mine.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.LinearLayout;

import com.jalvovik.Fedup.R;

import fedup.AppTestCase;
import fedup.server.ApiServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

public class CancelOrderMoreActivityTest extends AppTestCase {

    @Test
    public void aReasonIsNeededAndOtherNeedsItsNote() throws Exception {
        ApiServer.User user = server.userOfToken(login("Canceller", "13800001311"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CancelOrderMoreActivity.class);
        intent.putExtra("order_no", "FD1");
        CancelOrderMoreActivity a = start(CancelOrderMoreActivity.class, intent);
        LinearLayout reasons = a.getBinding().contentLayout;

        tap(a.findViewById(R.id.btn_submit));
        assertEquals(a.getString(R.string.At_Least_One_Reason), toastText());

        // The last child of the reason layout is the choice that makes a note required; the final
        // check finds the Other string among the reasons sent.
        tap(reasons.getChildAt(reasons.getChildCount() - 1));
        tap(a.findViewById(R.id.btn_submit));
        assertEquals(a.getString(R.string.Please_Note_Reason), toastText());
        // While validation fails, no request may reach the server; feedback requests are matched
        // by their "PUT app/feedback" prefix.
        assertFalse(server.requests.stream().anyMatch(r -> r.startsWith("PUT app/feedback")));

        a.getBinding().editText.setText("Found another way");
        tap(a.findViewById(R.id.btn_submit));
        // Submitting completes asynchronously, so the test waits for the screen to finish before
        // reading what the server stored.
        waitUntil(a::isFinishing);
        @SuppressWarnings("unchecked")
        Map<String, Object> sent = ((List<Map<String, Object>>) user.data.get("cancelFeedback")).get(0);
        assertEquals("FD1", sent.get("order_no"));
        assertTrue(((List<?>) sent.get("reason")).contains(a.getString(R.string.Other)));
        assertEquals("Found another way", sent.get("detail_reason"));
    }
}
