/*
 * Drives the airline page through Robolectric against the test server from CommunityTestCase. One
 * user publishes a post tied to an airline, and a second user opens that airline's page. The test
 * checks the title, the member count, the topic tag and the member list. Taps on the tag and on
 * the member row must start the topic screen and the user screen with the matching ids, which are
 * read back through nextStarted.
 */
package com.jalvovik.Fedup.community.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.community.CommunityTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ArilineInfo2ActivityTest extends CommunityTestCase {

    @Test
    public void showsTheAirlinesTopicsAndMembersAndOpensThem() throws Exception {
        String flyer = login("Frequent Flyer", "13800000161");
        // The 3 and the 7 passed here are the values the checks below look for: topic 3 on the
        // tag's intent, and the airline id 7 that the page is opened with.
        publish(flyer, "Lost my bag", 3, 3, 7);
        int flyerId = Integer.parseInt(server.userOfToken(flyer).id);
        // A second login makes the page load for a viewer who is not the author; the token it
        // returns is not needed.
        login("Looker", "13800000162");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArilineInfo2Activity.class)
                .putExtra("airlineId", 7).putExtra("airline_name", "Sky Air");
        ArilineInfo2Activity screen = start(ArilineInfo2Activity.class, intent);
        assertEquals("Sky Air", screen.getBinding().title.getText().toString());
        // The count is joined straight onto the string resource with no space, so a single member
        // shows as "1" followed by that text.
        String members = "1" + screen.getString(R.string.all_members);
        waitUntil(() -> members.equals(screen.getBinding().actionText.getText().toString()));

        ViewGroup tags = screen.getBinding().tagFlowLayout;
        waitUntil(() -> tags.getChildCount() > 0);
        TextView tag = tagView(tags);
        // Only the tag's prefix is checked: a fixed label followed by a tab.
        assertTrue(tag.getText().toString().startsWith("吐槽话题\t"));
        tap(tag);
        Intent topic = nextStarted();
        assertEquals(CommunityTopicActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(3, topic.getIntExtra("topic_id", 0));

        View list = screen.getBinding().list;
        // Exactly one row is expected, because the author is the only member after a single post;
        // tapping it must open that author's user page.
        waitUntil(() -> ((ViewGroup) list).getChildCount() == 1);
        tap(((ViewGroup) list).getChildAt(0));
        Intent user = nextStarted();
        assertEquals(CommunityUserActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(flyerId, user.getIntExtra("user_id", 0));
    }

    /**
     * Returns the first TextView found depth first, or null when there is none. The cast assumes
     * that every non-text view it reaches is a container.
     */
    private static TextView tagView(View view) {
        if (view instanceof TextView) return (TextView) view;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            TextView found = tagView(group.getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
