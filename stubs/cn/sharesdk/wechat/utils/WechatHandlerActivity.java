/* Stand-in for ShareSDK/MobSDK (not served by the registry; sharing needs the social apps on a device): only the members this app calls. No social app is installed here. */
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

/** The activity WeChat calls back into. WeChat is never installed, so no request arrives: it just finishes. */
public class WechatHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
