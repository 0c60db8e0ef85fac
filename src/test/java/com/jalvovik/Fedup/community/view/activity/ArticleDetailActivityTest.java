package com.jalvovik.Fedup.community.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.community.CommunityTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ArticleDetailActivityTest extends CommunityTestCase {

    @Test
    public void showsTheArticleAndSendsAComment() throws Exception {
        int id = publish(login("Pilot", "13800000021"), "Landing in fog", 1, 1);
        login("Passenger", "13800000022");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class);
        intent.putExtra("article_id", id);
        ArticleDetailActivity screen = start(ArticleDetailActivity.class, intent);
        waitUntil(() -> "Landing in fog".equals(((TextView) screen.findViewById(R.id.subtitleText)).getText().toString()));

        screen.findViewById(R.id.panelThree).performClick();
        waitUntil(() -> findInPopup(R.id.tvSendComment) != null);
        findInPopup(R.id.tvSendComment).performClick();
        assertEquals(screen.getString(R.string.edText_hint_001), toastText());

        ((EditText) findInPopup(R.id.edit_comment)).setText("Same here");
        findInPopup(R.id.tvSendComment).performClick();
        waitUntil(() -> server.requests.contains("PUT community/comment 200"));
    }
}
