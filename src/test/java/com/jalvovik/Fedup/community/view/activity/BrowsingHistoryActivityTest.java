/*
 * Tests the browsing history list. A reader fetches two article details from the server, which
 * records them as read, and the history screen then lists both. Tapping a row opens that article.
 * A row's delete control, once confirmed, removes only that entry. The clear-all label, once
 * confirmed, empties the list and the server's stored read list.
 */
package com.jalvovik.Fedup.community.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.community.CommunityTestCase;

import org.junit.Test;

public class BrowsingHistoryActivityTest extends CommunityTestCase {

    @Test
    public void showsTheArticlesReadAndDeletesOneThenAll() throws Exception {
        String writer = login("Chronicler", "13800000141");
        int first = publish(writer, "Night at the gate", 1, 1);
        int second = publish(writer, "Morning fog", 1, 1);
        String reader = login("Reader Three", "13800000142");
        // Fetching the details as the reader is enough to enter the articles into the history; no
        // screen is involved.
        send(reader, "GET", "community/articleDetail?article_id=" + first);
        send(reader, "GET", "community/articleDetail?article_id=" + second);

        BrowsingHistoryActivity screen = start(BrowsingHistoryActivity.class);
        View list = screen.getBinding().recyclerView;
        waitUntil(() -> findText(list, "Night at the gate") != null && findText(list, "Morning fog") != null);
        TextView time = rowOf(list, findText(list, "Morning fog")).findViewById(R.id.tvTime);
        // read a moment ago: "Just now" or some seconds ago, never "Unknown"
        assertTrue(time.getText().toString(), time.getText().toString().matches(screen.getString(R.string.just_now) + "|\\d+.*"));

        tap(rowOf(list, findText(list, "Night at the gate")));
        Intent detail = nextStarted();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first, detail.getIntExtra("article_id", 0));

        // Each row has its own delete control; confirming in the dialog removes that row and
        // leaves the other in place.
        tap(rowOf(list, findText(list, "Morning fog")).findViewById(R.id.rl_delete));
        tap(dialogButton(R.id.tv_cancel));
        waitUntil(() -> findText(list, "Morning fog") == null);
        assertTrue(findText(list, "Night at the gate") != null);

        // The clear-all control is found by its label anywhere in the window, because it is not
        // part of the list.
        tap(findText(screen.getWindow().getDecorView(), screen.getString(R.string.collaborative_micro)));
        tap(dialogButton(R.id.tv_cancel));
        waitUntil(() -> findText(list, "Night at the gate") == null);
        // On the server the read list is now empty, which prints as [].
        assertTrue(String.valueOf(server.userOfToken(reader).data.get("community.read")).equals("[]"));
    }
}
