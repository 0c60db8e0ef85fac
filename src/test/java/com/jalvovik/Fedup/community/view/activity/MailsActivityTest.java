/*
 * Tests the contacts screen with a test contacts provider holding two phone numbers, one of which
 * belongs to a registered user. The screen is expected to sort them into a list to follow, showing
 * the account's name, and a list to invite; following and unfollowing the registered one goes
 * through the server, and inviting the other launches a text-message intent. The provider and the
 * READ_CONTACTS grant are put in place before the screen starts.
 */
package com.jalvovik.Fedup.community.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.community.CommunityTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MailsActivityTest extends CommunityTestCase {

    /** The phone's contacts: one friend who has an account, one who has none. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Every query gets the same two rows whatever the uri, projection or selection, with
         * display name, contact id and phone number columns.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {
                    ContactsContract.CommonDataKinds.Contactables.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Contactables.CONTACT_ID,
                    ContactsContract.CommonDataKinds.Contactables.DATA1});
            // This number without its spaces matches the phone "Pal On App" logs in with, so the
            // screen lists that account's name rather than the contact name.
            cursor.addRow(new Object[] {"Old Pal", "1", "138 0000 0171"});
            // No account uses this number, so this contact lands in the invitation list.
            cursor.addRow(new Object[] {"Aunt May", "2", "139 0000 0172"});
            return cursor;
        }
        /**
         * Writes and type lookups are not served: they return null or zero.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void contactsWithAnAccountAreOfferedToFollowAndTheOthersToInvite() throws Exception {
        String pal = login("Pal On App", "13800000171");
        String palId = server.userOfToken(pal).id;
        String me = login("Contact Owner", "13800000173");
        // Registers the provider under the contacts authority so the screen's ContactsContract
        // queries reach it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);

        MailsActivity screen = start(MailsActivity.class);
        View follow = screen.getBinding().rvNeedFollow;
        waitUntil(() -> findText(follow, "Pal On App") != null);
        waitUntil(() -> findText(screen.getBinding().rvNeedInvitation, "Aunt May") != null);

        tap(rowOf(follow, findText(follow, "Pal On App")).findViewById(R.id.tvFollow));
        waitUntil(() -> String.valueOf(server.userOfToken(me).data.get("community.follows")).contains(palId));
        tap(rowOf(follow, findText(follow, "Pal On App")).findViewById(R.id.tvFollow));
        tap(actionAsked(R.string.cancel_follow_support, R.string.agreed));
        waitUntil(() -> !String.valueOf(server.userOfToken(me).data.get("community.follows")).contains(palId));
        // The request log holds entries as method, path and status, so this proves a POST to
        // community/friends succeeded.
        assertTrue(server.requests.contains("POST community/friends 200"));

        // the one without an account is invited by a text message, on a phone that can send one
        ComponentName messages = new ComponentName("com.example.messages", "com.example.messages.Compose");
        IntentFilter texts = new IntentFilter(Intent.ACTION_SENDTO);
        texts.addCategory(Intent.CATEGORY_DEFAULT);
        texts.addDataScheme("smsto");
        // Registers an activity that accepts SENDTO intents with the smsto scheme, so the package
        // manager can resolve the invitation.
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(messages);
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(messages, texts);
        View invite = screen.getBinding().rvNeedInvitation;
        tap(rowOf(invite, findText(invite, "Aunt May")).findViewById(R.id.iv_photo));
        Intent sms = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The number arrives with its spaces removed.
        assertEquals("smsto:13900000172", sms.getDataString());
    }
}
