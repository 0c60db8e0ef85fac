/*
 * Robolectric tests of the page that lists an enclosure's questions, run against the test server.
 * Each test logs in a user, then builds an order, an enclosure and its questions on the server
 * through AttachmentRoutes. It opens the page with open, which waits until one row per question is
 * laid out. Replies are put straight into the server's store with answer, so a reopened page reads
 * them back. The first test follows each row to the page it starts, then the batch upload and two
 * submits; the second checks that a refused answer blocks submitting.
 */
package com.jalvovik.Fedup.attachment.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvovik.Fedup.R;

import fedup.AppTestCase;
import fedup.server.ApiServer;
import fedup.server.AttachmentRoutes;
import fedup.server.ComplaintRoutes;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class FillInfoOneActivityTest extends AppTestCase {

    /** The page as the order's details open it for the order's enclosure. */
    private FillInfoOneActivity open(String orderId, AttachmentRoutes.Enclosure enclosure) throws Exception {
        // The page gets the enclosure id and the order id, plus an order number made by putting
        // "FD" before the order id: order "17" gives "FD17".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FillInfoOneActivity.class)
                .putExtra("id", enclosure.id).putExtra("order_id", orderId).putExtra("order_no", "FD" + orderId);
        FillInfoOneActivity page = start(FillInfoOneActivity.class, intent);
        RecyclerView rows = page.binding.recyclerView;
        // Waiting on the child count rather than on a request makes sure the rows exist before
        // callers read or tap them with getChildAt; it expects exactly one row per question.
        waitUntil(() -> rows.getChildCount() == enclosure.questions.size());
        return page;
    }

    /**
     * Stores a reply named "input" with the given content directly in the server's replies for the
     * question, as if it had been answered on its own page; the list page sees it only after it
     * loads again.
     */
    private static void answer(AttachmentRoutes.Question question, String content) {
        JsonObject reply = new JsonObject();
        reply.addProperty("name", "input");
        reply.addProperty("content", content);
        AttachmentRoutes.replies(question).add(reply);
    }

    /**
     * Reads the tvFillRight text of a laid-out row; getChildAt gives null for rows not yet shown,
     * so callers use it only after open has waited for the rows.
     */
    private static String status(FillInfoOneActivity page, int row) {
        return ((TextView) page.binding.recyclerView.getChildAt(row).findViewById(R.id.tvFillRight)).getText().toString();
    }

    @Test
    public void eachQuestionOpensItsPageAndTheAnsweredSetIsSubmitted() throws Exception {
        ApiServer.User user = server.userOfToken(login("Li Lei", "13800000061"));
        String orderId = ComplaintRoutes.openOrder(user, "0");
        AttachmentRoutes.Enclosure enclosure = AttachmentRoutes.addEnclosure(user, Integer.parseInt(orderId), "More papers");
        // The loop below ties the two trailing numbers to a page: (2,0) opens the photo page,
        // (3,1) the ID card page and (4,0) the loss list.
        AttachmentRoutes.Question text = AttachmentRoutes.addQuestion(enclosure, "What happened?", 2, 0);
        AttachmentRoutes.Question card = AttachmentRoutes.addQuestion(enclosure, "Your ID card", 3, 1);
        AttachmentRoutes.Question losses = AttachmentRoutes.addQuestion(enclosure, "Your losses", 4, 0);
        FillInfoOneActivity page = open(orderId, enclosure);
        // an unanswered question reads not uploaded, an answered one nothing
        assertEquals(page.getString(R.string.attachment_not_upload), status(page, 0));

        // A row index also indexes opened and enclosure.questions, so the order of the three
        // addQuestion calls must match the order of the expected classes.
        int[] pages = {0, 1, 2};
        Class<?>[] opened = {FillPhotoActivity.class, IDCardActivity.class, LossListActivity.class};
        for (int row : pages) {
            tap(page.binding.recyclerView.getChildAt(row));
            // nextStarted gives the intent the tap asked to start; a missing question_id extra
            // reads as 0, which fails the comparison.
            Intent next = nextStarted();
            assertEquals(opened[row].getName(), next.getComponent().getClassName());
            assertEquals(enclosure.questions.get(row).question_id, next.getIntExtra("question_id", 0));
        }
        // the bar's batch upload takes the order's photos for every question
        tap((View) findText(page.getTitleBar(), page.getString(R.string.attach_tips_images_batch)).getParent());
        // The batch upload page gets the order id as the same string the server returned for the
        // order.
        assertEquals(orderId, nextStarted().getStringExtra("order_id"));

        answer(text, "The flight was late");
        answer(card, "front.jpg,back.jpg");
        // Only two of the three questions are answered at this point, and the test expects the
        // first submit message.
        tap(page.findViewById(R.id.txtSubmit));
        assertTrue(shownText(page.getString(R.string.attach_tips_message_when_submit1)));

        answer(losses, "Suitcase");
        // Answering the third question on the server does not change the open page, so it is
        // opened again to reload the list with every row answered.
        page = open(orderId, enclosure);
        assertEquals("", status(page, 0));
        tap(page.findViewById(R.id.txtSubmit));
        // With every question answered, the test confirms one dialog with tv_confirm and takes the
        // decline button of the next before the page finishes.
        tap(shownView(R.id.tv_confirm));
        tap(shownView(R.id.decline));
        FillInfoOneActivity submitted = page;
        waitUntil(submitted::isFinishing);
        assertEquals(page.getString(R.string.app_commit_success), toastText());
        // The server's submitted flag shows that the request reached it, not only that a toast
        // appeared.
        assertTrue(enclosure.submitted);
    }

    @Test
    public void anAnswerTheReviewRefusedMustBeGivenAgain() throws Exception {
        ApiServer.User user = server.userOfToken(login("Li Lei", "13800000062"));
        String orderId = ComplaintRoutes.openOrder(user, "0");
        AttachmentRoutes.Enclosure enclosure = AttachmentRoutes.addEnclosure(user, Integer.parseInt(orderId), "More papers");
        // Setting is_allow to 0 on the only question is how this test marks its answer as refused;
        // submit must then show the second message and leave the enclosure unsubmitted.
        AttachmentRoutes.addQuestion(enclosure, "What happened?", 2, 0).is_allow = 0;
        FillInfoOneActivity page = open(orderId, enclosure);
        tap(page.findViewById(R.id.txtSubmit));
        assertTrue(shownText(page.getString(R.string.attach_tips_message_when_submit2)));
        assertTrue(!enclosure.submitted);
    }
}
