package com.jalvovik.Fedup.complaint.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;
import com.jalvovik.core.ResourceIds;

import fedup.AppTestCase;
import fedup.server.ApiServer;
import fedup.server.ComplaintRoutes;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

public class ComplaintStep3ActivityTest extends AppTestCase {

    private ApiServer.User user;
    private String orderId;

    private ComplaintStep3Activity open(String phone) throws Exception {
        user = server.userOfToken(login("Li Lei", phone));
        orderId = ComplaintRoutes.openOrder(user, "0");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintStep3Activity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("limit", 2);
        intent.putExtra("retype", "0");
        intent.putExtra("cptype", "0");
        ComplaintStep3Activity step = start(ComplaintStep3Activity.class, intent);
        waitUntil(() -> step.binding.editText.getText().length() > 0);
        tap(step.findViewById(R.id.reveal_form));
        return step;
    }

    private void pickRow(int index) throws Exception {
        RecyclerView list = windowView(ResourceIds.id.rvList);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        tap(list.getChildAt(index));
    }

    /** Fills every field the checks ask for, with this name, phone and email. */
    private void fill(ComplaintStep3Activity step, String name, String phone, String email) throws Exception {
        step.binding.emojiEdit.setText(name);
        step.binding.editText.setText(phone);
        step.binding.includedBar.firstEdit.setText(email);
        tap(step.findViewById(R.id.is_complex_ll));
        pickRow(1);
        tap(step.findViewById(R.id.oidtype_ll));
        pickRow(1);
        step.binding.includedBar.secondEdit.setText("E12345678");
        tap(step.findViewById(R.id.booking_list));
        Intent channels = nextStarted();
        TicketChannelActivity channel = start(TicketChannelActivity.class, channels);
        RecyclerView list = channel.binding.rvTicketChannel;
        waitUntil(() -> list.getChildCount() > 0);
        tap(list.getChildAt(0));
        tap(channel.getTitleBar().findViewById(R.id.tv_title_bar_right));
        shadowOf(step).receiveResult(channels, shadowOf(channel).getResultCode(), shadowOf(channel).getResultIntent());
        idle();
        tap(step.binding.uploadItem3.findViewById(R.id.tvInfoSel));
        pickRow(1);
        tap(step.binding.uploadItem1.findViewById(R.id.tvInfoSel));
        pickRow(1);
    }

    private void submit(ComplaintStep3Activity step) throws Exception {
        tap(step.findViewById(R.id.submit));
    }

    @Test
    public void contactDetailsAreStoredWithTheOrderAndStepFourOpens() throws Exception {
        ComplaintStep3Activity step = open("13800000011");
        fill(step, "Li Lei", "13800000011", "li.lei@example.com");
        submit(step);
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(ComplaintStep4Activity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(orderId, next[0].getStringExtra("orderId"));
        @SuppressWarnings("unchecked")
        Map<String, Object> stored = (Map<String, Object>) ComplaintRoutes.storedOrder(user, orderId).get("user");
        assertEquals("li.lei@example.com", stored.get("email"));
        assertEquals("E12345678", stored.get("oidnum"));
        assertEquals("1", stored.get("ota_id"));
    }

    @Test
    public void aNameWithDigitsAShortPhoneAndAWrongEmailEachGiveTheirMessage() throws Exception {
        ComplaintStep3Activity step = open("13800000012");
        fill(step, "Li Lei2", "13800000012", "li.lei@example.com");
        submit(step);
        assertTrue(shownText(step.getString(R.string.complaint_contact_name)));
        step.binding.emojiEdit.setText("Li Lei");
        step.binding.editText.setText("1234567");
        submit(step);
        assertTrue(shownText(step.getString(R.string.complaint_phoneTip3)));
        step.binding.editText.setText("13800000012");
        step.binding.includedBar.firstEdit.setText("li.lei@");
        submit(step);
        assertTrue(shownText(step.getString(R.string.create_eamail_warning2)));
        assertNull(nextStarted());
        assertEquals(0, server.requests.stream().filter(r -> r.contains("complaint/step")).count());
    }
}
