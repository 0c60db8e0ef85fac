/*
 * Checks the invite screen's share dialog. Copy link puts a short link on the clipboard and shows
 * the success toast. The WeChat entry shows the not-installed toast, since no social app is
 * installed.
 */
package com.jalvovik.Fedup.widget.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.mine.view.activity.invite.InviteFriendEntranceActivity;

import fedup.AppTestCase;

import org.junit.Test;

/** Sharing from a screen: the share dialog over the shortened link; no social app is installed. */
public class ShareDialogTest extends AppTestCase {

    /** Opens the share dialog of the invite screen and taps the platform at this position. */
    private void share(InviteFriendEntranceActivity screen, int platform) throws Exception {
        // Waits for all six platform cells, because the dialog's list fills after it is shown;
        // this test uses position 5 for copy link and position 0 for WeChat.
        tap(screen.findViewById(R.id.view_invite_friend));
        waitUntil(() -> {
            RecyclerView plats = (RecyclerView) shownView(R.id.rv_plats);
            return plats != null && plats.getChildCount() == 6;
        });
        RecyclerView plats = (RecyclerView) shownView(R.id.rv_plats);
        tap(plats.getChildAt(platform));
    }

    @Test
    public void copyLinkPutsTheShortLinkOnTheClipboardAndWeChatIsNotInstalled() throws Exception {
        login("Sharer", "13800001507");
        InviteFriendEntranceActivity screen = start(InviteFriendEntranceActivity.class);
        // Sharing starts only after the invite-code reply has landed, so the screen has that data
        // before the dialog opens.
        waitUntil(() -> server.requests.contains("GET app/v2.1/invateCode 200"));

        share(screen, 5);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link, link.startsWith("https://s.example/"));
        assertEquals(screen.getString(R.string.copy_success), toastText());

        share(screen, 0);
        assertEquals(screen.getString(R.string.wechat_no_install), toastText());
    }
}
