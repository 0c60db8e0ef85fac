/*
 * Walks complaint step 2 with one flight passed in as step 1 passes it, choosing delay details in
 * bottom-sheet pickers and then submitting. Submit runs a pre-check: missing choices show alert
 * texts, and a complete form shows a protocol dialog whose decline button the tests tap to go on.
 * Depending on the choices, the next screen is either step 3 with an order stored on the server,
 * or the process screen. The process screen either refuses a short delay or offers legal help for
 * denied boarding. shadowIntent caches the first started activity it sees, so the cache must be
 * cleared before waiting on a later launch.
 */
package com.jalvovik.Fedup.complaint.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.complaint.param.Airline;

import fedup.AppTestCase;
import fedup.server.ApiServer;
import fedup.server.ComplaintRoutes;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ComplaintStep2ActivityTest extends AppTestCase {

    /** Step 2 as step 1 opens it, with one flight. */
    private ComplaintStep2Activity openStep2() {
        // Departure and arrival codes and cities are later checked in the stored order, each pair
        // joined with a comma.
        Airline flight = new Airline();
        flight.setDCode("PEK");
        flight.setACode("FRA");
        flight.setDcity("Beijing Capital");
        flight.setAcity("Frankfurt");
        flight.setFnum("CA931");
        flight.setFdate("2026-12-01");
        ArrayList<Airline> flights = new ArrayList<>();
        flights.add(flight);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintStep2Activity.class);
        intent.putParcelableArrayListExtra("airlineList", flights);
        return start(ComplaintStep2Activity.class, intent);
    }

    /** Opens one of the delay pickers and chooses the row at this position in its bottom sheet. */
    private void pick(ComplaintStep2Activity step, int field, int row) throws Exception {
        tap(step.findViewById(field));
        // The sheet's list is looked up among the shown views after the tap, so the row index
        // counts children of that list as laid out.
        RecyclerView list = (RecyclerView) shownView(R.id.rvList);
        assertNotNull("the picker's sheet is shown", list);
        tap(list.getChildAt(row));
    }

    private void submitAndAccept(ComplaintStep2Activity step) throws Exception {
        tap(step.findViewById(R.id.text_submit));
        // In these tests, tapping decline is what lets the submission continue.
        View decline = shownView(R.id.decline);
        assertNotNull("the protocol dialog is shown", decline);
        tap(decline);
    }

    @Test
    public void aDelayWithItsThreeDetailsPassesThePreCheckToStepThree() throws Exception {
        ApiServer.User user = server.userOfToken(login("Li Lei", "13800000011"));
        ComplaintStep2Activity step = openStep2();
        // Submitting with nothing chosen stops at the first pre-check alert.
        tap(step.findViewById(R.id.text_submit));
        assertTrue(shownText(step.getString(R.string.alert10)));

        pick(step, R.id.text_four, 0);
        pick(step, R.id.text_six, 2);
        tap(step.findViewById(R.id.text_submit));
        // With two of the three pickers set, the missing third still blocks submit with another
        // alert.
        assertTrue(shownText(step.getString(R.string.alert1)));
        pick(step, R.id.text_two, 1);
        submitAndAccept(step);

        waitUntil(() -> shadowIntent() != null);
        Intent next = nextStarted();
        assertEquals(ComplaintStep3Activity.class.getName(), next.getComponent().getClassName());
        // The order id passed on to step 3 is the key for reading the stored order from the test
        // server.
        String orderId = next.getStringExtra("orderId");
        assertEquals("0", next.getStringExtra("cptype"));
        Map<?, ?> flight = (Map<?, ?>) ((List<?>) ComplaintRoutes.storedOrder(user, orderId).get("airline")).get(0);
        assertEquals("PEK,FRA", flight.get("code"));
        assertEquals("Beijing Capital,Frankfurt", flight.get("airportname"));
    }

    private Intent peeked;

    /**
     * Peeks without consuming and caches the first result so waitUntil can poll it. peeked must be
     * set back to null before a later launch is awaited, as the second test does.
     */
    private Intent shadowIntent() {
        if (peeked == null) peeked = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return peeked;
    }

    @Test
    public void aShortDelayIsRefusedAndADeniedBoardingGetsLegalHelp() throws Exception {
        login("Li Lei", "13800000012");
        ComplaintStep2Activity step = openStep2();
        pick(step, R.id.text_four, 0);
        pick(step, R.id.text_six, 0);
        pick(step, R.id.text_two, 0);
        submitAndAccept(step);
        waitUntil(() -> shadowIntent() != null);
        Intent refused = nextStarted();
        assertEquals(ComplaintProcessActivity.class.getName(), refused.getComponent().getClassName());
        ComplaintProcessActivity process = start(ComplaintProcessActivity.class, refused);
        // mFlg 1 is the refusal case for a delay under two hours.
        assertEquals(1, process.mFlg);
        assertEquals("A delay under two hours is not compensated", process.binding.subtitleText.getText().toString());

        // Clears the cached intent from the first launch so the wait below sees the second one.
        peeked = null;
        step = openStep2();
        // Choosing the third tag in tagsFirst instead of the delay pickers leads to the legal-help
        // case, passed as mFlg 2.
        tap(step.binding.tagsFirst.getChildAt(2));
        submitAndAccept(step);
        waitUntil(() -> shadowIntent() != null);
        Intent legal = nextStarted();
        assertEquals(ComplaintProcessActivity.class.getName(), legal.getComponent().getClassName());
        assertEquals(2, legal.getIntExtra("mFlg", 0));
        ComplaintProcessActivity help = start(ComplaintProcessActivity.class, legal);
        tap(help.findViewById(R.id.tv_help));
        assertTrue(shownText("Fedup legal desk"));
    }
}
