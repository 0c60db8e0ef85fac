/*
 * Tests the two-sided ID card answer page. A question of type 3 with last argument 1 gets two
 * comma-separated sample images, and the page is started with its id and waits for the question to
 * load. The test checks that the sample button passes both pictures and that submitting with one
 * side gives a tip. It then checks that with both sides the server stores an uploaded answer.
 */
package com.jalvovik.Fedup.attachment.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.jalvovik.Fedup.R;

import fedup.AppTestCase;
import fedup.server.ApiServer;
import fedup.server.AttachmentRoutes;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class IDCardActivityTest extends AppTestCase {

    @Test
    public void bothSidesAreUploadedAndSentAsTheAnswer() throws Exception {
        ApiServer.User user = server.userOfToken(login("Li Lei", "13800000051"));
        AttachmentRoutes.Enclosure enclosure = AttachmentRoutes.addEnclosure(user, 1001, "ID card");
        AttachmentRoutes.Question question = AttachmentRoutes.addQuestion(enclosure, "Your ID card", 3, 1);
        question.en_images = "https://minip.example/uploads/pic/front.png,https://minip.example/uploads/pic/back.png";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IDCardActivity.class);
        intent.putExtra("question_id", question.question_id);
        IDCardActivity card = start(IDCardActivity.class, intent);
        // anyMatch is enough here because this is the only question load in the test.
        waitUntil(() -> server.requests.stream().anyMatch(r -> r.contains("attachQuestionInfo")));
        idle();
        // the title bar's button shows both sides' sample pictures
        tap((View) findText(card.getTitleBar(), card.getString(R.string.all_check_photo)).getParent());
        // Replacing "," with ", " gives the form a two-element list prints in, so "a,b" must come
        // back as "[a, b]"; the page therefore has to split the string.
        assertEquals("[" + question.en_images.replace(",", ", ") + "]", String.valueOf(nextStarted().getExtras().get("mPhotos")));

        pickPhoto(card, card.findViewById(R.id.image_first), "front");
        tap(card.findViewById(R.id.imageSubmit));
        // With only the front picked, submit answers with the tip asking for the second side.
        assertEquals(card.getString(R.string.session_submit_second_idcard_tips), toastText());

        pickPhoto(card, card.findViewById(R.id.image_second), "back");
        tap(card.findViewById(R.id.imageSubmit));
        // The upload and the reply run asynchronously, so the test waits for a stored reply before
        // reading it.
        waitUntil(() -> AttachmentRoutes.replies(question).size() > 0);
        assertTrue(AttachmentRoutes.replies(question).toString().contains("/uploads/attach/"));
    }
}
