/*
 * Tests the VIP tab of the main screen, opened with currentIndex 3. The tab counts as ready once
 * the current level text is non-empty and the benefit list has rows. Server user data such as
 * integral and levelTipSeen is set before the tab opens, to steer what it shows: level and points,
 * the benefits, the visitor redirect, the avatar task's agreement and the one-time level-up tip.
 */
package com.jalvovik.Fedup.vip.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.MainActivity;
import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.UserPreferences;
import com.jalvovik.Fedup.login.view.WelcomeActivity;
import com.jalvovik.Fedup.vip.view.activity.MemberQaActivity;

import fedup.AppTestCase;
import fedup.server.ApiServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class VipFragmentSecondTest extends AppTestCase {

    private MainActivity openVipTab() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("currentIndex", 3);
        MainActivity main = start(MainActivity.class, intent);
        waitUntil(() -> ((TextView) main.findViewById(R.id.tv_cur_level)).length() > 0);
        waitUntil(() -> ((RecyclerView) main.findViewById(R.id.rv_more_rights)).getAdapter().getItemCount() > 0);
        return main;
    }

    /**
     * Scrolls the benefit list so the position has a laid-out view holder, then taps that row's
     * rootItem; tap rejects views with no size or off screen.
     */
    private void clickBenefit(MainActivity main, int position) throws InterruptedException {
        RecyclerView rights = main.findViewById(R.id.rv_more_rights);
        tap(scrolledTo(rights, position).findViewById(R.id.rootItem));
    }

    @Test
    public void showsLevelPointsAndBenefitsFromTheServer() throws Exception {
        String token = login("Member", "13800000101");
        // 150 points put the user at level 2, for which the tab shows 500 as the upgrade
        // threshold.
        server.userOfToken(token).data.put("integral", 150);
        MainActivity main = openVipTab();
        waitUntil(() -> ((TextView) main.findViewById(R.id.tv_cur_level)).getText().toString().endsWith("2"));
        assertEquals("150", ((TextView) main.findViewById(R.id.tv_cur_integral)).getText().toString());
        assertEquals("500", ((TextView) main.findViewById(R.id.tv_upgrade_integral)).getText().toString());
        assertEquals(5, ((RecyclerView) main.findViewById(R.id.rv_more_rights)).getAdapter().getItemCount());
        clickBenefit(main, 0);
        assertEquals(MemberQaActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aVisitorTappingABenefitGoesToTheWelcomeScreen() throws Exception {
        login("Visitor", "13800000102");
        // Key type 2, set after login (which sets 1), marks the user as a visitor, so benefits
        // send them to the welcome screen with mWelcomeType 2.
        UserPreferences.INSTANCE.setKeyType(2);
        MainActivity main = openVipTab();
        clickBenefit(main, 0);
        Intent next = nextStarted();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("mWelcomeType", 0));
    }

    @Test
    public void theAvatarTaskOpensTheAvatarWelcomeOnlyOnceTheAgreementIsAccepted() throws Exception {
        ApiServer.User user = server.userOfToken(login("Avatarist", "13800000105"));
        user.data.put("levelTipSeen", 1);
        MainActivity main = openVipTab();
        RecyclerView tasks = main.findViewById(R.id.tv_vip_task);
        avatarTaskWaitsForTheAgreement(tasks, user, main.getString(R.string.community_no_protocol));
    }

    @Test
    public void theLevelUpTipIsConfirmedOnce() throws Exception {
        ApiServer.User user = server.userOfToken(login("Riser", "13800000103"));
        user.data.put("integral", 120);
        openVipTab();
        // 120 points raise the user to level 2, so the tip dialog opens. Confirming stores
        // levelTipSeen 2 on the server. With that stored, a second opening of the tab shows no
        // tip.
        waitUntil(() -> shownView(R.id.btn_confirm) != null);
        assertTrue(((TextView) shownView(R.id.tv_brain_title)).getText().toString().endsWith(" 2"));
        tap(shownView(R.id.btn_confirm));
        waitUntil(() -> Integer.valueOf(2).equals(user.data.get("levelTipSeen")));
        openVipTab();
        idle();
        assertEquals(null, shownView(R.id.btn_confirm));
    }

    @Test
    public void aLockedBenefitShowsTheMoreBenefitsDialog() throws Exception {
        ApiServer.User user = server.userOfToken(login("Starter", "13800000104"));
        user.data.put("levelTipSeen", 1);
        MainActivity main = openVipTab();
        RecyclerView rights = main.findViewById(R.id.rv_more_rights);
        assertEquals(5, rights.getAdapter().getItemCount());
        // Position 2 must be a locked benefit. Tapping it opens a dialog holding a banner pager
        // instead of starting a screen.
        View hotline = scrolledTo(rights, 2);
        // the hotline unlocks at level 2
        TextView lock = hotline.findViewById(R.id.tvHintBottom);
        assertTrue(lock.getText().toString(), lock.getText().toString().endsWith(" 2"));
        tap(hotline.findViewById(R.id.rootItem));
        idle();
        assertTrue(shownView(R.id.banner_pager) != null);
        assertEquals(null, nextStarted());
    }
}
