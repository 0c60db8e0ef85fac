/*
 * Checks the search screen and its results screen: an empty query starts nothing, typing shows
 * suggestions, a search opens the detail screen with the query_text extra and is kept in the
 * history, which can be cleared after confirmation, and the detail screen finds matching articles
 * and users on its tabs.
 */
package com.jalvovik.Fedup.community.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.jalvovik.Fedup.community.CommunityTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SearchOneActivityTest extends CommunityTestCase {

    @Test
    public void suggestsAsOneTypesSearchesAndKeepsTheHistory() throws Exception {
        publish(login("Globetrotter", "13800000101"), "Lounge in Tokyo", 1, 1);
        login("Seeker", "13800000102");
        SearchOneActivity screen = start(SearchOneActivity.class);

        // an empty query is refused
        screen.getBinding().auSearchInput.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(nextStarted());

        screen.getBinding().auSearchInput.getEditText().setText("Tokyo");
        View suggestions = screen.getBinding().recyclerView;
        // Suggestions appear while typing, before any search is submitted.
        waitUntil(() -> findText(suggestions, "Lounge in Tokyo") != null);

        screen.getBinding().auSearchInput.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = nextStarted();
        assertEquals(SearchDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Tokyo", next.getStringExtra("query_text"));

        // A new screen shows the earlier query among its history tags.
        SearchOneActivity again = start(SearchOneActivity.class);
        assertNotNull(findText(again.getBinding().tagFlowLayout, "Tokyo"));
        // Clearing the history asks first; confirming with the sure button empties the tags.
        tap(again.findViewById(com.jalvovik.Fedup.R.id.ll_clear));
        tap(actionAsked(com.jalvovik.Fedup.R.string.if_is_delete_search_history, com.jalvovik.Fedup.R.string.sure));
        assertNull(findText(again.getBinding().tagFlowLayout, "Tokyo"));
        // The delete control finishes the screen.
        tap(again.findViewById(com.jalvovik.Fedup.R.id.ll_delete));
        assertTrue(again.isFinishing());
    }

    @Test
    public void theDetailFindsArticlesTopicsAndUsers() throws Exception {
        publish(login("Harbour Pilot", "13800000103"), "Harbour approach", 1, 1);
        login("Finder", "13800000104");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchDetailActivity.class)
                .putExtra("query_text", "Harbour");
        SearchDetailActivity screen = start(SearchDetailActivity.class, intent);
        View pager = screen.getBinding().viewPager;
        // The current page, by default the first, shows the matching article.
        waitUntil(() -> findText(pager, "Harbour approach") != null);
        // Page index 2 is where the matching user is expected.
        screen.getBinding().viewPager.setCurrentItem(2);
        waitUntil(() -> findText(pager, "Harbour Pilot") != null);
    }
}
