/*
 * Exercises the topic picker against the test server: each test logs in, starts the screen, waits
 * for the topic list to load, types into the search box and then checks the result the activity
 * finishes with. The first test filters the list and taps an existing topic. The second types a
 * name no topic has and creates it through the header tag. It then opens a fresh picker to show
 * that a search now finds the new topic with the same id. The list and the search results arrive
 * asynchronously, so every check after a change waits with waitUntil.
 */
package com.jalvovik.Fedup.community.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.jalvovik.Fedup.community.CommunityTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class SelectTopicActivityTest extends CommunityTestCase {

    @Test
    public void searchesTopicsAndPicksOne() throws Exception {
        login("Picker", "13800000061");
        SelectTopicActivity screen = start(SelectTopicActivity.class);
        View list = screen.getBinding().secondRecyclerView;
        // Both seeded topics must be on screen before typing. Otherwise the later check that one
        // of them has gone could pass just because the list never loaded.
        waitUntil(() -> findText(list, "攻略话题") != null && findText(list, "出行话题") != null);

        screen.getBinding().clearEditView.getEditText().setText("攻略");
        // One topic vanishing while the other stays shows the text filtered the list rather than
        // emptying it.
        waitUntil(() -> findText(list, "出行话题") == null && findText(list, "攻略话题") != null);
        tap(rowOf(list, findText(list, "攻略话题")));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("攻略话题", shadowOf(screen).getResultIntent().getStringExtra("topic_name"));
        // getIntExtra falls back to 0 when the key is absent, so a positive value shows the result
        // carried a real topic id.
        assertTrue(shadowOf(screen).getResultIntent().getIntExtra("topic_id", 0) > 0);
    }

    @Test
    public void aTopicNobodyHasIsCreated() throws Exception {
        login("Creator", "13800000062");
        SelectTopicActivity screen = start(SelectTopicActivity.class);
        waitUntil(() -> findText(screen.getBinding().secondRecyclerView, "出行话题") != null);
        screen.getBinding().clearEditView.getEditText().setText("红眼航班");
        // When no topic matches, the title view echoes the typed text and firstLayout becomes
        // visible to offer creating it.
        waitUntil(() -> "红眼航班".equals(screen.getBinding().titleView.getText().toString()));
        assertEquals(View.VISIBLE, screen.getBinding().firstLayout.getVisibility());

        tap(screen.findViewById(com.jalvovik.Fedup.R.id.viewTag));
        waitUntil(screen::isFinishing);
        // The request log shows the topic was created with a PUT before its id is read from the
        // result.
        assertTrue(server.requests.contains("PUT community/topic 200"));
        int id = shadowOf(screen).getResultIntent().getIntExtra("topic_id", 0);
        assertEquals("红眼航班", shadowOf(screen).getResultIntent().getStringExtra("topic_name"));

        // the new topic is found by the next search
        SelectTopicActivity again = start(SelectTopicActivity.class);
        waitUntil(() -> findText(again.getBinding().secondRecyclerView, "出行话题") != null);
        again.getBinding().clearEditView.getEditText().setText("红眼");
        waitUntil(() -> findText(again.getBinding().secondRecyclerView, "出行话题") == null
                && findText(again.getBinding().secondRecyclerView, "红眼航班") != null);
        tap(rowOf(again.getBinding().secondRecyclerView, findText(again.getBinding().secondRecyclerView, "红眼航班")));
        // Equal ids show the search returned the topic just created rather than a second copy.
        assertEquals(id, shadowOf(again).getResultIntent().getIntExtra("topic_id", 0));
    }
}
