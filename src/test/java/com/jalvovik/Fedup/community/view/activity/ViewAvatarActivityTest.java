/*
 * Checks the avatar viewer in the two modes chosen by the isMe extra. For one's own avatar, the
 * test subscribes itself to EventBus and writes a small JPEG to a temp file. It then feeds that
 * file back as if the photo picker had returned it, and expects an upload, a UserInfoChangeEvent
 * and a non-empty head image on the server. For another user's avatar, the pick and change
 * controls must be absent and the window must be marked secure.
 */
package com.jalvovik.Fedup.community.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.WindowManager;

import com.jalvovik.Fedup.community.CommunityTestCase;
import com.jalvovik.Fedup.event.UserInfoChangeEvent;
import com.jalvovik.Fedup.photos.bean.ImageItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class ViewAvatarActivityTest extends CommunityTestCase {

    /**
     * Set by the subscriber below; the first test polls it because the event is posted only after
     * the asynchronous upload.
     */
    private boolean changed;

    @Subscribe
    public void onUserInfoChange(UserInfoChangeEvent event) {
        changed = true;
    }

    @Test
    public void onesOwnAvatarIsReplacedWithAPickedPhoto() throws Exception {
        String me = login("Selfie", "13800000191");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewAvatarActivity.class)
                .putExtra("imageUrl", "").putExtra("isMe", true)
                .putExtra("user_id", Integer.parseInt(server.userOfToken(me).id));
        ViewAvatarActivity screen = start(ViewAvatarActivity.class, intent);
        // With an empty imageUrl the content view stays hidden.
        assertEquals(View.GONE, screen.getBinding().content.getVisibility());

        EventBus.getDefault().register(this);
        File photo = File.createTempFile("avatar", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40 by 40 JPEG is written so the upload reads valid image bytes from the path.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(new ImageItem(photo.getAbsolutePath()));
        // Request code 1 and the extra_image_items key imitate the picker's reply that the screen
        // handles.
        shadowOf(screen).callOnActivityResult(1, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_image_items", picked));
        waitUntil(() -> changed);
        assertNotEquals("", server.userOfToken(me).headimg);
    }

    @Test
    public void anotherUsersAvatarCannotBeCapturedOrChanged() throws Exception {
        login("Onlooker", "13800000192");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewAvatarActivity.class)
                .putExtra("imageUrl", "https://img.example/a.jpg").putExtra("isMe", false).putExtra("user_id", 1);
        ViewAvatarActivity screen = start(ViewAvatarActivity.class, intent);
        assertEquals(View.GONE, screen.getBinding().panel.getVisibility());
        assertNull(shownView(com.jalvovik.Fedup.R.id.choicePic));
        assertNull(shownView(com.jalvovik.Fedup.R.id.changeBtn));
        // FLAG_SECURE blocks screenshots and screen recording of this window.
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }
}
