/*
 * Exercises the article detail screen end to end. Articles are published through the test server,
 * and the screen is opened by article id. Each test waits until the subtitle shows the title
 * before it taps buttons, popup fields, menu rows and dialog buttons. Results are checked in the
 * server's request log (entries of method, path and status), in toasts and in the intents captured
 * by nextStarted. The open helper holds the start-and-wait step that most tests share. The last
 * test calls the comment actions directly through the JavaScript bridge attached to the page's
 * WebView.
 */
package com.jalvovik.Fedup.community.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.community.CommunityTestCase;

import web.JsBridge;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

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

        // panelThree opens the comment popup. The first send, with the field still empty, must
        // show the hint toast instead of sending.
        tap(screen.findViewById(R.id.panelThree));
        waitUntil(() -> findInPopup(R.id.tvSendComment) != null);
        tap(findInPopup(R.id.tvSendComment));
        assertEquals(screen.getString(R.string.edText_hint_001), toastText());

        ((EditText) findInPopup(R.id.edit_comment)).setText("Same here");
        tap(findInPopup(R.id.tvSendComment));
        // Log entries carry the method, the path without the api prefix, and the status, so this
        // waits for a successful comment PUT.
        waitUntil(() -> server.requests.contains("PUT community/comment 200"));
    }

    @Test
    public void aRemovedArticleLeavesThePageOpenAndItsButtonsIdle() throws Exception {
        login("Passenger", "13800000025");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class);
        // No article exists under this id, so the detail request answers 404.
        intent.putExtra("article_id", 999999);
        ArticleDetailActivity screen = start(ArticleDetailActivity.class, intent);
        waitUntil(() -> server.requests.contains("GET community/articleDetail 404"));
        idle();
        // Counting the requests before and after the follow tap shows that the tap sends nothing
        // while the article has failed to load.
        int sent = server.requests.size();
        tap(screen.findViewById(R.id.addressText));
        idle();
        assertEquals(sent, server.requests.size());
    }

    @Test
    public void followsTheAuthorCollectsAndShares() throws Exception {
        int id = publish(login("Captain", "13800000023"), "Crosswind tips", 1, 1);
        login("Fan", "13800000024");
        ArticleDetailActivity screen = open(id, "Crosswind tips");

        // addressText is the follow control. Its label switches to the done text only after the
        // follow request succeeds, so the wait covers the round trip.
        tap(screen.findViewById(R.id.addressText));
        String followed = screen.getString(R.string.community_attention_done);
        waitUntil(() -> followed.equals(((TextView) screen.findViewById(R.id.addressText)).getText().toString()));
        assertTrue(server.requests.contains("PUT community/follow 200"));

        tap(screen.findViewById(R.id.thirdActionIcon));
        waitUntil(() -> server.requests.contains("POST community/collection 200"));
        waitUntil(() -> screen.getString(R.string.toast_collect_success).equals(toastText()));

        // secondActionIcon opens the share sheet. Under Robolectric the first platform reports
        // that its app is missing, and that toast is what the test asserts.
        tap(screen.findViewById(R.id.secondActionIcon));
        RecyclerView platforms = (RecyclerView) shown(R.id.rv_plats);
        waitUntil(() -> platforms.findViewHolderForAdapterPosition(0) != null);
        tap(platforms.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(screen.getString(R.string.wechat_no_install), toastText());
    }

    @Test
    public void theAuthorEditsOrDeletesTheArticle() throws Exception {
        int id = publish(login("Owner", "13800000025"), "Wrong gate", 1, 1);
        ArticleDetailActivity screen = open(id, "Wrong gate");
        tap(screen.findViewById(R.id.moreBtn));
        // For the author, rows 0 and 1 are checked against their string resources. Row 0 starts
        // the publish screen with the article's id as mArticleId.
        assertMenuRow(0, R.string.access_data);
        assertMenuRow(1, R.string.delete);
        tap(item(R.id.rv_menu, 0));
        Intent edit = nextStarted();
        assertEquals(PublishActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(id, edit.getIntExtra("mArticleId", 0));

        tap(screen.findViewById(R.id.moreBtn));
        tap(item(R.id.rv_menu, 1));
        // In this dialog tv_cancel is the button that goes ahead: the screen finishes with
        // RESULT_OK for its caller and sends the DELETE.
        tap(dialogButton(R.id.tv_cancel));
        waitUntil(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(server.requests.contains("DELETE community/article 200"));
    }

    @Test
    public void reportsAndThenDislikesAnotherUsersArticle() throws Exception {
        int id = publish(login("Spammer", "13800000026"), "Cheap tickets here", 1, 1);
        login("Reporter", "13800000027");
        ArticleDetailActivity screen = open(id, "Cheap tickets here");
        tap(screen.findViewById(R.id.moreBtn));
        // For a viewer who is not the author the menu differs: row 2 starts a report, and row 0 of
        // rvList picks the first reason before the dialog is confirmed.
        tap(item(R.id.rv_menu, 2));
        tap(item(R.id.rvList, 0));
        tap(dialogButton(R.id.tv_cancel));
        waitUntil(() -> server.requests.contains("PUT community/report 200"));

        tap(screen.findViewById(R.id.moreBtn));
        // Row 0 of the viewer's menu dislikes the article. This closes the screen and is sent as a
        // shieldArticle request.
        tap(item(R.id.rv_menu, 0));
        tap(dialogButton(R.id.tv_cancel));
        waitUntil(screen::isFinishing);
        assertTrue(server.requests.contains("PUT community/shieldArticle 200"));
    }

    @Test
    public void anArticleAboutAnAirlineShowsItsPanelWhichOpensTheAirlinesPage() throws Exception {
        // Unlike the other publish calls here, this one passes an extra trailing 2, which gives
        // the article an airline. That makes panelOne visible, and startNext launches the captured
        // intent so the airline page's title can be read.
        int id = publish(login("Flyer", "13800002101"), "Seats too narrow", 3, 1, 2);
        ArticleDetailActivity screen = open(id, "Seats too narrow");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.panelOne).getVisibility());
        tap(screen.findViewById(R.id.panelOne));
        ArilineInfo2Activity airline = (ArilineInfo2Activity) startNext();
        assertEquals("中国东方航空", airline.getBinding().title.getText().toString());
    }

    @Test
    public void thePageRepliesToDeletesAndReportsCommentsAndOpensTheCommenter() throws Exception {
        String writer = login("Writer", "13800000028");
        int id = publish(writer, "Bags left behind", 1, 1);
        // the writer's comment, which the page lists; the server numbers it after the article
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "api/community/comment").header("Token", writer)
                .put(RequestBody.create("{\"type\":1,\"comment_ob_id\":" + id + ",\"content\":\"Mine too\"}",
                        MediaType.get("application/json"))).build()).execute().close();
        String reader = login("Reader", "13800000029");
        ArticleDetailActivity screen = open(id, "Bags left behind");
        ViewGroup overlay = screen.getBinding().overlayFrame;
        waitUntil(() -> overlay.getChildCount() > 0);
        // The bridge is registered under the name android on the WebView. That WebView is the
        // first child of the overlay's first child.
        JsBridge page = (JsBridge) shadowOf((WebView) ((ViewGroup) overlay.getChildAt(0)).getChildAt(0)).getJavascriptInterface("android");

        // The writer's comment is id + 1, so the reply targets it. The reply sent next takes id +
        // 2, which is the comment the delete below removes.
        page.showReplyDialog(2, id + 1, "Writer");
        waitUntil(() -> findInPopup(R.id.edit_comment) != null);
        ((EditText) findInPopup(R.id.edit_comment)).setText("Same flight");
        tap(findInPopup(R.id.tvSendComment));
        waitUntil(() -> screen.getString(R.string.toast_reply_success).equals(toastText()));

        page.confirmDeleteComment(id + 2);
        tap(dialogButton(R.id.tv_cancel));
        waitUntil(() -> screen.getString(R.string.toast_delete_comment_success).equals(toastText()));

        // The report is read back from the reader's stored data. Only the substring "2:1:"
        // followed by the comment id is matched, not the whole entry.
        page.reportComment(id + 1);
        tap(item(R.id.rvList, 0));
        tap(dialogButton(R.id.tv_cancel));
        waitUntil(() -> String.valueOf(server.userOfToken(reader).data.get("community.reports")).contains("2:1:" + (id + 1)));

        int writerId = Integer.parseInt(server.userOfToken(writer).id);
        // The bridge call starts the user screen for the given id, just as tapping a commenter on
        // the page would.
        page.openUserInfo(writerId);
        Intent user = nextStarted();
        assertEquals(CommunityUserActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(writerId, user.getIntExtra("user_id", 0));
    }

    /**
     * Starts the detail screen for an article and blocks until the subtitle shows the expected
     * title, so callers can tap as soon as the article has loaded.
     */
    private ArticleDetailActivity open(int id, String title) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class);
        intent.putExtra("article_id", id);
        ArticleDetailActivity screen = start(ArticleDetailActivity.class, intent);
        waitUntil(() -> title.equals(((TextView) screen.findViewById(R.id.subtitleText)).getText().toString()));
        return screen;
    }
}
