/*
 * Tests of the single-question answer page, which takes photo and choice answers. Opened with a
 * title and an order id instead of a question, it sends extra material for the order. The question
 * helper sets up a user, an enclosure on order 1001 and one question of the given type. open
 * starts the page and blocks until the server has had one more attachQuestionInfo request than
 * before. That lets a second open of the same question wait for its own load. Each answer test
 * submits, checks the replies stored on the server, then reopens the page to see the answer again.
 */
package com.jalvovik.Fedup.attachment.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;

import fedup.AppTestCase;
import fedup.server.ApiServer;
import fedup.server.AttachmentRoutes;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class FillPhotoActivityTest extends AppTestCase {

    /**
     * Each test passes its own phone number to log in; the question's last argument is always 0
     * here.
     */
    private AttachmentRoutes.Question question(String phone, int itemType) {
        ApiServer.User user = server.userOfToken(login("Li Lei", phone));
        AttachmentRoutes.Enclosure enclosure = AttachmentRoutes.addEnclosure(user, 1001, "More papers");
        return AttachmentRoutes.addQuestion(enclosure, "The question", itemType, 0);
    }

    /** The answer page as the question list opens it, once the question is loaded. */
    private FillPhotoActivity open(AttachmentRoutes.Question question) throws Exception {
        // Counting earlier requests first is what makes the wait work on a reopen: with asked at 1
        // after the first open, the second open waits for a count of 2 instead of returning at
        // once.
        int asked = (int) server.requests.stream().filter(r -> r.contains("attachQuestionInfo")).count();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FillPhotoActivity.class)
                .putExtra("question_id", question.question_id);
        FillPhotoActivity page = start(FillPhotoActivity.class, intent);
        waitUntil(() -> server.requests.stream().filter(r -> r.contains("attachQuestionInfo")).count() > asked);
        // idle lets the main looper handle the response, so the views hold the loaded question
        // before the caller reads them.
        idle();
        return page;
    }

    @Test
    public void aPhotoAnswerIsUploadedSentAndShownAgain() throws Exception {
        AttachmentRoutes.Question question = question("13800000071", 3);
        question.en_images = "https://minip.example/uploads/pic/receipt.png";
        FillPhotoActivity page = open(question);
        // the title bar's button shows the question's sample pictures
        tap((View) findText(page.getTitleBar(), page.getString(R.string.simple_explain)).getParent());
        // The extra is compared by its string form: one sample URL must print as that URL in
        // brackets, as a one-element list does.
        assertEquals("[" + question.en_images + "]", String.valueOf(nextStarted().getExtras().get("mPhotos")));
        tap(page.findViewById(R.id.tv_commit));
        // Committing before any photo is picked must be refused with the reevaluate_more toast.
        assertEquals(page.getString(R.string.reevaluate_more), toastText());

        // After the upload of the picture named receipt, the stored reply must carry an
        // /uploads/attach/ path together with the typed text.
        pickPhoto(page, page.binding.recyclerView.getChildAt(0), "receipt");
        page.binding.maxWordText.setText("The hotel receipt");
        tap(page.findViewById(R.id.tv_commit));
        waitUntil(page::isFinishing);
        String sent = AttachmentRoutes.replies(question).toString();
        assertTrue(sent, sent.contains("/uploads/attach/") && sent.contains("The hotel receipt"));

        FillPhotoActivity again = open(question);
        RecyclerView grid = again.binding.recyclerView;
        // The adapter can still be null right after open, so the wait checks it before counting;
        // two items are expected with the one stored photo.
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        assertEquals("The hotel receipt", again.binding.maxWordText.getText().toString());
    }

    @Test
    public void aChosenOptionIsSentAndShownAgain() throws Exception {
        AttachmentRoutes.Question question = question("13800000072", 1);
        // With type 1 the content list becomes the options of the rvList sheet, so sheet row 1 is
        // "No".
        question.content = Arrays.asList("Yes", "No");
        FillPhotoActivity page = open(question);
        tap(page.findViewById(R.id.tv_commit));
        // Committing with no option chosen gives the state_empty toast.
        assertEquals(page.getString(R.string.state_empty), toastText());

        tap(page.binding.uploadItemView.findViewById(R.id.tvInfoSel));
        RecyclerView sheet = (RecyclerView) shownView(R.id.rvList);
        tap(sheet.getChildAt(1));
        tap(page.findViewById(R.id.tv_commit));
        waitUntil(page::isFinishing);
        // The match is on serialized JSON text, so it depends on the form with no spaces around
        // the colon.
        assertTrue(AttachmentRoutes.replies(question).toString().contains("\"content\":\"No\""));

        FillPhotoActivity again = open(question);
        // The reloaded choice reaches the field's input text only after the response is handled,
        // so the test waits for it.
        waitUntil(() -> "No".equals(again.binding.uploadItemView.getInputText()));
    }

    @Test
    public void moreMaterialForTheOrderIsSentToCustomerService() throws Exception {
        ApiServer.User user = server.userOfToken(login("Li Lei", "13800000073"));
        // With no question id, the page gets the bottom-notice title and order 1001, and a commit
        // goes to the user's material instead of to a question's replies.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FillPhotoActivity.class)
                .putExtra("title", RuntimeEnvironment.getApplication().getString(R.string.li_007_0_bottom_notice))
                .putExtra("order_id", "1001");
        FillPhotoActivity page = start(FillPhotoActivity.class, intent);
        tap(page.findViewById(R.id.tv_commit));
        // Committing with neither text nor picture gives the image_empty toast.
        assertEquals(page.getString(R.string.image_empty), toastText());

        page.binding.maxWordText.setText("The airline called me");
        tap(page.findViewById(R.id.tv_commit));
        // With text but no picture a dialog appears; taking its decline button still sends the
        // remark.
        tap(shownView(R.id.decline));
        waitUntil(page::isFinishing);
        // material(user) lists what the server stored for the user; the first entry must keep both
        // the remark and the order id as strings.
        assertEquals("The airline called me", AttachmentRoutes.material(user).get(0).get("remark"));
        assertEquals("1001", AttachmentRoutes.material(user).get(0).get("order_id"));
    }
}
