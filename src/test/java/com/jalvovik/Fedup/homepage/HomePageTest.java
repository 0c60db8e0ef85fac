/*
 * Drives the home tab inside MainActivity. home() logs in and returns the HomePageFragment's view
 * once it exists. search() fills the flight number and date fields, taps search and returns the
 * next started intent. The tests cover one- and two-leg results, an unknown flight, the field
 * checks, the saved number history, the banner and the shortcuts. FlightsTest also uses followed()
 * to read and seed the server's followed flights for the logged-in user.
 */
package com.jalvovik.Fedup.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalvovik.Fedup.MainActivity;
import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.homepage.view.activity.FollowedFlightsActivity;
import com.jalvovik.Fedup.homepage.view.activity.NewSearchFlightsActivity;
import com.jalvovik.Fedup.homepage.view.activity.NewSearchFlightsListActivity;
import com.jalvovik.Fedup.homepage.view.fragment.HomePageFragment;

import app.common2.KeyValueStore;
import com.jalvovik.Fedup.UserPreferences;

import fedup.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/** The home tab as the main screen shows it: the flight search and its shortcuts. */
public class HomePageTest extends AppTestCase {

    /**
     * Each call logs in the same user and starts a new MainActivity. The wait ends once a
     * HomePageFragment has its view, and the loop keeps the last match.
     */
    private View home() throws Exception {
        login("Traveller", "13800000001");
        MainActivity main = start(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        HomePageFragment[] found = new HomePageFragment[1];
        waitUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomePageFragment && f.getView() != null) found[0] = (HomePageFragment) f;
            }
            return found[0] != null;
        });
        return found[0].requireView();
    }

    /**
     * The date is set straight into tv_notice's text, without a picker. The array lets the waiting
     * lambda hand back the intent it finds.
     */
    private Intent search(View root, String number, String date) throws Exception {
        ((EditText) root.findViewById(R.id.et_search)).setText(number);
        ((TextView) root.findViewById(R.id.tv_notice)).setText(date);
        tap(root.findViewById(R.id.bt_search));
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** The flights the server holds as followed by the logged-in user. */
    @SuppressWarnings("unchecked")
    static java.util.List<Integer> followed() {
        // computeIfAbsent creates the list on first use, so reading before anything is followed
        // gives an empty list, not null. A CopyOnWriteArrayList can be changed while another
        // thread iterates over it without a ConcurrentModificationException.
        return (java.util.List<Integer>) server.user(UserPreferences.INSTANCE.getUserId()).data
                .computeIfAbsent("followedFlights", k -> new java.util.concurrent.CopyOnWriteArrayList<Integer>());
    }

    @Test
    public void oneFlightFoundOpensItsDetail() throws Exception {
        // The lowercase number still finds one flight and opens its detail with a positive
        // flightsId.
        Intent next = search(home(), "ca1831", LocalDate.now().toString());
        assertEquals(NewSearchFlightsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getIntExtra("flightsId", 0) > 0);
    }

    @Test
    public void anUnknownFlightShowsTheServersMessage() throws Exception {
        View root = home();
        ((EditText) root.findViewById(R.id.et_search)).setText("ZZ9999");
        ((TextView) root.findViewById(R.id.tv_notice)).setText(LocalDate.now().toString());
        tap(root.findViewById(R.id.bt_search));
        waitUntil(() -> {
            try {
                // The expected text is the server's message as sent, not a string resource.
                return shownText("未查询到该航班");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void aBannerOpensItsPage() throws Exception {
        com.youth.banner.Banner<?, ?> banner = home().findViewById(R.id.banner_home);
        androidx.recyclerview.widget.RecyclerView pages =
                (androidx.recyclerview.widget.RecyclerView) banner.getViewPager2().getChildAt(0);
        waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() > 0);
        int first = banner.getViewPager2().getCurrentItem();
        // The current item is scrolled to and tapped, so the page opened is the one on screen.
        tap(scrolledTo(pages, first));
        Intent page = nextStarted();
        assertEquals("com.jalvovik.Fedup.CommonWebActivity", page.getComponent().getClassName());
        // The URL doubles as the failure message. The pattern accepts any activity page numbered
        // with a single digit.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").matches("https://web.example/activity\\d.html"));
    }

    @Test
    public void twoLegsOpenTheListAndAFollowedFlightTheFollowedList() throws Exception {
        View root = home();
        // CZ3101 has two legs, so the search opens the list screen instead of a detail.
        Intent list = search(root, "CZ3101", LocalDate.now().toString());
        assertEquals(NewSearchFlightsListActivity.class.getName(), list.getComponent().getClassName());

        // The first CA1831 search is used only to learn the flight's id, which is then added to
        // the server's followed flights.
        int id = search(root, "CA1831", LocalDate.now().toString()).getIntExtra("flightsId", 0);
        followed().add(id);
        ((EditText) root.findViewById(R.id.et_search)).setText("CA1831");
        ((TextView) root.findViewById(R.id.tv_notice)).setText(LocalDate.now().toString());
        tap(root.findViewById(R.id.bt_search));
        // Searching the same flight again, now that it is followed, shows the follow tip.
        // Confirming with determine opens the followed list.
        waitUntil(() -> {
            try {
                return shownText(RuntimeEnvironment.getApplication().getString(R.string.str_current_flight_follow_tips));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        tapText(RuntimeEnvironment.getApplication().getString(R.string.determine));
        assertEquals(FollowedFlightsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void searchChecksTheNumberAndDateAndKeepsFourNumbers() throws Exception {
        View root = home();
        EditText number = root.findViewById(R.id.et_search);
        // Each case gives the number, the date and the name of the expected string resource: an
        // empty number, CA, CA1831X, and a valid number with no date. The resource is looked up by
        // that name below.
        String[][] cases = {{"", "2026-01-01", "str_flight_number_empty"},
                {"CA", "2026-01-01", "str_flight_number_tips"},
                {"CA1831X", "2026-01-01", "str_flight_number_tips"},
                {"MU5101", "", "str_please_select_departure_date"}};
        for (String[] c : cases) {
            number.setText(c[0]);
            ((TextView) root.findViewById(R.id.tv_notice)).setText(c[1]);
            tap(root.findViewById(R.id.bt_search));
            idle();
            int message = RuntimeEnvironment.getApplication().getResources()
                    .getIdentifier(c[2], "string", RuntimeEnvironment.getApplication().getPackageName());
            assertTrue(c[2], shownText(RuntimeEnvironment.getApplication().getString(message)));
        }
        // None of the four refused searches started a screen.
        assertNull(nextStarted());
        // Searches with an empty date are refused, but their numbers are still stored in the
        // history.
        for (String n : new String[]{"AA111", "BB222", "CC333", "DD444"}) {
            number.setText(n);
            ((TextView) root.findViewById(R.id.tv_notice)).setText("");
            tap(root.findViewById(R.id.bt_search));
            idle();
        }
        // The history is a comma-joined string under a key ending in the user id, newest number
        // first, and AA111 is still the fourth entry.
        assertEquals("DD444,CC333,BB222,AA111", KeyValueStore.Companion.getInstance()
                .getString("key_flight_num_history" + UserPreferences.INSTANCE.getUserId(), ""));
    }

    @Test
    public void shortcutsOpenTheirScreens() throws Exception {
        View root = home();
        // views and opened are parallel arrays: each shortcut id is matched by index with the
        // pattern of the activity its tap must start.
        int[] views = {R.id.tv_complaint_guide, R.id.ll_attention, R.id.ic_ai, R.id.ll_friends, R.id.bt_points};
        // The AI pattern matches WelcomeAIActivity or AIChatActivity, so either start passes.
        String[] opened = {"ArticleListActivity", "FollowedFlightsActivity", "(Welcome)?AI(Chat)?Activity",
                "CommonWebActivity", "ThirdPartyActivity"};
        for (int i = 0; i < views.length; i++) {
            tap(root.findViewById(views[i]));
            Intent[] next = new Intent[1];
            waitUntil(() -> (next[0] = nextStarted()) != null);
            // The pattern must match the whole class name and is anchored after a dot, so it is
            // checked against the simple name.
            assertTrue(next[0].getComponent().getClassName(),
                    next[0].getComponent().getClassName().matches(".*\\." + opened[i]));
        }
    }
}
