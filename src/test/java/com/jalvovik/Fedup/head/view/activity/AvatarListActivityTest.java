package com.jalvovik.Fedup.head.view.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import fedup.AppTestCase;

import org.junit.Test;

public class AvatarListActivityTest extends AppTestCase {

    @Test
    public void showsTheCategoriesAndTheAvatarsOfTheFirst() throws Exception {
        login("Browser", "13800000601");
        AvatarListActivity list = start(AvatarListActivity.class);
        waitUntil(() -> server.requests.contains("GET head/list 200"));
        idle();
        RecyclerView categories = list.findViewById(2131297220);
        assertEquals(2, categories.getAdapter().getItemCount());
    }
}
