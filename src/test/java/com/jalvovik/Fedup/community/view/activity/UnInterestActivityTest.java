/*
 * Sets up a reader who has hidden one article and its author, then checks that the not-interested
 * screen lists both and that each row's action takes the entry off the server's lists. The article
 * page is handled first. The pager is then moved to its second page, where the hidden user's row
 * is tapped.
 */
package com.jalvovik.Fedup.community.view.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.community.CommunityTestCase;

import org.junit.Test;

public class UnInterestActivityTest extends CommunityTestCase {

    @Test
    public void takesAnArticleAndAUserOffTheNotInterestedLists() throws Exception {
        String bore = login("Bore", "13800000151");
        int article = publish(bore, "Ten photos of clouds", 1, 1);
        String boreId = server.userOfToken(bore).id;
        String me = login("Picky", "13800000152");
        send(me, "PUT", "community/shieldArticle?article_id=" + article);
        send(me, "PUT", "community/shieldUser?user_id=" + boreId);

        UnInterestActivity screen = start(UnInterestActivity.class);
        View pager = screen.getBinding().viewPager;
        waitUntil(() -> findText(pager, "Ten photos of clouds") != null);
        tap(rowOf(findText(pager, "Ten photos of clouds")).findViewById(R.id.tv_action));
        waitUntil(() -> server.requests.contains("POST community/cancelShieldArticle 200"));
        // The stored list printing as [] shows the cancel request emptied it on the server, not
        // just that the row left the screen.
        assertEquals("[]", String.valueOf(server.userOfToken(me).data.get("community.shieldArticles")));

        screen.getBinding().viewPager.setCurrentItem(1);
        View users = pager.findViewById(R.id.rlv_evaluate);
        // The user list belongs to the second page, so it is looked up only after the pager has
        // switched.
        waitUntil(() -> findText(users, "Bore") != null);
        tap(rowOf(findText(users, "Bore")).findViewById(R.id.group_selected));
        waitUntil(() -> "[]".equals(String.valueOf(server.userOfToken(me).data.get("community.shieldUsers"))));
    }
}
