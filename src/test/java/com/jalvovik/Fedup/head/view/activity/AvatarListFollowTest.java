package com.jalvovik.Fedup.head.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.event.FollowAvatarEvent;
import com.jalvovik.Fedup.head.view.fragment.AvatarListFragment;

import fedup.AppTestCase;
import fedup.server.ApiServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.Collection;

public class AvatarListFollowTest extends AppTestCase {

    private static RecyclerView list(AvatarListActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof AvatarListFragment && f.isResumed()) {
                RecyclerView list = ((AvatarListFragment) f).requireBinding().recyclerView;
                list.measure(0, 0);
                list.layout(0, 0, 1000, 3000);
                return list;
            }
        }
        return null;
    }

    @Test
    public void anAvatarFollowedInTheListAndUnfollowedOnItsPageShowsBoth() throws Exception {
        ApiServer.User user = server.userOfToken(login("Lister", "13800000641"));
        AvatarListActivity a = start(AvatarListActivity.class);
        waitUntil(() -> list(a) != null && list(a).getAdapter().getItemCount() == 2);
        TextView follow = list(a).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvFollow);
        String before = follow.getText().toString();
        tap(follow);
        waitUntil(() -> ((Collection<?>) user.data.getOrDefault("followedAvatars", java.util.Set.of())).contains(1));
        waitUntil(() -> !before.equals(((TextView) list(a).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvFollow)).getText().toString()));

        // unfollowing in the list asks first
        tap(list(a).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvFollow));
        tap(actionAsked(R.string.cancel_follow_avatar_message, R.string.cancel_follow_avatar));
        waitUntil(() -> before.equals(((TextView) list(a).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvFollow)).getText().toString()));
        assertTrue(!((Collection<?>) user.data.get("followedAvatars")).contains(1));
        tap(list(a).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvFollow));
        waitUntil(() -> ((Collection<?>) user.data.get("followedAvatars")).contains(1));

        // the avatar's own page unfollows it and says so
        EventBus.getDefault().post(new FollowAvatarEvent(1, false));
        idle();
        assertEquals(before, ((TextView) list(a).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvFollow)).getText().toString());
        assertTrue(server.requests.contains("PUT head/follow 200"));
    }
}
