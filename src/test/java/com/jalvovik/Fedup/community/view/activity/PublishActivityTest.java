/*
 * Drives the publish screen through its validation, drafts, editing and photo grid. Picked images
 * and the chosen topic are handed in as activity results with the screen's REQUEST_IMAGE and
 * REQUEST_TOPIC codes, categories are chosen by tapping the second list, and each publish attempt
 * is read back through the toast it shows. Saved drafts are looked up straight from the server
 * over HTTP, and published titles through the base class's newestTitle.
 */
package com.jalvovik.Fedup.community.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.community.CommunityTestCase;
import com.jalvovik.Fedup.photos.bean.ImageItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class PublishActivityTest extends CommunityTestCase {

    @Test
    public void publishesAfterEachMissingPartIsAskedFor() throws Exception {
        login("Author", "13800000041");
        PublishActivity screen = start(PublishActivity.class);
        // the community agreement comes first
        waitUntil(() -> findInPopup(R.id.decline) != null);
        tap(findInPopup(R.id.decline));
        // The category list fills from the server; the taps below need its rows.
        waitUntil(() -> screen.getBinding().listSecond.getChildCount() > 0);

        // Each fix below uncovers the next missing part, so the order checked is picture, title,
        // content, category, then topic.
        assertEquals(screen.getString(R.string.add_one_picture), publish(screen));
        // Images come back as if from the picker, under the extra_image_items key.
        Intent picked = new Intent().putParcelableArrayListExtra("extra_image_items", images());
        shadowOf(screen).callOnActivityResult(PublishActivity.REQUEST_IMAGE, Activity.RESULT_OK, picked);
        assertEquals(screen.getString(R.string.input_title_hint), publish(screen));
        screen.getBinding().inputOne.setText("Lounge review");
        assertEquals(screen.getString(R.string.input_content_hint), publish(screen));
        screen.getBinding().inputTwo.setText("Quiet and clean");
        assertEquals(screen.getString(R.string.required_category), publish(screen));
        tap(screen.getBinding().listSecond.getChildAt(0));
        assertEquals(screen.getString(R.string.required_topic), publish(screen));
        // The topic picker's result carries the topic's id and its name.
        Intent topic = new Intent().putExtra("topic_id", 1).putExtra("topic_name", "出行话题");
        shadowOf(screen).callOnActivityResult(PublishActivity.REQUEST_TOPIC, Activity.RESULT_OK, topic);

        publish(screen);
        // A successful publish finishes the screen.
        waitUntil(screen::isFinishing);
        assertTrue(server.requests.contains("POST community/article 200"));
        assertEquals("Lounge review", newestTitle());
    }

    @Test
    public void savesADraftAndPublishesItLater() throws Exception {
        String token = login("Drafting Author", "13800000042");
        PublishActivity screen = start(PublishActivity.class);
        waitUntil(() -> findInPopup(R.id.decline) != null);
        tap(findInPopup(R.id.decline));
        Intent picked = new Intent().putParcelableArrayListExtra("extra_image_items", images());
        shadowOf(screen).callOnActivityResult(PublishActivity.REQUEST_IMAGE, Activity.RESULT_OK, picked);
        screen.getBinding().inputOne.setText("Half a review");
        // The draft is saved with just a picture and a title, before content, category or topic
        // are set.
        click(screen, R.id.save_draft);
        waitUntil(screen::isFinishing);
        assertEquals(screen.getString(R.string.post_saved), toastText());

        int draftId = draftIdOf(token, "Half a review");
        assertTrue(draftId > 0);
        // Reopening with the mDraftId extra loads the draft back into the form.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishActivity.class).putExtra("mDraftId", draftId);
        PublishActivity again = start(PublishActivity.class, intent);
        waitUntil(() -> "Half a review".equals(again.getBinding().inputOne.getText().toString()));
        again.getBinding().inputTwo.setText("Finished at last");
        // Category and topic are chosen again on the reopened screen before publishing.
        waitUntil(() -> again.getBinding().listSecond.getChildCount() > 0);
        tap(again.getBinding().listSecond.getChildAt(0));
        Intent topic = new Intent().putExtra("topic_id", 1).putExtra("topic_name", "出行话题");
        shadowOf(again).callOnActivityResult(PublishActivity.REQUEST_TOPIC, Activity.RESULT_OK, topic);
        click(again, R.id.publish);
        waitUntil(again::isFinishing);
        assertEquals("Half a review", newestTitle());
        // Publishing the draft removes it from the server's draft list, so no id is found.
        assertEquals(-1, draftIdOf(token, "Half a review"));
    }

    @Test
    public void editsOnesArticleKeepingItsImages() throws Exception {
        String token = login("Editing Author", "13800000043");
        // publish returns the new article's id, which the mArticleId extra uses to open it for
        // editing.
        int id = publish(token, "Frist draft title", 1, 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishActivity.class).putExtra("mArticleId", id);
        PublishActivity screen = start(PublishActivity.class, intent);
        waitUntil(() -> "Frist draft title".equals(screen.getBinding().inputOne.getText().toString()));
        screen.getBinding().inputOne.setText("First title");
        click(screen, R.id.publish);
        waitUntil(screen::isFinishing);
        assertEquals("First title", newestTitle());
        // An edit goes to community/articleEdit rather than to community/article.
        assertTrue(server.requests.contains("POST community/articleEdit 200"));
    }

    @Test
    public void theGridShowsItsAddTileAndDeletesAChosenPhoto() throws Exception {
        login("Careful Author", "13800000044");
        PublishActivity screen = start(PublishActivity.class);
        waitUntil(() -> findInPopup(R.id.decline) != null);
        tap(findInPopup(R.id.decline));
        ArrayList<ImageItem> photos = images();
        // Each images call writes a new temp file, so the grid holds two distinct photos followed
        // by the add tile at position 2.
        photos.addAll(images());
        Intent picked = new Intent().putParcelableArrayListExtra("extra_image_items", photos);
        shadowOf(screen).callOnActivityResult(PublishActivity.REQUEST_IMAGE, Activity.RESULT_OK, picked);
        RecyclerView grid = screen.getBinding().listFirst;
        // the add tile shows its icon; each photo but the first shows its delete mark
        assertEquals(View.VISIBLE, scrolledTo(grid, 2).findViewById(R.id.ivTakePhoto).getVisibility());
        assertEquals(View.GONE, scrolledTo(grid, 0).findViewById(R.id.ivTakePhoto).getVisibility());
        assertEquals(View.GONE, scrolledTo(grid, 0).findViewById(R.id.iv_delete).getVisibility());
        tap(scrolledTo(grid, 1).findViewById(R.id.iv_delete));
        // Two photos and the add tile made three items; deleting one leaves one photo and the
        // tile.
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    /**
     * Waits past the click interval, taps, then idles so the click's work runs before the caller
     * checks.
     */
    private void click(PublishActivity screen, int id) throws InterruptedException {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tap(screen.findViewById(id));
        idle();
    }

    /** The id of the user's draft with this title on the server, or -1. */
    private int draftIdOf(String token, String title) throws Exception {
        // Asks the server directly, with the user's token in the Token header, for that user's
        // drafts.
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.url() + "api/community/draft")
                .header("Token", token).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            com.google.gson.JsonObject json = new com.google.gson.Gson().fromJson(response.body().string(), com.google.gson.JsonObject.class);
            // The drafts sit in a data array inside the response's data object; the first one with
            // a matching title wins.
            for (com.google.gson.JsonElement draft : json.getAsJsonObject("data").getAsJsonArray("data")) {
                if (draft.getAsJsonObject().get("title").getAsString().equals(title)) return draft.getAsJsonObject().get("id").getAsInt();
            }
            return -1;
        }
    }

    /**
     * Returns the toast text shown after the tap, which names the first missing part or reports
     * the result of publishing.
     */
    private String publish(PublishActivity screen) throws InterruptedException {
        // clicks closer than the screen's click interval are dropped
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tap(screen.findViewById(R.id.publish));
        return toastText();
    }

    private ArrayList<ImageItem> images() throws Exception {
        File file = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 by 30 bitmap compressed to JPEG at quality 90 gives the screen a real image
            // file to load.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<ImageItem> images = new ArrayList<>();
        images.add(new ImageItem(file.getAbsolutePath()));
        return images;
    }
}
