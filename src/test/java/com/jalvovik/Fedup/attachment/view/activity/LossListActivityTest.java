package com.jalvovik.Fedup.attachment.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;
import com.jalvovik.core.ResourceIds;

import fedup.AppTestCase;
import fedup.server.ApiServer;
import fedup.server.AttachmentRoutes;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LossListActivityTest extends AppTestCase {

    private void answer(LossListActivity page, int row) throws Exception {
        tap(page.binding.uploadinfoitem.findViewById(R.id.tvInfoSel));
        RecyclerView list = windowView(ResourceIds.id.rvList);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        tap(list.getChildAt(row));
    }

    @Test
    public void noLossWithARemarkIsSentAndAnIncompleteRowIsRefused() throws Exception {
        ApiServer.User user = server.userOfToken(login("Li Lei", "13800000071"));
        AttachmentRoutes.Enclosure enclosure = AttachmentRoutes.addEnclosure(user, 1001, "Losses");
        AttachmentRoutes.Question question = AttachmentRoutes.addQuestion(enclosure, "Your losses", 4, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LossListActivity.class);
        intent.putExtra("question_id", question.question_id);
        LossListActivity page = start(LossListActivity.class, intent);
        waitUntil(() -> server.requests.stream().anyMatch(r -> r.contains("attachQuestionInfo")));
        idle();

        tap(page.findViewById(R.id.submit_data));
        assertEquals(page.getString(R.string.Please_fill_in_required), toastText());
        answer(page, 0);
        tap(page.findViewById(R.id.submit_data));
        assertEquals(page.getString(R.string.Please_fill_in), toastText());

        answer(page, 1);
        page.binding.editarea.setText("Nothing was lost");
        tap(page.findViewById(R.id.submit_data));
        waitUntil(() -> AttachmentRoutes.replies(question).size() > 0);
        String sent = AttachmentRoutes.replies(question).toString();
        assertTrue(sent, sent.contains("否") && sent.contains("Nothing was lost"));
    }
}
