/*
 * Exercises the roast page of the main screen's community tab against the test server. Roasts are
 * published straight through the HTTP API, the page is opened on its third tab, and the tests walk
 * through the agreement dialog, likes, sharing, photos, rankings and deleting one's own roast.
 * RoastTabFragment's authorized flag is a static companion value that persists between tests, so
 * each test sets it before opening the page. Rows are looked up again by their text after each
 * server round trip rather than kept, since the list may have redrawn them.
 */
package com.jalvovik.Fedup.roast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.jalvovik.Fedup.MainActivity;
import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.community.view.activity.BigPhotosActivity;
import com.jalvovik.Fedup.roast.view.activity.AirlineRoastRankListActivity;
import com.jalvovik.Fedup.roast.view.activity.PublishRoastActivity;
import com.jalvovik.Fedup.roast.view.activity.RoastRankListActivity;
import com.jalvovik.Fedup.roast.view.fragment.RoastTabFragment;
import com.jalvovik.Fedup.util.ShareHelper;

import fedup.AppTestCase;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The roast tab, the third page of the main screen's community tab: all, ranking and one's own roasts. */
public class RoastTabTest extends AppTestCase {

    /**
     * Publishes a roast as the token's user by posting a multipart form with the Token header:
     * airline 2, one custom value, one hashtag and a three-byte JPEG named seat.jpg, which the
     * photo check later finds by that file name. The call blocks until the server answers, and the
     * response is closed unread.
     */
    private void published(String token, String content) throws Exception {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("content", content).addFormDataPart("airline", "2")
                .addFormDataPart("custom[0]", "1").addFormDataPart("hashtag[0]", "航班延误")
                .addFormDataPart("file[0]", "seat.jpg", RequestBody.create(new byte[] {1, 2, 3}, MediaType.get("image/jpeg")))
                .build();
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "api/roast/publish")
                .header("Token", token).post(body).build()).execute().close();
    }

    /** The list row under root that shows this text, or null. */
    private static View row(View root, String text) {
        View found = findText(root, text);
        return found == null ? null : rowOf(found);
    }

    /**
     * Opens the main screen at currentIndex 1, waits for tab_layout to be shown so the cast and
     * select below do not hit null, then selects index 2, the third tab.
     */
    private MainActivity openRoastTab() throws Exception {
        MainActivity main = start(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("currentIndex", 1));
        waitUntil(() -> shownView(R.id.tab_layout) != null);
        ((XTabLayout) shownView(R.id.tab_layout)).getTabAt(2).select();
        idle();
        return main;
    }

    @Test
    public void theAgreementComesFirstThenTheRoastsTheirPhotosAndTheRankings() throws Exception {
        String token = login("Traveller", "13800000091");
        published(token, "Seat 32C would not recline");
        RoastTabFragment.Companion.setAuthorized(false);
        openRoastTab();
        // With the flag false the agreement dialog shows; tapping the view named decline is
        // expected to set the flag to true, so in this dialog it is the accepting button.
        waitUntil(() -> shownView(R.id.decline) != null);
        tap(shownView(R.id.decline));
        assertTrue(RoastTabFragment.Companion.getAuthorized());
        waitUntil(() -> row(windows().get(0), "Seat 32C would not recline") != null);

        tap(row(windows().get(0), "Seat 32C would not recline").findViewById(R.id.ivLike));
        waitUntil(() -> server.requests.contains("POST roast/like 200"));
        waitUntil(() -> row(windows().get(0), "Seat 32C would not recline") != null);
        tap(row(windows().get(0), "Seat 32C would not recline").findViewById(R.id.ivMore));
        waitUntil(() -> server.requests.contains("POST roast/share 200"));
        // the share dialog over the roast page's link: "copy link" copies its short link
        waitUntil(() -> shownView(R.id.rv_plats) != null && ((RecyclerView) shownView(R.id.rv_plats)).getChildCount() == 6);
        // Of the six platform cells, position 5 is copy link; the server's shortLinks map resolves
        // the copied short link back to a roast page URL under ShareHelper.minipRsUrl.
        tap(((RecyclerView) shownView(R.id.rv_plats)).getChildAt(5));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link, server.shortLinks.get(link).startsWith(ShareHelper.minipRsUrl + "roast-"));

        tap(row(windows().get(0), "Seat 32C would not recline").findViewById(R.id.ivRoastImage));
        Intent photos = nextStarted();
        assertEquals(BigPhotosActivity.class.getName(), photos.getComponent().getClassName());
        assertTrue(photos.getStringArrayListExtra("mPhotos").get(0).endsWith("seat.jpg"));

        // Climbs from the airline ranking strip until the view's grandparent is the list, which
        // leaves the view just inside the ranking row, and taps it to open the full ranking.
        View header = shownView(R.id.rv_airline_ranking);
        while (!(header.getParent().getParent() instanceof RecyclerView)) header = (View) header.getParent();
        tap(header);
        assertEquals(RoastRankListActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(shownView(R.id.tv_all_rank));
        Intent airlines = nextStarted();
        assertEquals(AirlineRoastRankListActivity.class.getName(), airlines.getComponent().getClassName());
        tap(shownView(R.id.roast_tv));
        assertEquals(PublishRoastActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void refusingTheAgreementLeadsBackToTheHomeTab() throws Exception {
        login("Traveller", "13800000093");
        RoastTabFragment.Companion.setAuthorized(false);
        MainActivity main = openRoastTab();
        // Here confirm leads to a second dialog, whose tv_confirm sends the user back to the home
        // tab and leaves the flag false.
        waitUntil(() -> shownView(R.id.confirm) != null);
        tap(shownView(R.id.confirm));
        waitUntil(() -> shownView(R.id.tv_confirm) != null);
        tap(shownView(R.id.tv_confirm));
        idle();
        assertEquals(R.id.navigation_home_page, main.binding.navView.getSelectedItemId());
        assertTrue(!RoastTabFragment.Companion.getAuthorized());
    }

    @Test
    public void onesOwnRoastIsDeletedFromTheMineList() throws Exception {
        String token = login("Traveller", "13800000092");
        published(token, "Cold meal on a long flight");
        RoastTabFragment.Companion.setAuthorized(true);
        openRoastTab();
        ((XTabLayout) shownView(R.id.tabLayout)).getTabAt(2).select();
        View mine = shownView(R.id.refreshRoot);
        waitUntil(() -> row(mine, "Cold meal on a long flight") != null);
        tap(row(mine, "Cold meal on a long flight").findViewById(R.id.rlEdit));
        waitUntil(() -> shownView(R.id.tv_cancel) != null);
        tap(shownView(R.id.tv_cancel));
        waitUntil(() -> server.requests.contains("POST roast/delete 200"));
        waitUntil(() -> row(mine, "Cold meal on a long flight") == null);
    }
}
