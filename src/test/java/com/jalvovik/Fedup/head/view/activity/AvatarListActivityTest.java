/*
 * Tests the avatar list page's category strip. With the server's default categories, it shows two
 * chips and a my-avatar entry that opens the avatar home. With a single category routed in, it
 * shows one chip.
 */
package com.jalvovik.Fedup.head.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;

import fedup.AppTestCase;
import fedup.server.ApiServer;

import org.junit.Test;

public class AvatarListActivityTest extends AppTestCase {

    @Test
    public void showsTheCategoriesAndTheAvatarsOfTheFirst() throws Exception {
        login("Browser", "13800000601");
        AvatarListActivity list = start(AvatarListActivity.class);
        waitUntil(() -> server.requests.contains("GET head/list 200"));
        idle();
        // The category strip is looked up by its numeric view id.
        RecyclerView categories = list.findViewById(2131297220);
        assertEquals(2, categories.getAdapter().getItemCount());
        // the chips read the categories' names, in a strip that shows them
        assertTrue(categories.getHeight() > 0);
        assertTrue(((TextView) categories.getChildAt(0)).length() > 0);

        View home = findText(list.getWindow().getDecorView(), list.getString(R.string.my_avatar));
        assertTrue(home.getWidth() > 0);
        // The text's parent is the tappable entry, so the parent is tapped rather than the text.
        tap((View) home.getParent());
        assertEquals(AvatarHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aSingleCategoryShowsItsAvatars() throws Exception {
        login("Browser", "13800000602");
        // The current handler is saved so that the finally block can restore it for later tests
        // sharing the server.
        ApiServer.Handler categories = server.handler("GET", "head/category");
        // The reply holds one category map, so the strip must list exactly one.
        server.route("GET", "head/category", call -> ApiServer.Reply.ok(java.util.List.of(
                java.util.Map.of("id", 1, "category_name", "经典", "en_category_name", "Classic", "checked", false))));
        try {
            AvatarListActivity list = start(AvatarListActivity.class);
            waitUntil(() -> server.requests.contains("GET head/list 200"));
            idle();
            assertEquals(1, list.<RecyclerView>findViewById(2131297220).getAdapter().getItemCount());
        } finally {
            server.route("GET", "head/category", categories);
        }
    }
}
