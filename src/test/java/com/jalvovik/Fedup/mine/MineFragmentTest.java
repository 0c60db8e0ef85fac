package com.jalvovik.Fedup.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvovik.Fedup.MainActivity;
import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.mine.view.fragment.MineFragment;

import fedup.AppTestCase;

import org.junit.Test;

public class MineFragmentTest extends AppTestCase {

    /** The main screen with the mine tab picked on the bottom bar; returns the tab's view. */
    private View openMineTab() {
        MainActivity main = start(MainActivity.class);
        BottomNavigationView tabs = main.findViewById(2131296377);
        tabs.setSelectedItemId(R.id.navigation_mine);
        idle();
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.getView();
        }
        throw new AssertionError("no mine tab");
    }

    @Test
    public void mineTabShowsTheUserFromTheServerAndOpensSettings() throws Exception {
        login("Mina", "13800000101");
        View tab = openMineTab();
        TextView name = tab.findViewById(2131297521);
        waitUntil(() -> "Mina".contentEquals(name.getText()));
        assertEquals("Lv.1", ((TextView) tab.findViewById(2131297483)).getText().toString());
        while (nextStarted() != null) { }
        tab.findViewById(R.id.toolbarSetting).performClick();
        idle();
        assertEquals("com.jalvovik.Fedup.mine.view.activity.SettingActivity",
                nextStarted().getComponent().getClassName());
    }
}
