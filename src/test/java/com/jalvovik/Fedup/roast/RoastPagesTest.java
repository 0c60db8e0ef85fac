/*
 * Tests the pages that a hashtag and an airline open, against the fake server. Each test first
 * seeds a roast through the server's own publish endpoint over HTTP, using the login token. The
 * hashtag page's rows are found as its visible RecyclerView because its lists sit inside tab
 * fragments, and liking and sharing are checked in the server's request log. Recreating the
 * hashtag screen checks that the restored LabelRoastListFragments keep their page values 1 and 2,
 * which are read through reflection.
 */
package com.jalvovik.Fedup.roast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.roast.view.activity.ArilineInfoActivity;
import com.jalvovik.Fedup.roast.view.activity.RoastHotActivtiy;
import com.jalvovik.Fedup.roast.view.fragment.LabelRoastListFragment;
import com.jalvovik.Fedup.roast.view.fragment.RoastTabFragment;

import fedup.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The pages a roast's hashtag and airline open: roasts by hashtag, and the airline's page. */
public class RoastPagesTest extends AppTestCase {

    /** A roast the user published earlier, as the server holds it. */
    private void published(String token, String content, String airline, String label) throws Exception {
        // All fields go in the query string, URL-encoded as UTF-8, including the bracketed
        // hashtag[0] key; the airline id is passed without encoding.
        String query = "content=" + URLEncoder.encode(content, StandardCharsets.UTF_8) + "&airline=" + airline
                + "&" + URLEncoder.encode("hashtag[0]", StandardCharsets.UTF_8) + "=" + URLEncoder.encode(label, StandardCharsets.UTF_8);
        HttpURLConnection post = (HttpURLConnection) new URL(server.url() + "api/roast/publish?" + query).openConnection();
        post.setRequestMethod("POST");
        post.setRequestProperty("Token", token);
        post.setDoOutput(true);
        // Closing the empty output stream sends the POST with no body.
        post.getOutputStream().close();
        assertEquals(200, post.getResponseCode());
        // Reads the response to its end after the status check, completing the exchange.
        post.getInputStream().readAllBytes();
    }

    private static RecyclerView list(View view) {
        // Depth-first search for the first RecyclerView that is shown, so a hidden tab's list is
        // skipped; returns null when none is shown.
        if (view instanceof RecyclerView && view.isShown()) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aHashtagsRoastsCanBeLikedAndShared() throws Exception {
        String token = login("Traveller", "13800000081");
        // Sets the shared agreement flag up front, so this test does not depend on the flag left
        // by other tests.
        RoastTabFragment.Companion.setAuthorized(true);
        published(token, "Lost my suitcase in transit", "2", "行李丢失");
        RoastHotActivtiy page = start(RoastHotActivtiy.class, new Intent(RuntimeEnvironment.getApplication(), RoastHotActivtiy.class)
                .putExtra("labelId", "2").putExtra("labelName", "行李丢失"));
        RecyclerView[] rows = new RecyclerView[1];
        // The assignment inside the condition keeps the list found, and the wait passes once it
        // holds exactly one row, the seeded roast.
        waitUntil(() -> (rows[0] = list(page.getWindow().getDecorView())) != null && rows[0].getChildCount() == 1);
        tap(rows[0].getChildAt(0).findViewById(R.id.ivLike));
        waitUntil(() -> server.requests.contains("POST roast/like 200"));
        // sharing sends the roast's id AES-encrypted; the server finds the roast by it
        waitUntil(() -> rows[0].getChildCount() == 1);
        tap(rows[0].getChildAt(0).findViewById(R.id.ivMore));
        waitUntil(() -> server.requests.contains("POST roast/share 200"));
    }

    @Test
    public void aHashtagsTabsAreTitledAndKeepTheirKindWhenTheScreenIsRecreated() throws Exception {
        login("Traveller", "13800000083");
        ActivityController<RoastHotActivtiy> screen = Robolectric.buildActivity(RoastHotActivtiy.class,
                new Intent(RuntimeEnvironment.getApplication(), RoastHotActivtiy.class)
                        .putExtra("labelId", "2").putExtra("labelName", "行李丢失")).setup();
        XTabLayout tabs = screen.get().getViewBind().mTabLayout;
        assertNotNull(findText(tabs, screen.get().getString(R.string.popular)));
        assertNotNull(findText(tabs, screen.get().getString(R.string.latest)));

        // Recreating destroys the screen and rebuilds it from saved state, so the fragments below
        // are the restored ones.
        screen.recreate();
        Field page = LabelRoastListFragment.class.getDeclaredField("page");
        page.setAccessible(true);
        List<Object> kinds = new ArrayList<>();
        for (Fragment fragment : screen.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LabelRoastListFragment) kinds.add(page.get(fragment));
        }
        // Sorted in natural order so the check ignores the order of the fragments and requires
        // each page value exactly once.
        kinds.sort(null);
        assertEquals(Arrays.asList(1, 2), kinds);
    }

    @Test
    public void anAirlinesPageShowsItsHashtags() throws Exception {
        String token = login("Traveller", "13800000082");
        published(token, "Two hours late again", "3", "航班延误");
        start(ArilineInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), ArilineInfoActivity.class)
                .putExtra("airline_id", "3").putExtra("airline_name", "中国南方航空"));
        waitUntil(() -> server.requests.contains("GET roast/airlineInfo 200"));
        waitUntil(() -> {
            try {
                // Any of three spellings of the hashtag counts: bare, with a leading "#" and a
                // space, or with "#" and no space.
                return shownText("航班延误") || shownText("# 航班延误") || shownText("#航班延误");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
