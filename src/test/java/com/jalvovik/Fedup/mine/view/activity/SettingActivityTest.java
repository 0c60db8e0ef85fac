/*
 * Walks the settings screens. Each row of the settings and security center screens must ask for
 * its activity, and about leads to the agreement list the server serves. A web page with a failing
 * certificate stays unloaded, and a visitor login is sent to the welcome screen with its own
 * logout dialog. The opened and next helpers wait for the activity request a tap produces.
 */
package com.jalvovik.Fedup.mine.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.CommonWebActivity;
import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.UserPreferences;
import com.jalvovik.Fedup.login.view.VisitorRegisterActivity;
import com.jalvovik.Fedup.login.view.WelcomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SettingActivityTest extends MineScreenTestCase {

    @Test
    public void eachRowOpensItsScreenAndAboutListsTheServersAgreements() throws Exception {
        login("Sam Set", "13800000201");
        SettingActivity settings = start(SettingActivity.class);
        click(settings, R.id.fl_account_safe);
        assertEquals(SecurityCenterActivity.class.getName(), opened());
        click(settings, R.id.fl_setting);
        assertEquals(GeneralActivity.class.getName(), opened());
        click(settings, R.id.fl_contact);
        // The contact row opens a web page, so only its url extra is checked.
        assertTrue(next().getStringExtra("url").contains("aboutUs/index.html"));
        click(settings, R.id.fl_about);
        // startNext starts the activity the last tap asked for, so the test can go on tapping
        // inside it.
        AboutUsActivity about = (AboutUsActivity) startNext();

        click(about, R.id.tv_protocol_file_list);
        ProtocolFileListActivity protocols = (ProtocolFileListActivity) startNext();
        RecyclerView list = protocols.findViewById(R.id.rvList);
        // The server's agreement list holds two rows, and row 1 is the privacy one.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        tap(scrolledTo(list, 1));
        Intent web = next();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("name=privacy"));
        start(CommonWebActivity.class, web);
    }

    @Test
    public void aPageWhoseCertificateFailsIsNotLoadedWhicheverButtonIsTapped() throws Exception {
        login("Sam Ssl", "13800000203");
        CommonWebActivity page = start(CommonWebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class).putExtra("url", server.url() + "aboutUs/index.html"));
        // The certificate warning helper must report cancel for the screen's first web view,
        // whichever button it taps, so the page never loads.
        assertEquals("cancel", afterCertificateWarning(firstOf(page.getWindow().getDecorView(), WebView.class)));
    }

    @Test
    public void aVisitorIsSentToTheWelcomeScreenAndLogsOutFromItsOwnDialog() throws Exception {
        // An empty login with key type 2 is the visitor case, and the welcome screen then gets
        // mWelcomeType 2.
        login("", "");
        UserPreferences.INSTANCE.setKeyType(2);
        SettingActivity settings = start(SettingActivity.class);
        click(settings, R.id.fl_account_safe);
        Intent welcome = next();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        assertEquals(2, welcome.getIntExtra("mWelcomeType", 0));

        click(settings, R.id.tv_logout);
        // In the visitor's dialog, confirm leads to registering the details and cancel logs out.
        // The logout comes last because after it the access token is empty.
        clickInWindow(R.id.tv_confirm); // fill in the personal details
        assertEquals(VisitorRegisterActivity.class.getName(), opened());
        click(settings, R.id.tv_logout);
        clickInWindow(R.id.tv_cancel); // log out
        assertEquals(WelcomeActivity.class.getName(), opened());
        assertEquals("", UserPreferences.INSTANCE.getAccessToken());
    }

    @Test
    public void theSecurityCenterOpensPasswordCancellationAndPersonalInfo() throws Exception {
        login("Sam Sec", "13800000202");
        SecurityCenterActivity security = start(SecurityCenterActivity.class);
        click(security, R.id.change_password);
        assertEquals(ChangePasswordActivity.class.getName(), opened());
        click(security, R.id.cancel_account);
        assertEquals(CancellationAccountActivity.class.getName(), opened());
        click(security, R.id.personal_info);
        assertEquals(PersonalInfoActivity.class.getName(), opened());
    }
}
