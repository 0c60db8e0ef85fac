/*
 * Tests the profile editor. It dismisses an optional popup with a decline button, waits for the
 * nickname, and saves a sex picked from a list, checking the value stored on the server. The
 * nickname entry must start the nickname editor with the current name and edit type 0. The area
 * test retaps the location field until a picker dialog shows. Accepting the picker's default
 * choice must store province 2 and city 7 and show the city's name.
 */
package com.jalvovik.Fedup.community.view.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.community.CommunityTestCase;

import org.junit.Test;

public class EditInfoActivityTest extends CommunityTestCase {

    @Test
    public void showsTheProfileSavesTheSexAndOpensTheNicknameEditor() throws Exception {
        String me = login("Editor", "13800000201");
        EditInfoActivity screen = start(EditInfoActivity.class);
        // A popup with a decline button may show when the screen opens, so it is dismissed only
        // when present.
        if (findInPopup(R.id.decline) != null) tap(findInPopup(R.id.decline));
        waitUntil(() -> "Editor".equals(screen.getBinding().useNameTv.getText().toString()));

        tap(screen.getBinding().editSex);
        RecyclerView sexes = (RecyclerView) shown(R.id.rvList);
        waitUntil(() -> sexes.findViewHolderForAdapterPosition(1) != null);
        // Picking position 1 in the list stores sex 2 on the server.
        tap(sexes.findViewHolderForAdapterPosition(1).itemView);
        waitUntil(() -> server.userOfToken(me).sex == 2);

        tap(screen.getBinding().editNickname);
        Intent next = nextStarted();
        assertEquals(EditNickNameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Editor", next.getStringExtra("edit_text"));
        // edit_type 0 opens the nickname editor with the current name as its text; -1 is the
        // default when the extra is missing.
        assertEquals(0, next.getIntExtra("edit_type", -1));
    }

    @Test
    public void theAreaIsPickedFromTheCountryProvinceCityCascade() throws Exception {
        String me = login("Local", "13800000202");
        EditInfoActivity screen = start(EditInfoActivity.class);
        if (findInPopup(R.id.decline) != null) tap(findInPopup(R.id.decline));
        // until the cities have come, the picker is not offered
        waitUntil(() -> {
            // The tap sits inside the wait so it repeats until a dialog is showing. The
            // InterruptedException becomes an AssertionError because the lambda cannot throw it.
            try { tap(screen.getBinding().editLocation); } catch (InterruptedException e) { throw new AssertionError(e); }
            android.app.AlertDialog shown = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            return shown != null && shown.isShowing();
        });
        android.app.AlertDialog picker = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // Accepting the default selection saves city 7 and province 2, and the shown location
        // becomes the expected city name.
        tap(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        waitUntil(() -> "7".equals(String.valueOf(server.userOfToken(me).data.get("community.city"))));
        assertEquals("2", String.valueOf(server.userOfToken(me).data.get("community.province")));
        assertEquals("北京", screen.getBinding().useLocationTv.getText().toString());
    }
}
