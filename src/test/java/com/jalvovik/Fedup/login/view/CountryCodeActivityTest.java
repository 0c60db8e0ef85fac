/*
 * Drives the country-code picker from the login screen and back. The login screen's request intent
 * starts the picker, and the picker's list fills from the server in lettered sections. A search
 * narrows the list, and a chosen row finishes the picker with a result that is fed back to the
 * login screen. A second test touches the side index and waits for the list to scroll.
 */
package com.jalvovik.Fedup.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;

import org.junit.Test;

import java.util.Locale;

public class CountryCodeActivityTest extends LoginScreenTestCase {

    /**
     * Reads one child view of a list row as a plain string for the equality checks.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theServersCountriesInSectionsSearchedAndChosenForTheLoginScreen() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_country_code);
        Intent request = nextStarted();
        CountryCodeActivity screen = start(CountryCodeActivity.class, request);
        RecyclerView list = screen.findViewById(R.id.rvList);
        // The list loads after the screen starts, so the test waits for the full item count before
        // it reads any row.
        waitUntil(() -> list.getAdapter().getItemCount() == 14);
        // "#" (a name that starts with no letter) comes first, as the others
        assertEquals(string(R.string.others).toUpperCase(Locale.ROOT), text(scrolledTo(list, 0), R.id.indexText));
        assertEquals("A", text(scrolledTo(list, 1), R.id.indexText));
        assertEquals("Australia", text(scrolledTo(list, 1), R.id.nameText));
        assertEquals("+61", text(scrolledTo(list, 1), R.id.numberText));

        type(screen, R.id.et_search, "Jap");
        RecyclerView found = screen.findViewById(R.id.rvSearch);
        // The search list is read without waiting, so filtering follows the text change on the
        // spot.
        assertEquals(1, found.getAdapter().getItemCount());
        // The search also matches the dialling number: "81" leaves one row, as "Jap" did.
        type(screen, R.id.et_search, "81");
        assertEquals(1, found.getAdapter().getItemCount());
        tap(scrolledTo(found, 0));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // The picker's result is handed to the login screen by hand through its shadow, together
        // with the request intent that started the picker.
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        idle();
        assertEquals("+81", ((TextView) login.findViewById(R.id.tv_country_code)).getText().toString());
    }

    @Test
    public void theSideBarMovesTheListToALetter() throws Exception {
        CountryCodeActivity screen = start(CountryCodeActivity.class);
        RecyclerView list = screen.findViewById(R.id.rvList);
        waitUntil(() -> list.getChildCount() > 0);
        View bar = screen.findViewById(R.id.sideBar);
        // "U", the 22nd of the 27 entries
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, bar.getHeight() * 21.5f / 27, 0));
        // Only a move off the first row is checked; the scroll lands some time after the touch,
        // hence the wait.
        waitUntil(() -> ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
    }
}
