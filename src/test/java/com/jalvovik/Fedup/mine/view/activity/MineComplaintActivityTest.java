package com.jalvovik.Fedup.mine.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.mine.Orders;
import com.jalvovik.Fedup.mine.view.fragment.CompletedOrderFragment;
import com.jalvovik.Fedup.mine.view.fragment.UnFinishOrderFragment;

import fedup.AppTestCase;
import fedup.server.ApiServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

public class MineComplaintActivityTest extends AppTestCase {

    private MineComplaintActivity open(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineComplaintActivity.class);
        intent.putExtra("mType", tab);
        return start(MineComplaintActivity.class, intent);
    }

    private RecyclerView list(MineComplaintActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                RecyclerView list = (RecyclerView) f.getView();
                list.measure(0, 0);
                list.layout(0, 0, 1000, 3000);
                return list;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private View rowView(RecyclerView list, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    @Test
    public void cancelsAnOrderAwaitingReviewAndAsksWhy() throws Exception {
        ApiServer.User user = server.userOfToken(login("Orderer", "13800001301"));
        Map<String, Object> order = Orders.add(user, 0);
        Orders.add(user, 3);
        MineComplaintActivity a = open(0);
        RecyclerView list = list(a, UnFinishOrderFragment.class);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        tap(rowView(list, R.id.item_order_info_status_order));
        tap(shownView(R.id.tv_cancel));
        waitUntil(() -> Boolean.TRUE.equals(order.get("cancelled")));
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = nextStarted()) != null);
        Intent next = started[0];
        assertEquals(CancelOrderMoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(order.get("order_no"), next.getStringExtra("order_no"));
        waitUntil(() -> list.getAdapter().getItemCount() == 0 || list.getAdapter().getItemViewType(0) != 0);
    }

    @Test
    public void theCompletedTabOpensFromTheRouteAndDeletesAnOrder() throws Exception {
        ApiServer.User user = server.userOfToken(login("Finisher", "13800001302"));
        Orders.add(user, 1);
        Map<String, Object> done = Orders.add(user, 3);
        MineComplaintActivity a = open(1);
        assertEquals(1, a.getBinding().pager.getCurrentItem());
        RecyclerView list = list(a, CompletedOrderFragment.class);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        tap(rowView(list, R.id.item_order_info_survey_completed));
        tap(shownView(R.id.tv_cancel));
        waitUntil(() -> Boolean.TRUE.equals(done.get("removed")));
        assertTrue(server.requests.contains("PUT app/v2.1/orderDel 200"));
    }

    @Test
    public void openedFromTheWidgetBackGoesToTheMainScreen() throws Exception {
        login("Widget", "13800001303");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineComplaintActivity.class);
        intent.putExtra("isAppWidget", true);
        MineComplaintActivity a = start(MineComplaintActivity.class, intent);
        assertTrue(a.fromWidget);
        a.onBackPressed();
        assertEquals("com.jalvovik.Fedup.MainActivity", nextStarted().getComponent().getClassName());
    }
}
