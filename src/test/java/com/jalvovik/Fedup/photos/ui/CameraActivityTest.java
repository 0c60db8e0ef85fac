/*
 * Checks the two ways the camera screen can end under Robolectric. With the camera permission
 * granted, a shutter tap finishes it with RESULT_OK and the path of a non-empty image under
 * EXTRA_IMAGE_PATH. With the permission denied, it shows a message dialog and closes with no
 * result intent. Denied permissions are cleared before each test, so a refusal stored by an
 * earlier test cannot change the flow.
 */
package com.jalvovik.Fedup.photos.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.UserPreferences;

import fedup.AppTestCase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

public class CameraActivityTest extends AppTestCase {

    @Before
    public void nothingRefusedYet() {
        UserPreferences.INSTANCE.setDeniedPermissions("");
    }

    @Test
    public void takesAPictureAndReturnsItsPath() throws Exception {
        // Granted before the screen starts, so the permission is already held when the activity
        // checks for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraActivity camera = start(CameraActivity.class);
        tap(camera.findViewById(R.id.shutterIcon));
        idle();
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        String path = shadowOf(camera).getResultIntent().getStringExtra("EXTRA_IMAGE_PATH");
        assertTrue(new File(path).length() > 0);
    }

    @Test
    public void refusedCameraShowsTheMessageAndClosesWithoutAPicture() throws Exception {
        CameraActivity camera = start(CameraActivity.class);
        // Nothing was granted in this test, so the screen must have asked for CAMERA; the denial
        // is fed back through onRequestPermissionsResult with the request's own code and
        // permissions.
        ShadowActivity.PermissionsRequest asked = shadowOf(camera).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        camera.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        idle();
        // The message dialog lives in a window of its own, so its confirm button is found through
        // the window manager and not in the activity's view tree.
        tap(ImageGridActivityTest.onScreen(camera, R.id.tv_confirm));
        assertTrue(camera.isFinishing());
        assertNull(shadowOf(camera).getResultIntent());
    }
}
