/*
 * Edits an order's flight in FillFlightActivity against the test server. An order is opened and an
 * edit requested, then the activity starts with an OrderEdit for it. The flight number is changed
 * and sent, and the stored order is read back. Success shows a toast, finishes the screen and
 * opens OrderDetailsActivity.
 */
package com.jalvovik.Fedup.attachment.view.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.mine.model.OrderEdit;
import com.jalvovik.Fedup.mine.model.OrderEditPage;
import com.jalvovik.Fedup.mine.view.activity.OrderDetailsActivity;

import fedup.AppTestCase;
import fedup.server.ApiServer;
import fedup.server.ComplaintRoutes;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

public class FillFlightActivityTest extends AppTestCase {

    @Test
    public void theFlightsOfAnOrderAreEditedAndSent() throws Exception {
        ApiServer.User user = server.userOfToken(login("Li Lei", "13800000025"));
        String orderId = ComplaintRoutes.openOrder(user, "0");
        // The edit request's 1, 0, 0 match the OrderEditPage(1, 0, 0) passed to the screen below.
        ComplaintRoutes.requestEdit(user, orderId, 1, 0, 0, false, false, "The flight number is wrong");
        int id = Integer.parseInt(orderId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FillFlightActivity.class)
                .putExtra("order_edit", new OrderEdit("", "", "", id, new OrderEditPage(1, 0, 0), "", ""));
        FillFlightActivity page = start(FillFlightActivity.class, intent);
        // The form is filled from the server later, so the test waits for CA931 before editing and
        // the loaded value cannot overwrite the edit.
        waitUntil(() -> page.findViewById(R.id.item_fnum) != null
                && "CA931".equals(((EditText) page.findViewById(R.id.item_fnum)).getText().toString()));

        EditText number = page.findViewById(R.id.item_fnum);
        number.requestFocus();
        number.setText("CA933");
        tap(page.findViewById(R.id.tv_next));
        waitUntil(page::isFinishing);
        assertEquals(page.getString(R.string.submit_success), toastText());
        // After success the screen opens the order's details.
        assertEquals(OrderDetailsActivity.class.getName(), nextStarted().getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> flights = (List<Map<String, Object>>) ComplaintRoutes.storedOrder(user, orderId).get("flightData");
        // flightData holds the order's flights as maps, and the first one's fnum must be the
        // edited number.
        assertEquals("CA933", flights.get(0).get("fnum"));
    }
}
