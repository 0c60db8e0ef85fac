/*
 * Checks complaint step 3, where the user's contact and identity details are entered. open starts
 * the screen for an order created on the test server, waits until the phone field is prefilled and
 * reveals the rest of the form; choose then sets values in bottom-sheet pickers. The tests cover
 * four cases: a full submit that reaches step 4 after a ticket channel is picked in its own
 * screen, and validation of the ID number. They also cover validation of the name, phone and
 * email, and editing an order the review sent back, which then returns to the order details.
 * standInOrder checks that the views in a row do not overlap on screen.
 */
package com.jalvovik.Fedup.complaint.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;

import fedup.AppTestCase;
import fedup.server.ApiServer;
import fedup.server.ComplaintRoutes;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import com.jalvovik.Fedup.complaint.param.ParamFlightData;
import com.jalvovik.Fedup.mine.model.OrderEdit;
import com.jalvovik.Fedup.mine.model.OrderEditPage;

public class ComplaintStep3ActivityTest extends AppTestCase {

    /** Step 3 as the pre-check opens it for a new order, once the user's details are filled in. */
    private ComplaintStep3Activity open(String orderId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintStep3Activity.class)
                .putExtra("orderId", orderId).putExtra("limit", 2)
                .putExtra("retype", "0").putExtra("cptype", "0");
        ComplaintStep3Activity step = start(ComplaintStep3Activity.class, intent);
        // Waiting on the prefilled phone means the details request has returned before the form is
        // revealed.
        waitUntil(() -> step.binding.editText.getText().length() > 0);
        tap(step.findViewById(R.id.reveal_form));
        return step;
    }

    /** Opens a picker field and chooses the row at this position in its bottom sheet. */
    private void choose(View field, int row) throws Exception {
        tap(field);
        RecyclerView list = (RecyclerView) shownView(R.id.rvList);
        tap(list.getChildAt(row));
    }

    /** The row's views, left to right, each ending before the next begins on the screen. */
    private static void standInOrder(View row, int... ids) {
        // end is where the previous view stopped; starting at 0 lets the first view pass wherever
        // it lies.
        int end = 0;
        for (int id : ids) {
            View view = row.findViewById(id);
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            // For example, a label at x 10 with width 100 sets end to 110, so the next view must
            // start at 110 or further right.
            assertTrue(view.getResources().getResourceEntryName(id) + " starts at " + at[0] + ", before " + end, at[0] >= end);
            end = at[0] + view.getWidth();
        }
    }

    @Test
    public void theUsersDetailsAndATicketChannelGoOnToStepFour() throws Exception {
        ApiServer.User user = server.userOfToken(login("Li Lei", "13800000021"));
        String orderId = ComplaintRoutes.openOrder(user, "0");
        ComplaintStep3Activity step = open(orderId);
        // Name and phone come prefilled from the logged-in user's server record.
        assertEquals("Li Lei", step.binding.emojiEdit.getText().toString());
        assertEquals("13800000021", step.binding.editText.getText().toString());

        step.binding.includedBar.firstEdit.setText("li.lei@example.com");
        choose(step.findViewById(R.id.is_complex_ll), 1);
        choose(step.findViewById(R.id.oidtype_ll), 1);
        step.binding.includedBar.secondEdit.setText("E12345678");
        assertEquals(step.getString(R.string.select_claimed), step.binding.uploadItem3.getLeftText());
        assertEquals(step.getString(R.string.compensation_received), step.binding.uploadItem1.getLeftText());
        // each question stands clear of its help icon and its answer
        standInOrder(step.binding.uploadItem3, R.id.tvInfoName, R.id.tvInfoSel);
        standInOrder(step.binding.uploadItem1, R.id.tvInfoName, R.id.clearButton, R.id.tvInfoSel);
        choose(step.binding.uploadItem3.findViewById(R.id.tvInfoSel), 1);
        choose(step.binding.uploadItem1.findViewById(R.id.tvInfoSel), 1);

        tap(step.findViewById(R.id.booking_list));
        Intent request = nextStarted();
        TicketChannelActivity channels = start(TicketChannelActivity.class, request);
        RecyclerView rows = channels.binding.rvTicketChannel;
        // The channel list loads three rows before one is picked.
        waitUntil(() -> rows.getChildCount() == 3);
        tap(rows.getChildAt(1));
        tap(channels.findViewById(R.id.tv_title_bar_right));
        // The channel screen's result is handed to step 3 by hand; receiveResult matches it to the
        // request intent step 3 started, and idle lets step 3 apply it.
        shadowOf(step).receiveResult(request, shadowOf(channels).getResultCode(), shadowOf(channels).getResultIntent());
        idle();

        tap(step.findViewById(R.id.submit));
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = nextStarted();
        assertEquals(ComplaintStep4Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderId, next.getStringExtra("orderId"));
        @SuppressWarnings("unchecked")
        Map<String, Object> sent = (Map<String, Object>) ComplaintRoutes.storedOrder(user, orderId).get("user");
        assertEquals("li.lei@example.com", sent.get("email"));
        // Picking row 1 of the three channels is stored as ota_id 2.
        assertEquals("2", sent.get("ota_id"));
    }

    @Test
    public void anIdCardNumberIsChecked() throws Exception {
        ApiServer.User user = server.userOfToken(login("Li Lei", "13800000028"));
        ComplaintStep3Activity step = open(ComplaintRoutes.openOrder(user, "0"));
        step.binding.includedBar.firstEdit.setText("li.lei@example.com");
        choose(step.findViewById(R.id.is_complex_ll), 1);
        choose(step.findViewById(R.id.oidtype_ll), 0);
        // Row 0 of the type picker shows the first entry of the options array as the number's
        // label; E12345678 then fails the ID card check.
        assertEquals(step.getResources().getStringArray(R.array.window_conf_opt_arr)[0], step.binding.includedBar.label4.getText().toString());
        step.binding.includedBar.secondEdit.setText("E12345678");
        tap(step.findViewById(R.id.submit));
        assertTrue(shownText(step.getString(R.string.please_input_correct_idcard_number)));
    }

    @Test
    public void aNameWithDigitsAShortPhoneAndAWrongEmailEachStopTheStep() throws Exception {
        ApiServer.User user = server.userOfToken(login("Li Lei", "13800000022"));
        ComplaintStep3Activity step = open(ComplaintRoutes.openOrder(user, "0"));
        step.binding.emojiEdit.setText("Li Lei 2");
        tap(step.findViewById(R.id.submit));
        // A name with digits is refused before the phone and email are looked at.
        assertTrue(shownText(step.getString(R.string.complaint_contact_name)));

        step.binding.emojiEdit.setText("Li Lei");
        step.binding.editText.setText("1380000");
        tap(step.findViewById(R.id.submit));
        assertTrue(shownText(step.getString(R.string.complaint_phoneTip3)));

        step.binding.editText.setText("13800000022");
        step.binding.includedBar.firstEdit.setText("li.lei@example");
        tap(step.findViewById(R.id.submit));
        assertTrue(shownText(step.getString(R.string.create_eamail_warning2)));
        // None of the three failures starts another screen.
        assertEquals(null, nextStarted());
    }

    @Test
    public void anOrderWhoseNameTheReviewAsksToChangeIsEditedAndGoesBackToItsDetails() throws Exception {
        ApiServer.User user = server.userOfToken(login("Li Lei", "13800000023"));
        String orderId = ComplaintRoutes.openOrder(user, "0");
        // The user details are stored on the server before the screen opens, so it prefills from
        // them. The same map is read back afterwards to see the edit.
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("name", "Li Lei");
        details.put("area_code", "86");
        details.put("phone", "13800000023");
        details.put("email", "li.lei@example.com");
        details.put("is_complex", "2");
        details.put("oidtype", "6");
        details.put("oidnum", "E12345678");
        ComplaintRoutes.storedOrder(user, orderId).put("user", details);
        // requestEdit marks the order as sent back by the review; the test expects the name field
        // editable and the phone field locked.
        ComplaintRoutes.requestEdit(user, orderId, 0, 1, 0, true, false, "");

        int id = Integer.parseInt(orderId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintStep3Activity.class)
                .putExtra("order_edit", new OrderEdit("", "Li Lei", "", id, new OrderEditPage(0, 0, 1), "", ""))
                .putExtra("paramFlightData", new ParamFlightData(new ArrayList<>(), "", "", -1, id));
        ComplaintStep3Activity step = start(ComplaintStep3Activity.class, intent);
        waitUntil(() -> step.binding.emojiEdit.getText().length() > 0);
        assertTrue(step.binding.emojiEdit.isEnabled());
        assertTrue(!step.binding.editText.isEnabled());
        step.binding.emojiEdit.setText("Lei Li");
        tap(step.findViewById(R.id.reveal_form));
        tap(step.findViewById(R.id.submit));
        tap(shownView(R.id.decline));
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(step.getString(R.string.modify_success), toastText());
        assertEquals(com.jalvovik.Fedup.mine.view.activity.OrderDetailsActivity.class.getName(),
                nextStarted().getComponent().getClassName());
        assertEquals("Lei Li", details.get("name"));
        // Once the change is saved, the order no longer carries an edit request.
        assertEquals(null, ComplaintRoutes.storedOrder(user, orderId).get("order_edit"));
    }
}
