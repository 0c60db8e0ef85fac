/* Stand-in for ShareSDK/MobSDK (not served by the registry; sharing needs the social apps on a device): only the members this app calls. No social app is installed here. */
package com.mob;

import android.content.Context;

public final class MobSDK {

    private static Context context;
    private static boolean policyGranted;

    private MobSDK() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    /** The context given to init, or null before init. */
    public static Context getContext() {
        return context;
    }
}
