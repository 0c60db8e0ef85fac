/*
 * Tests the page for the user's own earlier complaints, a type 5 question. asked counts
 * attachQuestionInfo requests so that waitForQuestion can wait for one more. choose picks an
 * option from a field's sheet, and writeOnChildPage fills a text field through the answer page
 * opened as a child. The first test fills a record step by step and checks which toast each
 * incomplete submit gives. The second stores a reply first and checks that it is sent again with
 * the new answer.
 */
package com.jalvovik.Fedup.attachment.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;

import fedup.AppTestCase;
import fedup.server.ApiServer;
import fedup.server.AttachmentRoutes;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class SelfComplaintRecordsActivityTest extends AppTestCase {

    /**
     * Takes the count read before the page started, so it waits for that page's own load even
     * after another page loaded earlier in the test; idle then lets the response reach the views.
     */
    private void waitForQuestion(int asked) throws Exception {
        waitUntil(() -> server.requests.stream().filter(r -> r.contains("attachQuestionInfo")).count() > asked);
        idle();
    }

    private int asked() {
        return (int) server.requests.stream().filter(r -> r.contains("attachQuestionInfo")).count();
    }

    /**
     * Opens the sheet behind the field's tvInfoSel and taps the sheet's laid-out child at the
     * given index.
     */
    private void choose(View field, int row) throws Exception {
        tap(field.findViewById(R.id.tvInfoSel));
        RecyclerView list = (RecyclerView) shownView(R.id.rvList);
        tap(list.getChildAt(row));
    }

    /** A text field of a record: the answer page opens in child mode and hands the text back. */
    private void writeOnChildPage(SelfComplaintRecordsActivity page, View field, int name, String text) throws Exception {
        // The count is read before the tap because the child page sends its own question load.
        int asked = asked();
        tap(field.findViewById(R.id.tvInfoSel));
        Intent request = nextStarted();
        // The child is started by hand from the recorded intent, so it runs with the extras the
        // record page gave it.
        FillPhotoActivity child = start(FillPhotoActivity.class, request);
        waitForQuestion(asked);
        // the answer page is named by the record's row that opened it
        assertEquals("* " + child.getString(name), child.binding.tipsView.getMViewBinding().fourthText.getText().toString());
        child.binding.maxWordText.setText(text);
        tap(child.findViewById(R.id.tv_commit));
        // The child must finish right on commit, which the test checks without waiting.
        assertTrue(child.isFinishing());
        // receiveResult hands the child's result code and intent back to the record page, and idle
        // lets it fill the field.
        shadowOf(page).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    @Test
    public void aRecordWithItsFieldsAndTextsIsSent() throws Exception {
        ApiServer.User user = server.userOfToken(login("Li Lei", "13800000091"));
        AttachmentRoutes.Enclosure enclosure = AttachmentRoutes.addEnclosure(user, 1001, "Your own complaints");
        AttachmentRoutes.Question question = AttachmentRoutes.addQuestion(enclosure, "Did you complain?", 5, 0);
        int asked = asked();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelfComplaintRecordsActivity.class)
                .putExtra("question_id", question.question_id);
        SelfComplaintRecordsActivity page = start(SelfComplaintRecordsActivity.class, intent);
        waitForQuestion(asked);
        tap(page.findViewById(R.id.btn_submit));
        // Submitting before the main question is answered gives string_55.
        assertEquals(page.getString(R.string.string_55), toastText());

        assertEquals(page.getString(R.string.ask_you_economic_self_complaint), page.binding.uploadInfo.getLeftText());
        // Option 0 makes a record row appear; submitting it empty gives string_276.
        choose(page.binding.uploadInfo, 0);
        tap(page.findViewById(R.id.btn_submit));
        assertEquals(page.getString(R.string.string_276), toastText());
        View row = page.binding.linearList.getChildAt(0);
        tap(row.findViewById(R.id.uploadInfoDate).findViewById(R.id.tvInfoSel));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        choose(row.findViewById(R.id.uploadInfoComWay), 0);
        ((EditText) row.findViewById(R.id.uploadInfoPlatform).findViewById(R.id.etInfoInput)).setText("Airline hotline");
        tap(page.findViewById(R.id.btn_submit));
        // After the date, the way and the platform are filled, submit is still refused with
        // string_269 until the feedback text is written below.
        assertEquals(page.getString(R.string.string_269), toastText());

        writeOnChildPage(page, page.binding.linearList.getChildAt(0).findViewById(R.id.uploadInfoFeedback), R.string.complaint_result, "They said no");
        // Choosing voucher option 1 brings the string_272 requirement, which the reason text
        // written next meets.
        choose(page.binding.linearList.getChildAt(0).findViewById(R.id.uploadInfoHasVoucher), 1);
        tap(page.findViewById(R.id.btn_submit));
        assertEquals(page.getString(R.string.string_272), toastText());
        // The reason goes through the same child page, which must then show the
        // complaint_no_certificate_reason label.
        writeOnChildPage(page, page.binding.linearList.getChildAt(0).findViewById(R.id.uploadInfoReasonPhotos), R.string.complaint_no_certificate_reason, "It was a call");

        tap(page.findViewById(R.id.btn_submit));
        waitUntil(page::isFinishing);
        assertEquals(page.getString(R.string.string_150), toastText());
        String sent = AttachmentRoutes.replies(question).toString();
        // The sent reply must carry the typed platform as ts_channel and the two child texts as
        // ts_result and ts_reason.
        assertTrue(sent, sent.contains("\"ts_channel\":\"Airline hotline\"") && sent.contains("\"ts_result\":\"They said no\"")
                && sent.contains("\"ts_reason\":\"It was a call\""));
    }

    @Test
    public void theQuestionsOtherStoredRepliesAreSentAgain() throws Exception {
        ApiServer.User user = server.userOfToken(login("Li Lei", "13800000092"));
        AttachmentRoutes.Enclosure enclosure = AttachmentRoutes.addEnclosure(user, 1002, "Your own complaints");
        AttachmentRoutes.Question question = AttachmentRoutes.addQuestion(enclosure, "Did you complain?", 5, 0);
        // A stored reply with reply_id 7, name remark and is_allow "2" is added before the page
        // opens, so it loads with the question.
        AttachmentRoutes.replies(question).add(com.google.gson.JsonParser.parseString(
                "{\"reply_id\":7,\"name\":\"remark\",\"content\":\"Kept\",\"is_allow\":\"2\"}"));
        int asked = asked();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelfComplaintRecordsActivity.class)
                .putExtra("question_id", question.question_id);
        SelfComplaintRecordsActivity page = start(SelfComplaintRecordsActivity.class, intent);
        waitForQuestion(asked);
        // With option 1 no record row has to be filled, and the submit is expected to finish the
        // page.
        choose(page.binding.uploadInfo, 1);
        tap(page.findViewById(R.id.btn_submit));
        waitUntil(page::isFinishing);
        String sent = AttachmentRoutes.replies(question).toString();
        // The resend must keep the stored reply's content and add the answer under the name ssqd.
        assertTrue(sent, sent.contains("\"content\":\"Kept\"") && sent.contains("\"name\":\"ssqd\""));
    }
}
