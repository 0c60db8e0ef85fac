/*
 * Checks the plain photo viewer: the URLs from the mPhotos extra fill the pager, and the index
 * label shows the one-based page over the photo count.
 */
package com.jalvovik.core.display;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.jalvovik.core.R;
import com.jalvovik.core.widget.CustomerViewPage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import fedup.AppTestCase;

public class SimplePhotoDisplayActivityTest extends AppTestCase {

    @Test
    public void pagesThroughThePhotosWithTheirIndex() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimplePhotoDisplayActivity.class);
        intent.putStringArrayListExtra("mPhotos", new ArrayList<>(Arrays.asList(
                "https://img.example/a.jpg", "https://img.example/b.jpg")));
        SimplePhotoDisplayActivity screen = start(SimplePhotoDisplayActivity.class, intent);
        TextView index = screen.findViewById(R.id.tv_page_index);
        CustomerViewPage pager = screen.findViewById(R.id.vp_data);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("1 / 2", index.getText().toString());

        // The page is changed directly on the pager, and idle lets the page-change callback run,
        // so the label moves from 1 / 2 to 2 / 2.
        pager.setCurrentItem(1);
        idle();
        assertEquals("2 / 2", index.getText().toString());
    }
}
