/* Stand-in for the Tencent location SDK (served build loads native code and lacks setUserAgreePrivacy): only the members this app calls. */
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    /** error 0 means the location is valid; otherwise reason says why there is none. */
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
