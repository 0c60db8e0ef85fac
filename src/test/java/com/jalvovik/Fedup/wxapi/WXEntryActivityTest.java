/*
 * Checks how the WeChat entry activity routes a link handed back from WeChat. The link travels in
 * the message extension extra, and its path on the share host chooses the screen: an article, a
 * topic, the community tab or the splash screen.
 */
package com.jalvovik.Fedup.wxapi;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.jalvovik.Fedup.MainActivity;
import com.jalvovik.Fedup.community.view.activity.ArticleDetailActivity;
import com.jalvovik.Fedup.community.view.activity.CommunityTopicActivity;
import com.jalvovik.Fedup.login.view.SplashActivity;

import fedup.AppTestCase;
import fedup.server.Aes;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class WXEntryActivityTest extends AppTestCase {

    /**
     * Builds the intent in the form the WeChat SDK delivers it: the command type extra plus the
     * link in the _wxobject_message_ext extra.
     */
    private Intent fromWeChat(String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class);
        intent.putExtra("_wxapi_command_type", 4);
        intent.putExtra("_wxobject_message_ext", link);
        return intent;
    }

    @Test
    public void aSharedArticleLinkOpensTheArticle() {
        start(WXEntryActivity.class, fromWeChat("https://oia.shareapp.example/web/article/share/index.html?ad=42"));
        Intent next = nextStarted();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(42, next.getIntExtra("article_id", -1));
        assertEquals(true, next.getBooleanExtra("isWx", false));
    }

    @Test
    public void anyOtherPageOfTheShareHostOpensTheSplashScreen() {
        start(WXEntryActivity.class, fromWeChat("https://oia.shareapp.example/web/other/index.html"));
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aSharedTopicLinkOpensTheTopicWithItsIdAndNameDecrypted() {
        // The topic id and name are sent encrypted with the test's Aes helper; the opened topic
        // must receive 7 as an int extra and the name in plain text.
        start(WXEntryActivity.class, fromWeChat("https://oia.shareapp.example/web/topic/share/index.html?td="
                + Aes.encrypt("7") + "&nm=" + Aes.encrypt("出行")));
        Intent next = nextStarted();
        assertEquals(CommunityTopicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("topic_id", -1));
        assertEquals("出行", next.getStringExtra("topic_name"));
    }

    @Test
    public void aPublishLinkWithoutItsTopicOpensTheCommunityTab() {
        // An empty tp value counts as no topic, so the main screen opens at currentIndex 1.
        start(WXEntryActivity.class, fromWeChat("https://oia.shareapp.example/web/ga/index.html?tp="));
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("currentIndex", -1));
    }
}
