/*
 * Fills in the feedback screen and checks what the in-process server stores: a label picked from
 * the three loaded, the typed content, the email kept encrypted in preferences and one attached
 * picture. The picture is handed back as an image-grid result, after which the add tile asks the
 * grid for at most two more. A second test shows that a missing label, and then missing content,
 * each stop the submission before anything is stored.
 */
package com.jalvovik.Fedup.mine.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.UserPreferences;
import com.jalvovik.Fedup.photos.bean.ImageItem;
import com.jalvovik.Fedup.photos.ui.ImageGridActivity;

import fedup.server.Aes;
import fedup.server.ApiServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FeedBackActivityTest extends MineScreenTestCase {

    /**
     * Writes a real 40×30 JPEG to a temporary file and wraps its path in the list shape the image
     * grid returns, so the upload has an actual file to read.
     */
    private static ArrayList<ImageItem> picture() throws Exception {
        File file = File.createTempFile("shot", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<ImageItem> images = new ArrayList<>();
        images.add(new ImageItem(file.getAbsolutePath()));
        return images;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aLabelContentAndAPictureReachTheServer() throws Exception {
        ApiServer.User user = server.userOfToken(login("Fee Back", "13800000801"));
        // Preferences hold the email AES-encrypted, yet the stored feedback must carry the plain
        // address.
        UserPreferences.INSTANCE.setEmail(Aes.encrypt("fee@example.com"));
        // Granting image read access lets the tap on the add tile reach the image grid.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        FeedBackActivity screen = start(FeedBackActivity.class);
        RecyclerView labels = screen.findViewById(R.id.rvLabelList);
        waitUntil(() -> labels.getAdapter().getItemCount() == 3);
        // The label in row 1 must arrive on the server as question_label_id "2".
        tap(scrolledTo(labels, 1));
        type(screen, R.id.etFeedbackContent, "The map does not load");
        tap(scrolledTo(screen.findViewById(R.id.rvImgList), 0));
        assertEquals(ImageGridActivity.class.getName(), opened());
        // Request code 1 with RESULT_OK delivers the picture under "extra_image_items", as the
        // grid would.
        shadowOf(screen).callOnActivityResult(1, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_image_items", picture()));
        tap(scrolledTo(screen.findViewById(R.id.rvImgList), 1)); // the add tile again: two places are left
        // With one picture attached, the grid is started with max_limit 2.
        assertEquals(2, next().getIntExtra("max_limit", 0));

        click(screen, R.id.tv_next);
        waitUntil(() -> shows(string(R.string.text_FeedbackThanks)));
        Map<String, Object> stored = ((List<Map<String, Object>>) user.data.get("feedback")).get(0);
        assertEquals("2", stored.get("question_label_id"));
        assertEquals("The map does not load", stored.get("content"));
        assertEquals("fee@example.com", stored.get("email"));
        // "files" holds the number of files the server received, one here.
        assertEquals(1, stored.get("files"));
        // Confirming the thanks dialog finishes the screen.
        clickInWindow(R.id.tv_confirm);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aLabelAndTheContentAreRequired() throws Exception {
        ApiServer.User user = server.userOfToken(login("Fee Back", "13800000802"));
        FeedBackActivity screen = start(FeedBackActivity.class);
        RecyclerView labels = screen.findViewById(R.id.rvLabelList);
        waitUntil(() -> labels.getAdapter().getItemCount() == 3);
        // Content is typed but no label is chosen, so the label message must come first.
        type(screen, R.id.etFeedbackContent, "Slow");
        click(screen, R.id.tv_next);
        assertTrue(shows(string(R.string.text_Please_select_a_feedback_label)));
        tap(scrolledTo(labels, 0));
        // The label is now chosen and the content cleared, which isolates the content message.
        type(screen, R.id.etFeedbackContent, "");
        click(screen, R.id.tv_next);
        assertTrue(shows(string(R.string.text_EnterFeedBackContent)));
        // Neither failed attempt may create a feedback entry on the server.
        assertEquals(null, user.data.get("feedback"));
    }
}
