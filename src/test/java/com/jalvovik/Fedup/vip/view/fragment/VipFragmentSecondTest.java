package com.jalvovik.Fedup.vip.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.MainActivity;
import com.jalvovik.Fedup.R;

import fedup.AppTestCase;
import fedup.server.ApiServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class VipFragmentSecondTest extends AppTestCase {

    private MainActivity openVipTab() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("currentIndex", 3);
        MainActivity main = start(MainActivity.class, intent);
        System.out.println("DBGI " + main.currentIndex);
        com.google.android.material.bottomnavigation.BottomNavigationView nav = findNav(main.getWindow().getDecorView());
        nav.setSelectedItemId(R.id.navigation_vip);
        idle();
        return main;
    }

    static androidx.viewpager2.widget.ViewPager2 find(View v) {
        if (v instanceof androidx.viewpager2.widget.ViewPager2) return (androidx.viewpager2.widget.ViewPager2) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            androidx.viewpager2.widget.ViewPager2 r = find(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    static com.google.android.material.bottomnavigation.BottomNavigationView findNav(View v) {
        if (v instanceof com.google.android.material.bottomnavigation.BottomNavigationView) return (com.google.android.material.bottomnavigation.BottomNavigationView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            com.google.android.material.bottomnavigation.BottomNavigationView r = findNav(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    @Test
    public void showsLevelPointsAndBenefitsFromTheServer() throws Exception {
        String token = login("Member", "13800000101");
        server.userOfToken(token).data.put("integral", 150);
        MainActivity main = openVipTab();
        try { waitUntil(() -> {
            TextView level = main.findViewById(R.id.tv_cur_level);
            return level != null && level.getText().toString().endsWith("2");
        }); } catch (AssertionError e) {
            for (androidx.fragment.app.Fragment fr : main.getSupportFragmentManager().getFragments()) System.out.println("DBGF " + fr + " " + fr.getLifecycle().getCurrentState());
            androidx.viewpager2.widget.ViewPager2 vp = find(main.getWindow().getDecorView());
            System.out.println("DBGV " + vp.getCurrentItem() + " " + vp.getScrollState() + " " + vp.getWidth() + "x" + vp.getHeight());
            System.out.println("DBG " + server.requests + " frags " + main.getSupportFragmentManager().getFragments()
                + " lvl " + (main.findViewById(R.id.tv_cur_level) == null ? null : ((TextView) main.findViewById(R.id.tv_cur_level)).getText()) + " toast " + latestToast() + " state " + main.getSupportFragmentManager().getFragments().get(4).getLifecycle().getCurrentState() + " " + main.getSupportFragmentManager().getFragments().get(3).getLifecycle().getCurrentState() + " main " + main.getLifecycle().getCurrentState());
            throw e;
        }
        assertEquals("150", ((TextView) main.findViewById(R.id.tv_cur_integral)).getText().toString());
        assertEquals("500", ((TextView) main.findViewById(R.id.tv_upgrade_integral)).getText().toString());
        RecyclerView rights = main.findViewById(R.id.rv_more_rights);
        assertEquals(5, rights.getAdapter().getItemCount());
        System.out.println("DBG " + server.requests);
    }
}
