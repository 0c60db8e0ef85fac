/* Stand-in for the Tencent location SDK (served build loads native code and lacks setUserAgreePrivacy): only the members this app calls.
 * A device service: it reports the location given by the Java system properties fedup.location.lat,
 * fedup.location.lng (both needed) and optionally fedup.location.province / .city / .district. With no location
 * set (or before setUserAgreePrivacy(true)) the listener gets an error code and an empty location. */
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class TencentLocationManager {

    private static final int ERROR_OK = 0;
    private static final int ERROR_UNKNOWN = 404;

    private static volatile boolean userAgreePrivacy;
    private static TencentLocationManager instance;

    private final Set<TencentLocationListener> active = new HashSet<>();

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) instance = new TencentLocationManager();
        return instance;
    }

    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    /** Delivers one result to the listener on the looper's thread; returns 0 (request accepted). */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        // The request argument is ignored here and the listener gets a single result. The Tencent
        // SDK uses the request's interval and level, and it keeps reporting until removeUpdates is
        // called.
        synchronized (active) {
            active.add(listener);
        }
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> {
            synchronized (active) {
                if (!active.contains(listener)) return;
            }
            Fix fix = userAgreePrivacy ? Fix.fromSystemProperties() : null;
            if (fix != null) {
                listener.onLocationChanged(fix, ERROR_OK, "OK");
            } else {
                listener.onLocationChanged(new Fix(0, 0, "", "", ""), ERROR_UNKNOWN,
                        userAgreePrivacy ? "no location available" : "privacy not agreed");
            }
        });
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        synchronized (active) {
            active.remove(listener);
        }
    }

    private static final class Fix implements TencentLocation {
        private final double latitude;
        private final double longitude;
        private final String province;
        private final String city;
        private final String district;

        Fix(double latitude, double longitude, String province, String city, String district) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.province = province;
            this.city = city;
            this.district = district;
        }

        static Fix fromSystemProperties() {
            String lat = System.getProperty("fedup.location.lat");
            String lng = System.getProperty("fedup.location.lng");
            if (lat == null || lng == null) return null;
            try {
                return new Fix(Double.parseDouble(lat.trim()), Double.parseDouble(lng.trim()),
                        System.getProperty("fedup.location.province", ""),
                        System.getProperty("fedup.location.city", ""),
                        System.getProperty("fedup.location.district", ""));
            } catch (NumberFormatException e) {
                return null;
            }
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public String getProvince() {
            return province;
        }

        @Override
        public String getCity() {
            return city;
        }

        @Override
        public String getDistrict() {
            return district;
        }
    }
}
