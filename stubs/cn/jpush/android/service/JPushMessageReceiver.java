/* Stand-in for the JPush/JCore SDK (not served by the registry; a push service that needs its servers): only the members this app calls. No push ever arrives. */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/** The receiver the app subclasses; the callbacks do nothing unless overridden. */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The results of alias/tag/mobile-number requests that JPushInterface reports; no push
        // message ever arrives.
        if (!"cn.jpush.android.intent.RECEIVE_MESSAGE".equals(intent.getAction())) return;
        JPushMessage message = new JPushMessage(intent.getStringExtra("alias"),
                intent.getIntExtra("sequence", 0), 0);
        String operation = intent.getStringExtra("operation");
        if ("alias".equals(operation)) onAliasOperatorResult(context, message);
        else if ("tag".equals(operation)) onTagOperatorResult(context, message);
        else if ("check_tag".equals(operation)) onCheckTagOperatorResult(context, message);
        else if ("mobile".equals(operation)) onMobileNumberOperatorResult(context, message);
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onInAppMessageClick(Context context, NotificationMessage message) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
