/*
 * Reads entries from the Contactables table, which holds phone and email data rows, and turns each
 * row into a ContactsBean. Each bean holds the contact id, the display name, the DATA1 value with
 * spaces removed, and a null photo. Rows come back ordered by the primary sort key. A contact with
 * several entries yields one bean per row, all sharing its id.
 */
package com.jalvovik.Fedup.util;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;

import com.jalvovik.Fedup.community.model.ContactsBean;

import java.util.ArrayList;
import java.util.List;

public class ContactsLoader {

    public static final String PHONEBOOK_LABEL = "phonebook_label";

    public static final String[] PROJECTION = new String[]{ContactsContract.CommonDataKinds.Contactables.CONTACT_ID,
            ContactsContract.CommonDataKinds.Contactables.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Contactables.DATA1,
            ContactsContract.CommonDataKinds.Contactables.PHOTO_URI,
            PHONEBOOK_LABEL,
    };

    /**
     * Lint's range check is suppressed because getColumnIndex can return -1 for a missing column.
     */
    @SuppressLint("Range")
    public static List<ContactsBean> loadContacts(Context context) {
        List<ContactsBean> contacts = new ArrayList<>();

        Uri uri = ContactsContract.CommonDataKinds.Contactables.CONTENT_URI;
        String sort = ContactsContract.CommonDataKinds.Contactables.SORT_KEY_PRIMARY;
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(
                uri, PROJECTION, null, null, sort);
        // A null cursor leaves the returned list empty.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String displayName = cursor.getString(
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Contactables.DISPLAY_NAME));
                String id = cursor.getString(
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Contactables.CONTACT_ID));
                Bitmap photoUri = null;
                String phoneNumber = cursor.getString(
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Contactables.DATA1)).replaceAll(" ", "");
                contacts.add(new ContactsBean(id, displayName, phoneNumber, photoUri));
            }
            cursor.close();
        }

        return contacts;
    }
}
