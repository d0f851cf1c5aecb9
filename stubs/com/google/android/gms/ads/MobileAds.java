/*
 * Stand-in for the Google Mobile Ads SDK's entry point (com.google.android.gms.ads.MobileAds);
 * initialize(Context) is its initialise call, which has nothing to do here.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context) {
    }
}
