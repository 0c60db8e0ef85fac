/*
 * Tests the nickname editor, which is set up through the edit_type, edit_text and status extras.
 * With status 1, blank text is refused with a toast and the screen stays open, while a new name is
 * saved on the server and closes the screen. With status 2 and edit type 1, saving is refused with
 * the under-review toast and no description is stored.
 */
package com.jalvovik.Fedup.community.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.community.CommunityTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class EditNickNameActivityTest extends CommunityTestCase {

    @Test
    public void anEmptyNicknameIsRefusedAndANewOneSaved() throws Exception {
        String token = login("Old name", "13800000094");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditNickNameActivity.class)
                .putExtra("edit_type", 0).putExtra("edit_text", "Old name").putExtra("status", 1);
        EditNickNameActivity screen = start(EditNickNameActivity.class, intent);
        assertEquals("Old name", screen.getBinding().editText.getText().toString());

        // Text made only of whitespace counts as empty: a toast asks for a nickname, and the
        // screen does not finish.
        screen.getBinding().editText.setText("  ");
        tap(findText(screen.getWindow().getDecorView(), screen.getString(R.string.save)));
        assertEquals(screen.getString(R.string.please_input_nickname), toastText());
        assertFalse(screen.isFinishing());

        // A real name is saved on the server, and the screen finishes only once that save has been
        // made.
        screen.getBinding().editText.setText("Sky Walker");
        tap(findText(screen.getWindow().getDecorView(), screen.getString(R.string.save)));
        waitUntil(screen::isFinishing);
        assertEquals("Sky Walker", server.userOfToken(token).nickname);
    }

    @Test
    public void aTextUnderReviewCannotBeSavedAgain() throws Exception {
        String token = login("Reviewed", "13800000095");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditNickNameActivity.class)
                .putExtra("edit_type", 1).putExtra("edit_text", "About me").putExtra("status", 2);
        EditNickNameActivity screen = start(EditNickNameActivity.class, intent);
        tap(findText(screen.getWindow().getDecorView(), screen.getString(R.string.save)));
        assertEquals(screen.getString(R.string.edit_info_description_auditing), toastText());
        assertNull(server.userOfToken(token).data.get("community.description"));
    }
}
