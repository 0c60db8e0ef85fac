/* Stand-in for the Tencent location SDK (served build loads native code and lacks setUserAgreePrivacy): only the members this app calls. */
package com.tencent.map.geolocation;

public interface TencentLocation {
    double getLatitude();

    double getLongitude();

    String getProvince();

    String getCity();

    String getDistrict();
}
