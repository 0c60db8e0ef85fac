/*
 * Exercises the complaint tab of the main screen against the test server. openTab signs in, opens
 * the main activity at index 2 and waits for the departure row. tab finds the ComplaintFragment
 * among the attached fragments and binds its layout. pickAirport taps a flight row, starts the
 * airport search that row requested, types a keyword and taps the first result. The tests cover
 * going on to step two, the validation toasts, the legal aid link and a followed flight posted on
 * the event bus.
 */
package com.jalvovik.Fedup.complaint.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AttachmentListBinding;

import com.jalvovik.Fedup.MainActivity;
import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.complaint.param.Airline;
import com.jalvovik.Fedup.complaint.view.activity.ComplaintStep2Activity;
import com.jalvovik.Fedup.complaint.view.activity.LegalAidActivity;
import com.jalvovik.Fedup.complaint.view.activity.SearchAirPortActivity;

import fedup.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class ComplaintFragmentTest extends AppTestCase {

    private MainActivity openTab() throws Exception {
        login("Li Lei", "13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // Index 2 selects the complaint tab. The wait below holds until its departure row exists.
        intent.putExtra("currentIndex", 2);
        MainActivity main = start(MainActivity.class, intent);
        waitUntil(() -> main.findViewById(R.id.item_dcode) != null);
        return main;
    }

    private static AttachmentListBinding tab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Binding requireView reads the tab's own views. It throws if the fragment has no view
            // yet.
            if (f instanceof ComplaintFragment) return AttachmentListBinding.bind(f.requireView());
        }
        throw new AssertionError("no complaint tab");
    }

    /** Picks an airport on the search screen that the flight row opens. */
    private void pickAirport(MainActivity main, int rowView, String keyword) throws Exception {
        tap(main.findViewById(rowView));
        Intent next = nextStarted();
        assertEquals(SearchAirPortActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records the started intent, so the test starts the search page from it.
        SearchAirPortActivity search = start(SearchAirPortActivity.class, next);
        firstOf(search.binding.searchField, EditText.class).setText(keyword);
        RecyclerView list = search.binding.itemList;
        // Waits for both adapter data and laid-out rows, because the tap needs a child view to
        // exist.
        waitUntil(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        tap(list.getChildAt(0));
    }

    @Test
    public void flightsEnteredOnTheTabGoOnToStepTwo() throws Exception {
        MainActivity main = openTab();
        pickAirport(main, R.id.item_dcode, "PEK");
        pickAirport(main, R.id.item_acode, "Frankfurt");
        assertEquals("PEK", ((TextView) main.findViewById(R.id.item_dcode)).getText().toString());
        // Searching by the city name puts that airport's code into the arrival row.
        assertEquals("FRA", ((TextView) main.findViewById(R.id.item_acode)).getText().toString());
        EditText number = main.findViewById(R.id.item_fnum);
        number.requestFocus();
        number.setText("CA931");
        tap(main.findViewById(R.id.item_date));
        // Accepts the picker's preset date. The check on getFdate below only needs its
        // four-two-two digit shape.
        tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DatePickerDialog.BUTTON_POSITIVE));

        // hintView moves on to step two. The airlineList parcelable extra must hold just the one
        // entered flight.
        tap(tab(main).hintView);
        Intent next = nextStarted();
        assertEquals(ComplaintStep2Activity.class.getName(), next.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<Airline> flights = next.getParcelableArrayListExtra("airlineList");
        assertEquals(1, flights.size());
        assertEquals("CA931", flights.get(0).getFnum());
        assertEquals("FRA", flights.get(0).getACode());
        assertTrue(flights.get(0).getFdate().matches("\\d{4}-\\d{2}-\\d{2}"));
    }

    @Test
    public void aFlightWithoutNumberOrAirportsStaysOnStepOne() throws Exception {
        MainActivity main = openTab();
        // Tapping the title adds a second flight row, so the adapter counts two.
        tap(tab(main).titleView);
        assertEquals(2, tab(main).recyclerView.getAdapter().getItemCount());
        // With no airports chosen, the check fails on departure and destination. Once both are
        // picked, the missing flight number is reported instead. Neither attempt starts another
        // screen.
        tap(tab(main).hintView);
        assertEquals(main.getString(R.string.modify_departure_destination), toastText());
        pickAirport(main, R.id.item_dcode, "PEK");
        pickAirport(main, R.id.item_acode, "PVG");
        tap(tab(main).hintView);
        assertEquals(main.getString(R.string.hint_input_flight_number_toast), toastText());
        assertEquals(null, nextStarted());
    }

    @Test
    public void theCompensationTipOpensTheLegalAidPage() throws Exception {
        MainActivity main = openTab();
        tap(main.findViewById(R.id.tv_money_tips));
        Intent next = nextStarted();
        assertEquals(LegalAidActivity.class.getName(), next.getComponent().getClassName());
        LegalAidActivity legal = start(LegalAidActivity.class, next);
        // A non-null drawable shows that the page loaded its image.
        assertTrue(legal.binding.imageView.getDrawable() != null);
    }

    @Test
    public void aFlightFollowedOnTheHomeTabBecomesTheFirstFlight() throws Exception {
        MainActivity main = openTab();
        com.jalvovik.Fedup.homepage.model.FlightSteward followed = new com.jalvovik.Fedup.homepage.model.FlightSteward(
                "FRA", "", "", "Frankfurt", "", "", "", "", "", "", "", "Air China",
                "PEK", "", "", "Beijing", "", "", "", "", "", "", "", "Air China",
                "2026-12-01", "", "CA931", "1", "", 0, "", "", "");
        // The event is posted on the default bus, and idle delivers it before the rows are read.
        // The flight's second airport group, PEK, becomes the departure, and its first group, FRA,
        // becomes the arrival.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.jalvovik.Fedup.event.FollowFlightComplaintEvent(followed));
        idle();
        assertEquals("PEK", ((TextView) main.findViewById(R.id.item_dcode)).getText().toString());
        assertEquals("FRA", ((TextView) main.findViewById(R.id.item_acode)).getText().toString());
        assertEquals("CA931", ((EditText) main.findViewById(R.id.item_fnum)).getText().toString());
    }
}
