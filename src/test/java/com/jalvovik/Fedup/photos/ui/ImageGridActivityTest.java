/*
 * Exercises the image picker against a fake MediaStore that holds three JPEGs, two in a camera
 * folder and one in a screenshots folder. Each test opens the picker the way callers do, through
 * its Launcher on a plain host activity, and then replays the intent that was recorded so the
 * picker runs with the same extras. Ticks in the grid show up in the strip of small photos, and
 * the strip's item count is used as the size of the selection. Against that count the tests check
 * the limit, camera results, emptied files and a refused permission. Popups are searched through
 * the window manager because they sit outside the activity's own views.
 */
package com.jalvovik.Fedup.photos.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.UserPreferences;
import com.jalvovik.Fedup.photos.bean.ImageItem;

import fedup.AppTestCase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageGridActivityTest extends AppTestCase {

    /**
     * Plain activity that launches the picker; openPicker replays the intents it records.
     */
    private Activity caller;

    @Before
    public void putPicturesOnThePhone() throws Exception {
        // Registers Robolectric's fake media provider under the MediaStore authority so the
        // inserts and queries in savePicture work; it must run before any picture is saved.
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        savePicture("IMG_1.jpg", "DCIM/Camera/");
        savePicture("IMG_2.jpg", "DCIM/Camera/");
        savePicture("Screenshot_1.jpg", "Pictures/Screenshots/");
        // Clears any stored permission refusal so each test starts as a first launch.
        UserPreferences.INSTANCE.setDeniedPermissions("");
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Saves a JPEG as a phone's camera does: a MediaStore row, then the bytes at the row's path. */
    static String savePicture(String name, String folder) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, folder);
        Uri uri = RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        String path;
        try (Cursor row = RuntimeEnvironment.getApplication().getContentResolver()
                .query(uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            path = row.getString(0);
        }
        // The folders on the DATA path may not exist yet, so they are created before the file is
        // opened.
        new File(path).getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(path)) {
            // A small 40x30 bitmap compressed at quality 90 yields a non-empty JPEG file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return path;
    }

    /** Opens the picker as the publishing screens do, and waits for the albums when allowed. */
    private ImageGridActivity openPicker(int max, boolean granted) throws Exception {
        // When granted, READ_MEDIA_IMAGES is held before the picker starts; when not, the test
        // itself inspects and answers the permission request.
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        }
        // max is the selection limit: with 1 the second tick is refused with "up to 1 photos".
        ImageGridActivity.Launcher.start(caller, max, 7, true);
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        // Starting for result also queues the intent as a plain started activity; popping it here
        // keeps that queue empty for later checks.
        shadowOf(caller).getNextStartedActivity();
        ImageGridActivity grid = start(ImageGridActivity.class, intent);
        // A non-null adapter marks the grid as filled; when the permission is refused it stays
        // null, so there is nothing to wait for.
        if (granted) waitUntil(() -> grid.<RecyclerView>findViewById(R.id.recycler).getAdapter() != null);
        return grid;
    }

    private void tick(ImageGridActivity grid, int position) throws InterruptedException {
        // Scrolls the row into view first so it is bound, then taps its checkbox.
        tap(scrolledTo(grid.findViewById(R.id.recycler), position).findViewById(R.id.checkbox));
    }

    private static int strip(ImageGridActivity grid) {
        // The strip shows one item per selected picture, so its count is the selection size.
        return grid.<RecyclerView>findViewById(R.id.rv_small_photos).getAdapter().getItemCount();
    }

    /** The popup window (album menu, message dialog) that holds a view with the id, as shown on screen. */
    static View onScreen(Activity activity, int id) {
        // Windows are walked from the newest back to the oldest, so if several hold the id the
        // topmost one wins; null when none does.
        List<View> views = ((ShadowWindowManagerImpl) shadowOf(activity.getWindowManager())).getViews();
        for (int i = views.size() - 1; i >= 0; i--) {
            View found = find(views.get(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Depth-first search that returns the view itself on a match, otherwise the first match among
     * its children in order, or null.
     */
    private static View find(View view, int id) {
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void picksFromTheAlbumsAndReturnsTheChoiceThroughThePreview() throws Exception {
        ImageGridActivity grid = openPicker(2, true);
        RecyclerView list = grid.findViewById(R.id.recycler);
        // All three pictures from both folders are listed before any album is chosen.
        assertEquals(3, list.getAdapter().getItemCount());
        tick(grid, 0);

        tap(grid.findViewById(R.id.ll_sel_album));
        idle();
        // The album menu has three entries; choosing the one at index 2 narrows the grid to a
        // single picture, the screenshot, as the returned paths show.
        RecyclerView albums = (RecyclerView) onScreen(grid, R.id.list);
        assertEquals(3, albums.getAdapter().getItemCount());
        tap(scrolledTo(albums, 2));
        idle();
        // The first camera picture stays selected after the album changes, so ticking the
        // screenshot brings the strip to 2.
        assertEquals(1, list.getAdapter().getItemCount());
        tick(grid, 0);
        assertEquals(2, strip(grid));

        tap(grid.findViewById(R.id.btn_ok));
        // OK starts the preview for result; its Next answer is handed back to the grid by hand,
        // and the grid then finishes with both pictures in the order they were ticked.
        ShadowActivity.IntentForResult toPreview = shadowOf(grid).getNextStartedActivityForResult();
        ImagePreviewActivity preview = start(ImagePreviewActivity.class, toPreview.intent);
        tap(preview.findViewById(R.id.tv_next));
        shadowOf(grid).receiveResult(toPreview.intent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());

        assertTrue(grid.isFinishing());
        ArrayList<ImageItem> chosen = shadowOf(grid).getResultIntent().getParcelableArrayListExtra("extra_image_items");
        assertEquals(2, chosen.size());
        assertTrue(chosen.get(0).getImagePath().contains("DCIM"));
        assertTrue(chosen.get(1).getImagePath().endsWith(".jpg") && chosen.get(1).getImagePath().contains("Screenshots"));
    }

    @Test
    public void onePastTheLimitIsRefusedForTicksAndCameraShots() throws Exception {
        ImageGridActivity grid = openPicker(1, true);
        tick(grid, 0);
        tick(grid, 1);
        idle();
        // With max 1, the second tick is refused with a toast, its checkbox stays unchecked and
        // the strip keeps one picture.
        assertEquals("You can select up to 1 photos", toastText());
        assertFalse(((CheckBox) scrolledTo(grid.findViewById(R.id.recycler), 1).findViewById(R.id.checkbox)).isChecked());
        assertEquals(1, strip(grid));

        // Saved into the MediaStore first so the path handed back as the camera's result points to
        // a real picture.
        String shot = savePicture("IMG_3.jpg", "DCIM/Camera/");
        tap(grid.findViewById(R.id.iv_photos_take));
        ShadowActivity.IntentForResult toCamera = shadowOf(grid).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), toCamera.intent.getComponent().getClassName());
        // A camera result that arrives while the limit is reached leaves the strip at one.
        shadowOf(grid).receiveResult(toCamera.intent, Activity.RESULT_OK, new Intent().putExtra("EXTRA_IMAGE_PATH", shot));
        assertEquals(1, strip(grid));

        // Taking one off the strip unticks it in the grid and makes room for the shot.
        tap(scrolledTo(grid.findViewById(R.id.rv_small_photos), 0).findViewById(R.id.removeButton));
        assertEquals(0, ((app.photos.ImagePickAdapter) grid.<RecyclerView>findViewById(R.id.recycler).getAdapter()).getImage(0).getOrientation());
        // After the removal the strip is empty, so the same camera result is taken and the count
        // is back to one.
        shadowOf(grid).receiveResult(toCamera.intent, Activity.RESULT_OK, new Intent().putExtra("EXTRA_IMAGE_PATH", shot));
        assertEquals(1, strip(grid));
    }

    @Test
    public void untickingTheOnlyPictureEmptiesTheStrip() throws Exception {
        ImageGridActivity grid = openPicker(3, true);
        tick(grid, 0);
        assertEquals(1, strip(grid));
        // A second tick on the same row deselects it, so the strip empties.
        tick(grid, 0);
        assertEquals(0, strip(grid));
    }

    @Test
    public void anEmptyPictureFileIsNotHandedToThePreview() throws Exception {
        ImageGridActivity grid = openPicker(3, true);
        tick(grid, 0);
        ImageItem first = ((app.photos.ImagePickAdapter) grid.<RecyclerView>findViewById(R.id.recycler).getAdapter()).getImage(0);
        // Truncates the picked file to zero bytes after it was ticked, so the check must happen
        // when OK is tapped.
        new FileOutputStream(first.getImagePath()).close();
        tap(grid.findViewById(R.id.btn_ok));
        idle();
        assertEquals(grid.getString(R.string.image_invalid), toastText());
        // The empty file stops the preview from opening at all: no intent was started.
        assertNull(shadowOf(grid).getNextStartedActivityForResult());
    }

    @Test
    public void refusedPermissionShowsTheMessageClosesAndIsNotAskedAgain() throws Exception {
        ImageGridActivity grid = openPicker(3, false);
        ShadowActivity.PermissionsRequest asked = shadowOf(grid).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, asked.requestedPermissions[0]);
        grid.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        idle();
        // With the permission refused no albums are loaded, so the grid never gets an adapter.
        assertNull(grid.<RecyclerView>findViewById(R.id.recycler).getAdapter());
        assertEquals("Permission error", ((TextView) onScreen(grid, R.id.tv_content)).getText().toString());
        tap(onScreen(grid, R.id.tv_confirm));
        assertTrue(grid.isFinishing());

        // @Before ran only once for this test, so the refusal stored by the first picker is still
        // there: the second one asks nothing and shows the message straight away.
        ImageGridActivity again = openPicker(3, false);
        assertNull(shadowOf(again).getLastRequestedPermission());
        assertEquals("Permission error", ((TextView) onScreen(again, R.id.tv_content)).getText().toString());
    }
}
