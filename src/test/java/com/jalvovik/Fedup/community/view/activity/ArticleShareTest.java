/*
 * Checks that copying an article's link from the share sheet does two things. The copied text must
 * start with the short-link prefix, and the share must be recorded through the integral/share
 * request. After that single share, the reader's stored shares list on the server must equal a
 * list holding 1.
 */
package com.jalvovik.Fedup.community.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.community.CommunityTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Sharing an article: the share counts for the user's tasks before the link goes out. */
public class ArticleShareTest extends CommunityTestCase {

    @Test
    public void copyingTheArticlesLinkRecordsTheShare() throws Exception {
        int id = publish(login("Writer", "13800001510"), "Gate change", 1, 1);
        String token = login("Reader", "13800001511");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class)
                .putExtra("article_id", id);
        ArticleDetailActivity screen = start(ArticleDetailActivity.class, intent);
        waitUntil(() -> "Gate change".equals(((TextView) screen.findViewById(R.id.subtitleText)).getText().toString()));

        tap(screen.findViewById(R.id.secondActionIcon));
        // The sheet counts as ready only once its list holds six platforms. The sixth, at index 5,
        // is the one that copies the link.
        waitUntil(() -> shownView(R.id.rv_plats) != null && ((RecyclerView) shownView(R.id.rv_plats)).getChildCount() == 6);
        tap(((RecyclerView) shownView(R.id.rv_plats)).getChildAt(5));
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the prefix of the copied text is checked.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("https://s.example/"));
        waitUntil(() -> server.requests.contains("POST integral/share 200"));
        // One share leaves the reader's shares list as exactly [1].
        assertEquals(java.util.List.of(1), server.userOfToken(token).data.get("shares"));
    }
}
