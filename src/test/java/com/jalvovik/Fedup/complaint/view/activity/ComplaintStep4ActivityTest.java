/*
 * Checks complaint step 4, where supporting documents are uploaded before signing. open starts it
 * for an order and waits for its three document rows. upload opens one row's upload page, shows
 * that sending with no photo is refused, opens the example image, picks a photo through the grid's
 * add tile and sends. The first test shows signing stays blocked until both needed documents are
 * uploaded. The second shows that a failed document list also keeps submit from moving on.
 */
package com.jalvovik.Fedup.complaint.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;

import fedup.AppTestCase;
import fedup.server.ApiServer;
import fedup.server.ComplaintRoutes;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

public class ComplaintStep4ActivityTest extends AppTestCase {

    private ComplaintStep4Activity open(String orderId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintStep4Activity.class)
                .putExtra("orderId", orderId).putExtra("retype", "0").putExtra("cptype", "0");
        ComplaintStep4Activity step = start(ComplaintStep4Activity.class, intent);
        RecyclerView rows = step.binding.recyclerView;
        // Three rows are the documents the test server lists for this order.
        waitUntil(() -> rows.getChildCount() == 3);
        return step;
    }

    /** Picks one photo from the album through the grid's add tile, the last one. */
    private void pick(ComplaintUploadImagesActivity page, int row) throws Exception {
        RecyclerView grid = page.binding.mRecycleView;
        // The add tile is the grid's last child; "doc" plus the row gives each picked photo its
        // own name.
        pickPhoto(page, grid.getChildAt(grid.getChildCount() - 1), "doc" + row);
    }

    /** Opens a document's upload page from its row, picks a photo and sends it. */
    private void upload(ComplaintStep4Activity step, int row) throws Exception {
        tap(step.binding.recyclerView.getChildAt(row));
        ComplaintUploadImagesActivity page = (ComplaintUploadImagesActivity) startNext();
        tap(page.findViewById(R.id.tvSend));
        assertTrue(shownText(page.getString(R.string.complaint_missing_certificate)));

        // the document's example opens large
        tap(page.binding.image);
        // Row 0's example is the boarding pass and any other row's is the passport; the image
        // viewer receives it as a one-item list.
        assertEquals("[https://minip.example/uploads/pic/" + (row == 0 ? "boarding_pass" : "passport") + ".png]",
                String.valueOf(nextStarted().getExtras().get("mPhotos")));

        RecyclerView grid = page.binding.mRecycleView;
        pick(page, row);
        if (row == 0) {
            // a boarding pass takes two photos: the picked one's tile stands before the add tile,
            // and its delete leaves the add tile alone
            assertEquals(2, grid.getChildCount());
            tap(grid.getChildAt(0).findViewById(R.id.iv_del));
            // Deleting leaves only the add tile, and the counter drops to (0/2).
            waitUntil(() -> grid.getChildCount() == 1);
            assertTrue(page.binding.textView3.getText().toString().endsWith("(0/2)"));
            // A second pick puts one photo back before sending.
            pick(page, row);
        }
        tap(page.findViewById(R.id.tvSend));
        waitUntil(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void theRequiredDocumentsAreUploadedBeforeSigning() throws Exception {
        ApiServer.User user = server.userOfToken(login("Li Lei", "13800000031"));
        String orderId = ComplaintRoutes.openOrder(user, "0");
        upload(open(orderId), 0);
        // Step 4 is opened again after each upload so its rows show what the server has stored.
        ComplaintStep4Activity step = open(orderId);
        tap(step.findViewById(R.id.submit_button));
        assertTrue(shownText(step.getString(R.string.complaint_upload_required_tip)));
        assertEquals(null, nextStarted());

        upload(step, 1);
        step = open(orderId);
        tap(step.findViewById(R.id.submit_button));
        Intent next = nextStarted();
        assertEquals(SigningAuthorizationActivity.class.getName(), next.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Map<String, List<String>> documents =
                (Map<String, List<String>>) ComplaintRoutes.storedOrder(user, orderId).get("documents");
        // The passport upload stored exactly one photo.
        assertEquals(1, documents.get("passport").size());
    }

    @Test
    public void withTheDocumentListNotLoadedSubmitDoesNotGoOnToSigning() throws Exception {
        login("Li Lei", "13800000032");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintStep4Activity.class)
                .putExtra("orderId", "0").putExtra("retype", "0").putExtra("cptype", "0");
        ComplaintStep4Activity step = start(ComplaintStep4Activity.class, intent);
        waitUntil(() -> server.requests.contains("GET complaint/accessList 400"));
        // idle lets the failed response be handled before submit is tapped.
        idle();
        tap(step.findViewById(R.id.submit_button));
        assertEquals(null, nextStarted());
    }
}
