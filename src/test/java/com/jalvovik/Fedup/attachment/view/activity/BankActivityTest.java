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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BankActivity.class);
        intent.putExtra("id", bank.id);
        BankActivity page = start(BankActivity.class, intent);
        RecyclerView rows = page.binding.recycler;
        waitUntil(() -> rows.getAdapter().getItemCount() == 4);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        return page;
    }

    private static EditText field(BankActivity page, int row) {
        return page.binding.recycler.getChildAt(row + 1).findViewById(R.id.etFillRight);
    }

    @Test
    public void thePayeeFormIsSavedAndShownAgain() throws Exception {
        ApiServer.User user = server.userOfToken(login("Li Lei", "13800000061"));
        AttachmentRoutes.Bank bank = AttachmentRoutes.addBank(user, 1001, "Account name", "Account number");
        BankActivity page = open(bank);

        EditText name = field(page, 0);
        name.requestFocus();
        name.setText("Li Lei");
        tap(page.findViewById(R.id.tv_uploadinfoedit));
        assertEquals(String.format(page.getString(R.string.tip_feedback_empty), "Account number"), toastText());

        EditText number = field(page, 1);
        number.requestFocus();
        number.setText("6222000011112222");
        tap(page.findViewById(R.id.tv_uploadinfoedit));
        tap(windowView(R.id.tv_confirm));
        tap(windowView(R.id.decline));
        waitUntil(page::isFinishing);
        assertEquals("6222000011112222", bank.fields.get(1).content);

        BankActivity again = open(bank);
        assertEquals("Li Lei", field(again, 0).getText().toString());
        assertEquals("6222000011112222", field(again, 1).getText().toString());
    }
}
