/*
 * Checks the red-envelope list opened from the home page. A user with one submitted order, written
 * straight into the server's user data, opens the list and sees one envelope row limited to that
 * order. From there the user opens the rules page and then the publish screen for that order. Each
 * step waits on the main looper before it asserts, because server replies arrive on other threads.
 */
package com.jalvovik.Fedup.roast;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.MainActivity;
import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.UserPreferences;
import com.jalvovik.Fedup.community.view.activity.PublishActivity;
import com.jalvovik.Fedup.homepage.view.fragment.HomePageFragment;
import com.jalvovik.Fedup.roast.view.activity.RoastRedBagListActivity;

import fedup.AppTestCase;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The red envelopes of the user's submitted complaints, from the home tab. */
public class RoastRedBagListTest extends AppTestCase {

    /**
     * Appends an order with status 1 to the current user's "orders" list, creating the list on
     * first use. The cast is unchecked because the user data holds plain objects. It must run
     * after login, which sets the user id looked up here.
     */
    @SuppressWarnings("unchecked")
    private void submittedOrder(String number) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_no", number);
        order.put("status", 1);
        ((List<Map<String, Object>>) server.user(UserPreferences.INSTANCE.getUserId()).data
                .computeIfAbsent("orders", k -> new java.util.ArrayList<>())).add(order);
    }

    @Test
    public void aSubmittedComplaintsEnvelopeOpensItsArticleAndTheRulesShow() throws Exception {
        login("Traveller", "13800000061");
        submittedOrder("FD7001");
        MainActivity main = start(MainActivity.class);
        // A one-element array lets the lambda record the home fragment's view, since a lambda can
        // capture only effectively final locals.
        View[] home = new View[1];
        waitUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomePageFragment && f.getView() != null) home[0] = f.getView();
            }
            return home[0] != null;
        });
        tap(home[0].findViewById(R.id.ll_receive_red_bag));
        RoastRedBagListActivity list = (RoastRedBagListActivity) startNext();
        RecyclerView rows = ((app.databinding.EmptyStateScrollBinding) list.getViewBinding()).itemList;
        // Waits for exactly one row of view type 0; any other count or type keeps it waiting until
        // the ten-second timeout.
        waitUntil(() -> rows.getChildCount() == 1 && rows.getAdapter().getItemViewType(0) == 0);
        assertEquals("限订单FD7001可用", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.tv_limit)).getText().toString());
        tap(list.findViewById(R.id.tv_activity_rules));
        Intent rules = nextStarted();
        assertEquals("com.jalvovik.Fedup.CommonWebActivity", rules.getComponent().getClassName());
        assertEquals("https://mini.example/web/sp/index.html?name=redenvelope2", rules.getStringExtra("url"));
        tap(rows.getChildAt(0));
        Intent next = nextStarted();
        assertEquals(PublishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("FD7001", next.getStringExtra("complaint_order_id"));
    }
}
