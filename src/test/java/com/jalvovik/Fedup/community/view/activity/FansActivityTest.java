package com.jalvovik.Fedup.community.view.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.community.CommunityTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;

public class FansActivityTest extends CommunityTestCase {

    @Test
    public void aFanIsFollowedBackAndUnfollowedAfterConfirming() throws Exception {
        String fan = login("Admirer", "13800000122");
        int fanId = Integer.parseInt(server.userOfToken(fan).id);
        String star = login("Star", "13800000121");
        String starId = server.userOfToken(star).id;
        send(fan, "PUT", "community/follow?user_id=" + starId);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FansActivity.class)
                .putExtra("user_id", Integer.parseInt(starId));
        FansActivity screen = start(FansActivity.class, intent);
        View list = screen.getBinding().rvFans;
        waitUntil(() -> findText(list, "Admirer") != null);
        TextView toggle = rowOf(list, findText(list, "Admirer")).findViewById(R.id.tvToggleFollow);

        tap(toggle);
        waitUntil(() -> follows(star).contains(fanId));
        tap(toggle);
        tap(dialogButton(R.id.tv_confirm));
        waitUntil(() -> !follows(star).contains(fanId));
    }

    @SuppressWarnings("unchecked")
    private Set<Integer> follows(String token) {
        Object follows = server.userOfToken(token).data.get("community.follows");
        return follows == null ? Set.of() : (Set<Integer>) follows;
    }
}
