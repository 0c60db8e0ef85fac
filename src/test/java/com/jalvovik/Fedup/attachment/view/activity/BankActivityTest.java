/*
 * Fills BankActivity's payee form against the test server. open starts the activity for a bank
 * added to the user's data and waits until its rows are bound; field finds a row's input; type
 * focuses it and sets text. The test checks the empty-field toast, the number stored on the
 * server, and the name shown when the form opens again.
 */
package com.jalvovik.Fedup.attachment.view.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;

import fedup.AppTestCase;
import fedup.server.ApiServer;
import fedup.server.AttachmentRoutes;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BankActivityTest extends AppTestCase {

    private BankActivity open(AttachmentRoutes.Bank bank) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BankActivity.class).putExtra("id", bank.id);
        BankActivity page = start(BankActivity.class, intent);
        RecyclerView rows = page.binding.recycler;
        // The adapter has the fields plus two rows, so 4 for two fields. More than two children
        // must be laid out, so that the inputs of rows 0 and 1, children 1 and 2, exist.
        waitUntil(() -> rows.getAdapter().getItemCount() == bank.fields.size() + 2 && rows.getChildCount() > 2);
        return page;
    }

    /** The payee field in this row (row 0 is the tips header). */
    private static EditText field(BankActivity page, int row) {
        // getChildAt counts laid-out children, not adapter positions, so this finds the right row
        // only while the first rows are on screen.
        return page.binding.recycler.getChildAt(row + 1).findViewById(R.id.etFillRight);
    }

    private static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
    }

    @Test
    public void thePayeeFormIsFilledSavedAndShownAgain() throws Exception {
        ApiServer.User user = server.userOfToken(login("Li Lei", "13800000101"));
        AttachmentRoutes.Bank bank = AttachmentRoutes.addBank(user, 1001, "Account name", "Account number");
        BankActivity page = open(bank);
        type(field(page, 0), "Li Lei");
        tap(page.findViewById(R.id.tv_uploadinfoedit));
        // With only Account name filled, the toast names the first empty field, Account number.
        assertEquals(String.format(page.getString(R.string.tip_feedback_empty), "Account number"), toastText());

        type(field(page, 1), "6222000011112222");
        tap(page.findViewById(R.id.tv_uploadinfoedit));
        // Sending goes through two dialogs, tv_confirm and then decline.
        tap(shownView(R.id.tv_confirm));
        tap(shownView(R.id.decline));
        BankActivity saved = page;
        waitUntil(saved::isFinishing);
        assertEquals(page.getString(R.string.apply_submit_success), toastText());
        // The server's bank now holds the number in its second field.
        assertEquals("6222000011112222", bank.fields.get(1).content);

        // Opening the form again loads the saved name back into row 0.
        assertEquals("Li Lei", field(open(bank), 0).getText().toString());
    }
}
