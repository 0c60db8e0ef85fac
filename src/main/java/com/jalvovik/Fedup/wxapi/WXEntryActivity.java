/*
 * Receives messages handed back by the sharing SDK's handler activity and turns them into in-app
 * navigation. When a shown message carries an extension string with a known web prefix,
 * getQueryParam pulls parameters from its encoded query. Most of those values are passed through
 * AesCipher decryption and parsed as integers, and Router then opens the matching screen. A
 * request message only relaunches the app's launch intent. Parse or decryption failures are caught
 * and printed, and the activity finishes after each shown message whether or not navigation
 * happened.
 */
package com.jalvovik.Fedup.wxapi;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.jalvovik.Fedup.login.view.SplashActivity;

import router.Router;

import app.common2.AesCipher;

/**
 * @Description 微信回调activity
 */
public class WXEntryActivity extends WechatHandlerActivity {

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null) {
            // Opens the app through its launcher entry, the same intent a home-screen launch would
            // use.
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(launchIntent);
        }
    }

    // 从编码后的查询串中取出参数值（不解码）
    public final String getQueryParam(String key, Uri uri) {
        // Returns the raw, still percent-encoded value for key. An absent key, a key with no '=',
        // or a null key or uri all yield an empty string, never null.
        if (key == null || uri == null) return "";
        String query = uri.getEncodedQuery();
        if (query == null) return "";
        // The key is percent-encoded so it can be compared directly against the encoded query
        // text, e.g. key "a b" becomes "a%20b".
        String keyEqualsAnd = Uri.encode(key, null);
        final int length = query.length();
        int start = 0;
        // Walks one name=value pair per pass. For query "ad=12&x=1" and key "ad": next=5, end=5
        // and separator=2, the name length 2 matches, so "12" (indices 3 to 5) is returned.
        do {
            int next = query.indexOf('&', start);
            int end = (next != -1) ? next : length;

            int separator = query.indexOf('=', start);
            // An '=' beyond the current '&' belongs to a later pair, so this pair is treated as a
            // bare name. In "flag&ad=3" the first pair gets separator 4, and key "flag" yields "".
            if (separator > end || separator == -1) {
                separator = end;
            }

            // Both the length check and regionMatches are needed, so that key "a" does not match
            // the pair "ad=12".
            if (separator - start == keyEqualsAnd.length()
                    && query.regionMatches(start, keyEqualsAnd, 0, keyEqualsAnd.length())) {
                if (separator == end) {
                    return "";
                }
                return query.substring(separator + 1, end);
            }

            // The last pair was examined without a match.
            if (next == -1) {
                return "";
            }
            start = next + 1;
        } while (true);
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null) {
            // Messages without this prefix skip all navigation and fall straight through to
            // finish().
            if (msg.messageExt != null && msg.messageExt.startsWith("https://oia.shareapp.example/web/")) {
                try {
                    Uri uri = Uri.parse(msg.messageExt);
                    String id;
                    // Branches are tested in order with contains, so a URL matching an earlier
                    // path never reaches a later one. The article id is parsed as-is, while the
                    // other ids are decrypted first.
                    if (msg.messageExt.contains("https://oia.shareapp.example/web/article/share/index.html?")) {
                        //文章
                        id = getQueryParam("ad", uri);
                        // Integer.valueOf throws on an empty or non-numeric id; the catch below
                        // absorbs it and no screen opens.
                        Router.INSTANCE
                                .build("/community/article_detail")
                                .withInt("article_id", Integer.valueOf(id))
                                .withBoolean("isWx", true)
                                .create()
                                .navigate(this);
                    } else if (msg.messageExt.contains("https://oia.shareapp.example/web/topic/share/index.html?")) {
                        //帖子
                        id = getQueryParam("td", uri);
                        String name = getQueryParam("nm", uri);
                        Router.INSTANCE
                                .build("/community/topic_article")
                                .withInt("topic_id", Integer.valueOf(AesCipher.Companion.getInstance().decrypt(id)))
                                .withString("topic_name", AesCipher.Companion.getInstance().decrypt(name))
                                .withBoolean("isWx", true)
                                .create()
                                .navigate(this);
                    } else if (msg.messageExt.contains("https://oia.shareapp.example/web/profile/share/index.html?")) {
                        //用户
                        id = getQueryParam("ud", uri);
                        Router.INSTANCE
                                .build("/community/user_info")
                                .withInt("user_id", Integer.valueOf(AesCipher.Companion.getInstance().decrypt(id)))
                                .withBoolean("isWx", true)
                                .create()
                                .navigate(this);
                    } else if (msg.messageExt.contains("ga/index.html")) {
                        //发帖
                        id = getQueryParam("tp", uri);
                        String topicId = getQueryParam("td", uri);
                        // If either parameter is missing, the user is routed to the main login
                        // route at index 1 instead of the publish screen.
                        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(topicId)) {
                            Router.INSTANCE
                                    .build("/login/main")
                                    .withInt("currentIndex", 1)
                                    .create()
                                    .navigate(this);
                        } else {
                            // Here tp carries the topic name and td the topic id, and both are
                            // decrypted.
                            Router.INSTANCE
                                    .build("/community/publish")
                                    .withString("mTopicName", AesCipher.Companion.getInstance().decrypt(id))
                                    .withInt("mTopicId", Integer.valueOf(AesCipher.Companion.getInstance().decrypt(topicId)))
                                    .withBoolean("isWx", true)
                                    .create()
                                    .navigate(this);
                        }
                    } else {
                        // Any other link under the prefix just opens SplashActivity.
                        startActivity(new Intent(this, SplashActivity.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs for every shown message, including null, unmatched or failed ones, so this
        // pass-through activity never stays open.
        finish();
    }
}
