/*
 * Tests the draft box. Two drafts saved on the server are listed. Tapping one opens the publish
 * screen with a positive draft id. The other draft's delete control, once confirmed, sends a
 * DELETE and removes its row. The test registers itself on the default EventBus so that its
 * subscriber records the count carried by DraftChangeEvent, and after the back press that count
 * must be 1.
 */
package com.jalvovik.Fedup.community.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.community.CommunityTestCase;
import com.jalvovik.Fedup.event.DraftChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

public class DraftActivityTest extends CommunityTestCase {

    /**
     * Holds the count from the last DraftChangeEvent received; it stays null until one arrives.
     */
    private Integer postedCount;

    @Subscribe
    public void onDraftChange(DraftChangeEvent event) {
        postedCount = event.getCount();
    }

    @Test
    public void opensADraftAndDeletesOneAfterConfirming() throws Exception {
        String token = login("Drafter", "13800000051");
        saveDraft(token, "Half-written review");
        saveDraft(token, "Old notes");
        DraftActivity screen = start(DraftActivity.class);
        View list = screen.getBinding().recyclerView;
        waitUntil(() -> findText(list, "Half-written review") != null && findText(list, "Old notes") != null);

        tap(rowOf(list, findText(list, "Half-written review")));
        Intent next = nextStarted();
        assertEquals(PublishActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getIntExtra("mDraftId", 0) > 0);

        // Registered only at this point, so the subscriber sees the events posted from the delete
        // onwards.
        EventBus.getDefault().register(this);
        tap(rowOf(list, findText(list, "Old notes")).findViewById(R.id.rl_delete));
        tap(dialogButton(R.id.tv_confirm));
        waitUntil(() -> server.requests.contains("DELETE community/draft 200"));
        waitUntil(() -> findText(list, "Old notes") == null);
        screen.onBackPressed();
        // Two drafts minus the one deleted leaves a count of 1.
        assertEquals(Integer.valueOf(1), postedCount);
    }
}
