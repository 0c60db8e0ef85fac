package com.jalvovik.Fedup.complaint.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.complaint.param.Airline;
import com.jalvovik.core.ResourceIds;

import fedup.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

public class ComplaintStep2ActivityTest extends AppTestCase {

    static Intent stepTwo(String fnum) {
        Airline flight = new Airline();
        flight.setDCode("PEK");
        flight.setACode("FRA");
        flight.setFnum(fnum);
        flight.setFdate("2026-12-01");
        ArrayList<Airline> flights = new ArrayList<>();
        flights.add(flight);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintStep2Activity.class);
        intent.putParcelableArrayListExtra("airlineList", flights);
        return intent;
    }

    /** Opens one of the three delay pickers and takes its entry at this index. */
    private void pick(ComplaintStep2Activity step, int picker, int index) throws Exception {
        tap(step.findViewById(picker));
        RecyclerView list = windowView(ResourceIds.id.rvList);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        tap(list.getChildAt(index));
    }

    private void submitAndAgree(ComplaintStep2Activity step) throws Exception {
        tap(step.findViewById(R.id.text_submit));
        tap(windowView(R.id.decline));
    }

    @Test
    public void aLongDelayPassesThePreCheckAndGoesOnToStepThree() throws Exception {
        login("Han Meimei", "13800000002");
        ComplaintStep2Activity step = start(ComplaintStep2Activity.class, stepTwo("CA931"));
        pick(step, R.id.text_four, 0);
        pick(step, R.id.text_six, 2);
        pick(step, R.id.text_two, 1);
        submitAndAgree(step);
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(ComplaintStep3Activity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(Integer.parseInt(next[0].getStringExtra("orderId")) > 0);
        assertEquals("0", next[0].getStringExtra("cptype"));
        assertEquals(2, next[0].getIntExtra("limit", 0));
    }

    @Test
    public void eachMissingDelayPickerGivesItsAlert() throws Exception {
        login("Han Meimei", "13800000003");
        ComplaintStep2Activity step = start(ComplaintStep2Activity.class, stepTwo("CA931"));
        tap(step.findViewById(R.id.text_submit));
        assertTrue(shownText(step.getString(R.string.alert10)));
        pick(step, R.id.text_four, 0);
        tap(step.findViewById(R.id.text_submit));
        assertTrue(shownText(step.getString(R.string.alert11)));
        pick(step, R.id.text_six, 1);
        tap(step.findViewById(R.id.text_submit));
        assertTrue(shownText(step.getString(R.string.alert1)));
        assertEquals(0, server.requests.stream().filter(r -> r.contains("preCreationOrder")).count());
    }

    @Test
    public void aShortDelayFailsThePreCheckOnTheProcessPage() throws Exception {
        login("Han Meimei", "13800000004");
        ComplaintStep2Activity step = start(ComplaintStep2Activity.class, stepTwo("CA931"));
        pick(step, R.id.text_four, 0);
        pick(step, R.id.text_six, 0);
        pick(step, R.id.text_two, 0);
        submitAndAgree(step);
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(ComplaintProcessActivity.class.getName(), next[0].getComponent().getClassName());
        ComplaintProcessActivity process = start(ComplaintProcessActivity.class, next[0]);
        assertTrue(shownText("A delay under three hours is not compensated"));
    }
}
