/*
 * Tests the loss list page end to end. open starts it for a question and waits for that page's own
 * attachQuestionInfo load. choose picks a row from a field's option sheet, and type fills a
 * field's text input. The single test fills one loss row and checks each missing-field toast in
 * turn. It picks a currency on the currency page and hands its result back by hand, then submits
 * and reopens the page to see the stored loss.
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
import com.jalvovik.Fedup.attachment.view.widget.UploadInfoItemView;

import fedup.AppTestCase;
import fedup.server.ApiServer;
import fedup.server.AttachmentRoutes;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class LossListActivityTest extends AppTestCase {

    private LossListActivity open(AttachmentRoutes.Question question) throws Exception {
        // The earlier count is read first so that a reopen waits for its own load: with 1 request
        // already made, the wait needs 2.
        int asked = (int) server.requests.stream().filter(r -> r.contains("attachQuestionInfo")).count();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LossListActivity.class)
                .putExtra("question_id", question.question_id);
        LossListActivity page = start(LossListActivity.class, intent);
        waitUntil(() -> server.requests.stream().filter(r -> r.contains("attachQuestionInfo")).count() > asked);
        idle();
        return page;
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

    /**
     * Sets the field's etInfoInput text directly, without key events.
     */
    private static void type(View field, String text) {
        ((EditText) field.findViewById(R.id.etInfoInput)).setText(text);
    }

    @Test
    public void aLossWithItsFieldsAndCurrencyIsSentAndShownAgain() throws Exception {
        ApiServer.User user = server.userOfToken(login("Li Lei", "13800000081"));
        AttachmentRoutes.Enclosure enclosure = AttachmentRoutes.addEnclosure(user, 1001, "Losses");
        AttachmentRoutes.Question question = AttachmentRoutes.addQuestion(enclosure, "Your losses", 4, 0);
        LossListActivity page = open(question);
        tap(page.findViewById(R.id.submit_data));
        // Submitting before the losses question is answered gives Please_fill_in_required.
        assertEquals(page.getString(R.string.Please_fill_in_required), toastText());

        assertEquals(page.getString(R.string.ask_you_economic_losses), page.binding.uploadinfoitem.getLeftText());
        // Picking option 0 makes a loss row appear in linearlistview; the two arrays below are
        // read in parallel, so they must keep the same length and order.
        choose(page.binding.uploadinfoitem, 0);
        View row = page.binding.linearlistview.getChildAt(0);
        int[] fields = {R.id.item_name, R.id.item_num, R.id.item_price, R.id.item_time, R.id.item_unit, R.id.item_voucher};
        int[] labels = {R.string.loss_name, R.string.quantity, R.string.unit_price, R.string.buy_date, R.string.currency, R.string.attachment_tip_75};
        for (int i = 0; i < fields.length; i++) assertEquals(page.getString(labels[i]), ((UploadInfoItemView) row.findViewById(fields[i])).getLeftText());
        assertEquals(page.getString(R.string.please_input),
                ((EditText) row.findViewById(R.id.item_name).findViewById(R.id.etInfoInput)).getHint().toString());
        // The date field's clearButton here shows a tip about the time, closed with tv_confirm;
        // the date is still empty, so submit gives Please_fill_in.
        tap(row.findViewById(R.id.item_time).findViewById(R.id.clearButton));
        assertTrue(shownText(page.getString(R.string.attachment_time_tip_content)));
        tap(shownView(R.id.tv_confirm));
        tap(page.findViewById(R.id.submit_data));
        assertEquals(page.getString(R.string.Please_fill_in), toastText());

        tap(row.findViewById(R.id.item_time).findViewById(R.id.tvInfoSel));
        // The date is set by accepting whatever the date dialog shows with its positive button.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        type(row.findViewById(R.id.item_name), "Suitcase");
        tap(page.findViewById(R.id.submit_data));
        // With the date and name filled, the missing price is the next one reported.
        assertEquals(page.getString(R.string.Please_fill_price), toastText());
        type(row.findViewById(R.id.item_price), "300");

        tap(row.findViewById(R.id.item_unit).findViewById(R.id.tvInfoSel));
        Intent request = nextStarted();
        // Robolectric records the start of the currency page without running it, so the test
        // starts it by hand from the recorded intent.
        CurrencyActivity currencies = start(CurrencyActivity.class, request);
        // Typing EUR in the search field must narrow the list to exactly one currency.
        firstOf(currencies.binding.searchField, EditText.class).setText("EUR");
        idle();
        assertEquals(1, currencies.binding.itemList.getAdapter().getItemCount());
        tap(currencies.binding.itemList.getChildAt(0));
        // receiveResult gives the loss page the currency page's result code and intent as if it
        // had returned; idle lets the page apply it to the unit field.
        shadowOf(page).receiveResult(request, shadowOf(currencies).getResultCode(), shadowOf(currencies).getResultIntent());
        idle();

        type(page.binding.linearlistview.getChildAt(0).findViewById(R.id.item_num), "1");
        choose(page.binding.linearlistview.getChildAt(0).findViewById(R.id.item_voucher), 1);
        tap(page.findViewById(R.id.submit_data));
        waitUntil(page::isFinishing);
        assertEquals(page.getString(R.string.submit_success), toastText());
        String sent = AttachmentRoutes.replies(question).toString();
        // The stored reply must hold the loss name and the chosen currency code under unit.
        assertTrue(sent, sent.contains("\"name\":\"Suitcase\"") && sent.contains("\"unit\":\"EUR\""));

        LossListActivity again = open(question);
        // The reopened page builds its rows only after loading, so the test waits for a child
        // before reading the name.
        waitUntil(() -> again.binding.linearlistview.getChildCount() > 0);
        View shown = again.binding.linearlistview.getChildAt(0);
        assertEquals("Suitcase", ((EditText) shown.findViewById(R.id.item_name).findViewById(R.id.etInfoInput)).getText().toString());
    }
}
