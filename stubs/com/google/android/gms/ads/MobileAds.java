/*
 * Stand-in for the Google Mobile Ads SDK's entry point (com.google.android.gms.ads.MobileAds);
 * c(Context) is its initialise call. Initialising only marks the SDK ready, once.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private static boolean initialized;

    public static synchronized void c(Context context) {
        initialized = true;
    }
}
