/*
 * Exercises the flight detail screen NewSearchFlightsActivity and the followed-flights list
 * against the server's timetable. The detail helper builds the intent with a flight id and the
 * follow-button flag. The tests follow a flight, unfollow it through a confirm dialog, delete it
 * from the list, open a diverted flight's legs and use the complaint shortcut. The server's
 * followed flights are read and seeded through HomePageTest.followed(), and each test in this file
 * logs in with a different phone number. One test checks that FlightWrapData survives a Parcel
 * round trip.
 */
package com.jalvovik.Fedup.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.MainActivity;
import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.complaint.param.Airline;
import com.jalvovik.Fedup.complaint.view.fragment.ComplaintFragment;
import com.jalvovik.Fedup.homepage.model.AircraftInfo;
import com.jalvovik.Fedup.homepage.model.FlightInfo;
import com.jalvovik.Fedup.homepage.model.FlightWrapData;
import com.jalvovik.Fedup.homepage.view.activity.FlightSecondActivtiy;
import com.jalvovik.Fedup.homepage.view.activity.FollowedFlightsActivity;
import com.jalvovik.Fedup.homepage.view.activity.NewSearchFlightsActivity;

import fedup.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The flight detail with its follow button, and the followed list. */
public class FlightsTest extends AppTestCase {

    /**
     * Each detail test starts through this intent, with flightsId as the timetable's flight id and
     * showFollowBtn set to true.
     */
    private Intent detail(int id) {
        return new Intent(RuntimeEnvironment.getApplication(), NewSearchFlightsActivity.class)
                .putExtra("flightsId", id).putExtra("showFollowBtn", true);
    }

    @Test
    public void aFlightKeepsItsAircraftAndDurationWhenParcelled() {
        FlightWrapData flight = new FlightWrapData();
        flight.setIdent("CA931");
        flight.setAircraftInfo(new AircraftInfo("A330"));
        flight.setFlightInfo(new FlightInfo(620));
        Parcel parcel = Parcel.obtain();
        flight.writeToParcel(parcel, 0);
        // Rewinds the parcel after writing. Without this, createFromParcel would start reading at
        // the end and find no data.
        parcel.setDataPosition(0);
        FlightWrapData back = FlightWrapData.CREATOR.createFromParcel(parcel);
        assertEquals("CA931", back.getIdent());
        assertEquals("A330", back.getAircraftInfo().getModel());
        // 620 is the duration set on FlightInfo above, so this shows the nested objects are
        // written and not just the ident.
        assertEquals(620, back.getFlightInfo().getDuration());
    }

    @Test
    public void followFromTheDetailShowsInTheFollowedList() throws Exception {
        login("Traveller", "13800000002");
        // MU5101 yesterday, still scheduled: the detail offers to follow it (a diverted flight's shows no button)
        NewSearchFlightsActivity screen = start(NewSearchFlightsActivity.class, detail(2));
        // The screen has its data only after the flightInfo request succeeds; idle() then lets it
        // bind that data before the tap.
        waitUntil(() -> server.requests.contains("GET app/v2.2/flightInfo 200"));
        idle();
        tap(screen.findViewById(R.id.btn_follow_flight));
        // The follow state is read from the dateText label, which switches to the followed string
        // once the follow is done.
        TextView label = screen.findViewById(R.id.dateText);
        waitUntil(() -> label.getText().toString().equals(screen.getString(R.string.followed)));
        // The server now holds exactly one followed flight, flight 2.
        assertEquals(java.util.List.of(2), HomePageTest.followed());

        FollowedFlightsActivity list = start(FollowedFlightsActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The adapter may still be null when the list screen starts, hence the null check before
        // counting one row.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
    }

    @Test
    public void theDetailNamesTheAirlineTheTerminalsAndTheDistance() throws Exception {
        login("Traveller", "13800002102");
        // MU5101 yesterday: the timetable's second flight
        NewSearchFlightsActivity screen = start(NewSearchFlightsActivity.class, detail(2));
        app.databinding.ItemPageBinding page = (app.databinding.ItemPageBinding) screen.getViewBinding();
        // The title ends with the flight number only once the detail is loaded, so the asserts
        // below read filled views.
        waitUntil(() -> page.titleText.getText().toString().endsWith("MU5101"));
        assertEquals("China Eastern MU5101", page.titleText.getText().toString());
        assertTrue(page.detailText14.getText().toString().endsWith("T2"));
        assertTrue(page.statusText.getText().toString().endsWith("T2"));
        // The distance is shown as the number 1178 followed by the km unit string.
        assertEquals("1178" + screen.getString(R.string.km), page.detailText6.getText().toString());
    }

    @Test
    public void unfollowFromTheDetailAsksFirst() throws Exception {
        login("Traveller", "13800000003");
        // Seeds the server's followed list before the screen opens, so the detail starts in the
        // followed state.
        HomePageTest.followed().add(6);
        NewSearchFlightsActivity screen = start(NewSearchFlightsActivity.class, detail(6));
        TextView label = screen.findViewById(R.id.dateText);
        waitUntil(() -> label.getText().toString().equals(screen.getString(R.string.followed)));
        tap(screen.findViewById(R.id.btn_follow_flight));
        idle();
        // The first tap only opens the confirm dialog, so flight 6 is still followed.
        assertTrue(HomePageTest.followed().contains(6));
        tapText(screen.getString(R.string.cancel));
        idle();
        assertTrue(HomePageTest.followed().contains(6));
        tap(screen.findViewById(R.id.btn_follow_flight));
        idle();
        // Confirming with the unfollow action empties the server list and turns the label to
        // unfollowed.
        tapText(screen.getString(R.string.unfollow));
        waitUntil(() -> label.getText().toString().equals(screen.getString(R.string.unfollowed)));
        assertTrue(HomePageTest.followed().isEmpty());
    }

    @Test
    public void deleteInTheFollowedListAsksAndLeavesTheEmptyView() throws Exception {
        login("Traveller", "13800000004");
        HomePageTest.followed().add(7);
        FollowedFlightsActivity list = start(FollowedFlightsActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Waits for one laid-out row, which appears only after the followed list arrives from the
        // server.
        waitUntil(() -> rows.getChildCount() == 1);
        tap(rows.getChildAt(0).findViewById(R.id.iv_delete));
        idle();
        tapText(list.getString(R.string.follow_delete_cancel));
        idle();
        // Choosing the cancel option keeps flight 7 on the server.
        assertTrue(HomePageTest.followed().contains(7));
        tap(rows.getChildAt(0).findViewById(R.id.iv_delete));
        idle();
        tapText(list.getString(R.string.follow_delete_confirm));
        waitUntil(() -> HomePageTest.followed().isEmpty());
        // Any exception from shownText is rethrown unchecked so that the lambda fits the wait's
        // condition.
        waitUntil(() -> {
            try {
                return shownText(list.getString(R.string.empty_follow_flight));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void aFlightOpenedFromTheFollowedListShowsNoFollowButton() throws Exception {
        login("Traveller", "13800000005");
        HomePageTest.followed().add(7);
        FollowedFlightsActivity list = start(FollowedFlightsActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getChildCount() == 1);
        // Tapping the row opens the detail, and startNext runs the recorded intent so that its
        // screen can be checked.
        tap(rows.getChildAt(0));
        NewSearchFlightsActivity screen = (NewSearchFlightsActivity) startNext();
        waitUntil(() -> server.requests.contains("GET app/v2.2/flightInfo 200"));
        idle();
        // isShown is false when the label or any of its parents is not visible.
        assertFalse(screen.findViewById(R.id.dateText).isShown());
    }

    @Test
    public void aDivertedFlightsLegsOpenOnTheirOwnPage() throws Exception {
        login("Traveller", "13800000041");
        // HU7181 today: the fifth flight of the timetable's second day, diverted to TSN
        NewSearchFlightsActivity screen = start(NewSearchFlightsActivity.class, detail(10));
        // the row opens the legs once the detail is shown; a tap before that is dropped
        for (int i = 0; i < 20 && org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            tap(screen.findViewById(R.id.dataLayout));
        }
        Intent next = nextStarted();
        assertEquals(FlightSecondActivtiy.class.getName(), next.getComponent().getClassName());
        // Starts the legs screen from the recorded intent, so it gets the same extras.
        FlightSecondActivtiy legs = start(FlightSecondActivtiy.class, next);
        // label9 starts with TSN, the airport this flight was diverted to.
        assertTrue(((app.databinding.FragmentDetailBinding) legs.getViewBinding()).label9.getText().toString().startsWith("TSN"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theComplaintShortcutHandsTheFlightToTheComplaintTab() throws Exception {
        login("Traveller", "13800000042");
        MainActivity main = start(MainActivity.class);
        ComplaintFragment[] tab = new ComplaintFragment[1];
        // Waits until the complaint tab's fragment has a view, and keeps it in the array for the
        // reflection check at the end.
        waitUntil(() -> {
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof ComplaintFragment && f.getView() != null) tab[0] = (ComplaintFragment) f;
            }
            return tab[0] != null;
        });
        // HU7181 today, diverted: the detail offers the complaint shortcut
        NewSearchFlightsActivity screen = start(NewSearchFlightsActivity.class, detail(10));
        // The wait covers the time until the loaded detail shows the menu icon.
        waitUntil(() -> screen.findViewById(R.id.menuIcon).getVisibility() == android.view.View.VISIBLE);
        tap(screen.findViewById(R.id.menuIcon));
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The started MainActivity intent must carry currentIndex 2; the default of 0 would mean
        // the extra is missing.
        assertEquals(2, next.getIntExtra("currentIndex", 0));
        // The fragment's private flights field is read by reflection. Its first Airline must carry
        // HU7181, which shows the flight reached the tab that already existed.
        java.lang.reflect.Field flights = ComplaintFragment.class.getDeclaredField("flights");
        flights.setAccessible(true);
        Airline first = ((java.util.List<Airline>) flights.get(tab[0])).get(0);
        assertEquals("HU7181", first.getFnum());
    }
}
