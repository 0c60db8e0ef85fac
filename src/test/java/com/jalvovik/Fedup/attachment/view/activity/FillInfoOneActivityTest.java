package com.jalvovik.Fedup.attachment.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;

import fedup.AppTestCase;
import fedup.server.ApiServer;
import fedup.server.AttachmentRoutes;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class FillInfoOneActivityTest extends AppTestCase {

    @Test
    public void anAnsweredQuestionSetIsSubmitted() throws Exception {
        ApiServer.User user = server.userOfToken(login("Li Lei", "13800000041"));
        AttachmentRoutes.Enclosure enclosure = AttachmentRoutes.addEnclosure(user, 1001, "Tell us more");
        AttachmentRoutes.Question question = AttachmentRoutes.addQuestion(enclosure, "What happened at the gate?", 2, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FillInfoOneActivity.class);
        intent.putExtra("id", enclosure.id);
        intent.putExtra("order_id", "1001");
        FillInfoOneActivity list = start(FillInfoOneActivity.class, intent);
        RecyclerView rows = list.binding.recyclerView;
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);

        tap(list.findViewById(R.id.txtSubmit));
        assertTrue(shownText(list.getString(R.string.attach_tips_message_when_submit1)));

        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        tap(rows.getChildAt(0));
        Intent answerIntent = nextStarted();
        assertEquals(FillPhotoActivity.class.getName(), answerIntent.getComponent().getClassName());
        FillPhotoActivity answer = start(FillPhotoActivity.class, answerIntent);
        waitUntil(() -> server.requests.stream().anyMatch(r -> r.contains("attachQuestionInfo")));
        idle();
        tap(answer.findViewById(R.id.tv_commit));
        assertEquals(answer.getString(R.string.reevaluate_more), toastText());
        answer.binding.maxWordText.setText("The gate closed early");
        tap(answer.findViewById(R.id.tv_commit));
        waitUntil(() -> AttachmentRoutes.replies(question).size() == 1);
        assertEquals("The gate closed early",
                AttachmentRoutes.replies(question).get(0).getAsJsonObject().get("content").getAsString());

        long loads = server.requests.stream().filter(r -> r.contains("attachQuestionList")).count();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(list);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        waitUntil(() -> server.requests.stream().filter(r -> r.contains("attachQuestionList")).count() > loads);
        idle();
        tap(list.findViewById(R.id.txtSubmit));
        tap(windowView(R.id.tv_confirm));
        tap(windowView(R.id.decline));
        waitUntil(() -> enclosure.submitted);
        waitUntil(list::isFinishing);
    }
}
