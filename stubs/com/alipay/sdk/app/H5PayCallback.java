/* Stand-in for the Alipay SDK (a payment service): only the members this app calls. No Alipay app is installed here, so nothing is ever paid. */
package com.alipay.sdk.app;

import com.alipay.sdk.util.H5PayResultModel;

public interface H5PayCallback {
    void onPayResult(H5PayResultModel result);
}
