package com.jalvovik.Fedup.complaint.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.photos.bean.ImageItem;
import com.jalvovik.Fedup.photos.ui.ImageGridActivity;

import fedup.AppTestCase;
import fedup.server.ApiServer;
import fedup.server.ComplaintRoutes;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ComplaintStep4ActivityTest extends AppTestCase {

    /** A photo file as the picker hands it over. */
    static Intent pickedPhoto(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(new ImageItem(file.getAbsolutePath()));
        return new Intent().putParcelableArrayListExtra("extra_image_items", items);
    }

    static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
    }

    private ComplaintStep4Activity open(ApiServer.User user, String orderId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintStep4Activity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("retype", "0");
        intent.putExtra("cptype", "0");
        ComplaintStep4Activity step = start(ComplaintStep4Activity.class, intent);
        waitUntil(() -> step.binding.recyclerView.getAdapter().getItemCount() == 3);
        layout(step.binding.recyclerView);
        return step;
    }

    /** Opens the document's upload page, picks one photo and sends it. */
    private void upload(ComplaintStep4Activity step, int row) throws Exception {
        tap(step.binding.recyclerView.getChildAt(row));
        Intent uploadIntent = nextStarted();
        ComplaintUploadImagesActivity upload = start(ComplaintUploadImagesActivity.class, uploadIntent);
        layout(upload.binding.mRecycleView);
        tap(upload.binding.mRecycleView.getChildAt(0));
        Intent picker = nextStarted();
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, pickedPhoto("doc" + row));
        idle();
        tap(upload.findViewById(R.id.tvSend));
        waitUntil(upload::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
        shadowOf(step).receiveResult(uploadIntent, Activity.RESULT_OK, shadowOf(upload).getResultIntent());
    }

    @Test
    public void theRequiredDocumentsAreUploadedAndSigningOpens() throws Exception {
        ApiServer.User user = server.userOfToken(login("Li Lei", "13800000021"));
        String orderId = ComplaintRoutes.openOrder(user, "0");
        ComplaintStep4Activity step = open(user, orderId);
        upload(step, 0);
        upload(step, 1);
        @SuppressWarnings("unchecked")
        Map<String, List<String>> documents =
                (Map<String, List<String>>) ComplaintRoutes.storedOrder(user, orderId).get("documents");
        assertEquals(1, documents.get("boarding_pass").size());
        assertEquals(1, documents.get("passport").size());
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(step);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(step);
        waitUntil(() -> server.requests.stream().filter(r -> r.contains("accessList")).count() >= 2);
        idle();
        tap(step.findViewById(R.id.submit_button));
        Intent next = nextStarted();
        assertEquals(SigningAuthorizationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderId, next.getStringExtra("orderId"));
    }

    @Test
    public void aMissingRequiredDocumentOrPhotoStopsWithTheAppsMessage() throws Exception {
        ApiServer.User user = server.userOfToken(login("Li Lei", "13800000022"));
        ComplaintStep4Activity step = open(user, ComplaintRoutes.openOrder(user, "0"));
        tap(step.findViewById(R.id.submit_button));
        assertTrue(shownText(step.getString(R.string.complaint_upload_required_tip)));
        assertNull(nextStarted());
        tap(step.binding.recyclerView.getChildAt(0));
        ComplaintUploadImagesActivity upload = start(ComplaintUploadImagesActivity.class, nextStarted());
        tap(upload.findViewById(R.id.tvSend));
        assertTrue(shownText(upload.getString(R.string.complaint_missing_certificate)));
        assertEquals(0, server.requests.stream().filter(r -> r.contains("complaint/submit")).count());
    }
}
