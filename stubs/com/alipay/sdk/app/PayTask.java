/* Stand-in for the Alipay SDK (a payment service): only the members this app calls. No Alipay app is installed here, so nothing is ever paid. */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Never intercepts: there is no Alipay app to hand the URL to, so the caller loads it itself and the callback is not called. */
    public boolean payInterceptorWithUrl(String url, boolean isShowPayLoading, H5PayCallback callback) {
        return false;
    }
}
