/*
 * Tests the preview screen that the picker opens on two saved pictures, focusing on its crop step
 * through the uCrop library. The crop screen is started for result with request code 69, which is
 * uCrop's UCrop.REQUEST_CROP. uCrop's own activity then runs in native graphics mode so it can
 * decode and cut a real bitmap. A successful crop replaces the first item's path and width with
 * uCrop's output, while an error result only toasts the error and leaves the items as they were.
 */
package com.jalvovik.Fedup.photos.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.photos.bean.ImageItem;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.UCropView;

import fedup.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;

public class ImagePreviewActivityTest extends AppTestCase {

    /** The preview as the picker opens it, on two pictures of the phone. */
    private ImagePreviewActivity openPreview() throws Exception {
        // This class has no @Before, so the fake media provider is registered here before
        // savePicture inserts into MediaStore.
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(new ImageItem(ImageGridActivityTest.savePicture("IMG_1.jpg", "DCIM/Camera/")));
        items.add(new ImageItem(ImageGridActivityTest.savePicture("IMG_2.jpg", "DCIM/Camera/")));
        // A plain activity stands in for the picker so the preview's start intent can be captured
        // and replayed.
        Activity grid = Robolectric.buildActivity(Activity.class).setup().get();
        ImagePreviewActivity.Companion.start(grid, ImageGridActivity.REQUEST_PREVIEW, 0, items);
        return start(ImagePreviewActivity.class, shadowOf(grid).getNextStartedActivityForResult().intent);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cropsThePictureOnScreenAndReturnsTheCroppedFile() throws Exception {
        ImagePreviewActivity preview = openPreview();
        tap(preview.findViewById(R.id.ll_cut));
        ShadowActivity.IntentForResult toCrop = shadowOf(preview).getNextStartedActivityForResult();
        assertEquals(69, toCrop.requestCode);
        assertEquals("com.yalantis.ucrop.UCropActivity", toCrop.intent.getComponent().getClassName());

        // uCrop's own screen shows the picture, cuts it and answers with the cropped file
        UCropActivity crop = start(UCropActivity.class, toCrop.intent);
        UCropView view = crop.findViewById(com.yalantis.ucrop.R.id.ucrop);
        // Waits until the crop view has loaded the picture, since cropping earlier would have
        // nothing to cut.
        waitUntil(() -> view.getCropImageView().getDrawable() != null);
        // The crop menu item makes uCrop write the cropped file and then finish, which the next
        // wait watches for.
        shadowOf(crop).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop);
        waitUntil(crop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Intent result = shadowOf(crop).getResultIntent();
        Uri output = UCrop.getOutput(result);
        assertTrue(new File(output.getPath()).length() > 0);
        // Hands uCrop's answer back to the preview, as the system would when the crop screen
        // returns.
        shadowOf(preview).receiveResult(toCrop.intent, Activity.RESULT_OK, result);

        tap(preview.findViewById(R.id.tv_next));
        assertTrue(preview.isFinishing());
        ArrayList<ImageItem> items = shadowOf(preview).getResultIntent().getParcelableArrayListExtra("extra_image_items");
        assertEquals(output.getPath(), items.get(0).getImagePath());
        // The width comes from uCrop's EXTRA_OUTPUT_IMAGE_WIDTH, read with 0 as the default when
        // absent.
        assertEquals(result.getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, 0), items.get(0).getWidth());
        // The second picture was not cropped and keeps its original JPEG path.
        assertTrue(items.get(1).getImagePath().endsWith(".jpg"));
    }

    @Test
    public void aFailedCropShowsUCropsErrorAndKeepsThePicture() throws Exception {
        ImagePreviewActivity preview = openPreview();
        tap(preview.findViewById(R.id.ll_cut));
        ShadowActivity.IntentForResult toCrop = shadowOf(preview).getNextStartedActivityForResult();
        // Simulates uCrop's error answer, which carries a throwable under EXTRA_ERROR; the
        // expected toast is that throwable's toString, the class name followed by the message.
        shadowOf(preview).receiveResult(toCrop.intent, UCrop.RESULT_ERROR,
                new Intent().putExtra(UCrop.EXTRA_ERROR, new IllegalStateException("no memory")));
        idle();
        assertEquals("java.lang.IllegalStateException: no memory", toastText());
        tap(preview.findViewById(R.id.tv_next));
        ArrayList<ImageItem> items = shadowOf(preview).getResultIntent().getParcelableArrayListExtra("extra_image_items");
        // After the failed crop the first item still points to the original IMG_1 file.
        assertTrue(items.get(0).getImagePath().contains("IMG_1"));
    }
}
