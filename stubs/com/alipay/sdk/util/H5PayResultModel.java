/* Stand-in for the Alipay SDK (a payment service): only the members this app calls. No Alipay app is installed here, so nothing is ever paid. */
package com.alipay.sdk.util;

/** The result of an intercepted H5 payment. */
public class H5PayResultModel {

    private String resultCode;
    private String returnUrl;

    public String getResultCode() {
        return resultCode;
    }

    public String getReturnUrl() {
        return returnUrl;
    }
}
