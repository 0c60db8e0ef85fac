/*
 * Opens the article list for articleType 2 and waits for its three rows. It taps the first row and
 * checks that the server got the read request and that CommonWebActivity was started with the
 * article's page URL. The find helper walks the view tree to reach the list without its id.
 */
package com.jalvovik.Fedup.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.CommonWebActivity;
import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.homepage.view.activity.ArticleListActivity;

import fedup.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ArticleListTest extends AppTestCase {

    /** The first view of this type in the tree. */
    static <V> V find(android.view.View view, Class<V> type) {
        // A depth-first search: the view is checked before its children, and the children in index
        // order, so the match nearest the root on the leftmost path wins. Null means the subtree
        // has no view of that type.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void openingAnArticleMarksItReadAndShowsItsPage() throws Exception {
        login("Traveller", "13800000005");
        ArticleListActivity screen = start(ArticleListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArticleListActivity.class).putExtra("articleType", 2));
        RecyclerView rows = find(screen.getWindow().getDecorView(), RecyclerView.class);
        // This counts laid-out child views, not adapter items, so the wait also covers the rows'
        // layout.
        waitUntil(() -> rows.getChildCount() == 3);
        assertTrue(server.requests.contains("GET app/ArticleList 200"));
        tap(rows.getChildAt(0));
        // The read request is awaited before the next started intent is taken.
        waitUntil(() -> server.requests.contains("GET app/v2.1/articleRead 200"));
        Intent web = nextStarted();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://web.example/article/301.html", web.getStringExtra("url"));
    }
}
