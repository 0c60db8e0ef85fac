/* Stand-in for the Tencent location SDK (served build loads native code and lacks setUserAgreePrivacy): only the members this app calls. */
package com.tencent.map.geolocation;

/** The settings of a location request; the stand-in stores them. */
public final class TencentLocationRequest {

    public static final int REQUEST_LEVEL_ADMIN_AREA = 3;

    private boolean indoorLocationMode;
    private int requestLevel = REQUEST_LEVEL_ADMIN_AREA;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setIndoorLocationMode(boolean enable) {
        this.indoorLocationMode = enable;
        return this;
    }

    public TencentLocationRequest setRequestLevel(int level) {
        this.requestLevel = level;
        return this;
    }
}
