/* Stand-in for ShareSDK/MobSDK (not served by the registry; sharing needs the social apps on a device): only the members this app calls. No social app is installed here. */
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The activity WeChat calls back into. WeChat starts it with the command type in
 * {@code _wxapi_command_type} (3: get a message from the app, 4: show a message) and the message's
 * extra info in {@code _wxobject_message_ext}; any other start just finishes.
 */
public class WechatHandlerActivity extends Activity {

    public static final String EXTRA_COMMAND_TYPE = "_wxapi_command_type";
    public static final String EXTRA_MESSAGE_EXT = "_wxobject_message_ext";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int type = intent == null ? 0 : intent.getIntExtra(EXTRA_COMMAND_TYPE, 0);
        WXMediaMessage msg = new WXMediaMessage();
        if (intent != null) msg.messageExt = intent.getStringExtra(EXTRA_MESSAGE_EXT);
        if (type == 3) {
            onGetMessageFromWXReq(msg);
        } else if (type == 4) {
            onShowMessageFromWXReq(msg);
        }
        finish();
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
