/*
 * Opens the smoking-area page for airport PEK and checks the empty notice. It then posts from
 * SmokeAreaPostActivity: a post with no text is refused with a toast and no request, while a text
 * post is sent and closes the screen. A fresh airport page must then show the posted text.
 * airport() builds the start intent with the IATA code and the name, and shows() wraps shownText
 * for use in waits.
 */
package com.jalvovik.Fedup.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.homepage.view.activity.SmokeAreaActivity;
import com.jalvovik.Fedup.homepage.view.activity.SmokeAreaPostActivity;

import fedup.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** An airport's smoking areas: what users posted for it, and posting more. */
public class SmokeAreaTest extends AppTestCase {

    private SmokeAreaActivity airport() {
        return start(SmokeAreaActivity.class, new Intent(RuntimeEnvironment.getApplication(), SmokeAreaActivity.class)
                .putExtra("IATA_Code", "PEK").putExtra("name", "Capital"));
    }

    private boolean shows(String text) {
        try {
            return shownText(text);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aPostedTextShowsOnTheAirportsPage() throws Exception {
        login("Traveller", "13800000021");
        SmokeAreaActivity page = airport();
        // The empty notice shows that the server has no posts for PEK before this test adds one.
        waitUntil(() -> shows(page.getString(R.string.smoke_empty)));
        tap(page.findViewById(R.id.btn_post));
        SmokeAreaPostActivity post = (SmokeAreaPostActivity) startNext();

        // Posting with no text gives the upload_tips2 toast and sends no smokeArea request.
        tap(post.findViewById(R.id.post_btn));
        assertEquals(post.getString(R.string.upload_tips2), toastText());
        assertTrue(server.requests.stream().noneMatch(r -> r.startsWith("POST app/smokeArea")));

        ((EditText) post.findViewById(R.id.et_text)).setText("Gate C12, next to the coffee bar");
        tap(post.findViewById(R.id.post_btn));
        // The post screen finishes after the upload, so the request log is checked after that.
        waitUntil(post::isFinishing);
        assertTrue(server.requests.contains("POST app/smokeArea 200"));

        // A new page instance loads the list from the server again, which now holds the post.
        SmokeAreaActivity again = airport();
        RecyclerView rows = again.findViewById(R.id.rv_smoke_area);
        waitUntil(() -> shows("Gate C12, next to the coffee bar"));
    }
}
