/*
 * Wraps one ShareSDK platform, resolved once at class load to WeChat, and uses it for login. login
 * checks that WeChat is installed, attaches the caller's listener or the shared default, and then
 * requests the user's info. The default listener only logs on completion. On error or cancel it
 * shows a toast and removes the stored account.
 */
package com.jalvovik.Fedup.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.LogUtils;
import com.jalvovik.Fedup.R;
import com.jalvovik.core.util.APPS;

import app.common2.AppInstallChecker;

import toast.ToastUtils;

import java.util.HashMap;

public final class ShareHelper2 {
    @NonNull
    public static final ShareHelper2 INSTANCE = new ShareHelper2();

    private ShareHelper2() {
    }

    @NonNull
    public static final PlatformActionListener listener = new ShareListener();
    /**
     * Must stay after INSTANCE, because static fields initialise in order and this call uses
     * INSTANCE. Code 0 maps to Wechat.NAME. The result may be null, which removeAccount and login
     * check before use.
     */
    public static final Platform platform = ShareSDK.getPlatform(INSTANCE.platformName(0));

    private static class ShareListener implements PlatformActionListener {

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            LogUtils.d("onComplete");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            LogUtils.d("onError");

            showMessage(INSTANCE, R.string.fedup_share_fail);
            INSTANCE.removeAccount();


        }

        @Override
        public void onCancel(Platform platform, int i) {
            LogUtils.d("onCancel");
            showMessage(INSTANCE, R.string.fedup_share_cancel);
            INSTANCE.removeAccount();
        }
    }

    private static void showMessage(ShareHelper2 helper, @StringRes int messageRes) {
        helper.toast(messageRes);
    }

    /**
     * Codes 1 and 2 map to fixed platform names; any other code returns an empty string.
     */
    public final String platformName(int platformCode) {
        String name = "";

        switch (platformCode) {
            case 0:
                name = Wechat.NAME;
                break;
            case 1:
                name = "WechatMoments";
                break;
            case 2:
                name = "SinaWeibo";
                break;
        }

        return name;
    }

    public final void clearListener() {
        platform.setPlatformActionListener(null);
    }

    public final void removeAccount() {
        if (platform != null) {

            platform.removeAccount(true);
        }
    }

    public final void toast(@StringRes int resId) {
        ToastUtils.show(resId);
    }

    public final void login(@Nullable PlatformActionListener listener) {
        if (!AppInstallChecker.INSTANCE.isAppInstalled(APPS.WECHAT)) {
            ToastUtils.show(R.string.base_wechat_not_installed);
        } else {
            Platform platform = ShareHelper2.platform;
            if (platform != null) {
                // A null argument falls back to the shared default listener.
                platform.setPlatformActionListener(listener != null ? listener : ShareHelper2.listener);
                // With a null account the request concerns the current user, and its outcome
                // reaches the listener set above.
                platform.showUser(null);
            }
        }
    }

}
