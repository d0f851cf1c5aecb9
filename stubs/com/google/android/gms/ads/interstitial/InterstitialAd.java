/*
 * Stand-in for the Google Mobile Ads SDK's full-screen ad
 * (com.google.android.gms.ads.interstitial.InterstitialAd). No ad network is reached: load
 * answers through the callback on the main thread with a new ad, and show only counts the showing
 * and keeps the activity it was shown over (the activity's window is not touched).
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {

    private static int showCount;
    private static Activity shownOver;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request,
                            final InterstitialAdLoadCallback callback) {
        // Loading always succeeds here, so onAdFailedToLoad is never called; the SDK reports
        // failed loads through it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void show(Activity activity) {
        synchronized (InterstitialAd.class) {
            showCount++;
            shownOver = activity;
        }
    }

    /** How many interstitials have been shown in this process. */
    public static synchronized int getShowCount() {
        return showCount;
    }

    /** The activity the latest interstitial was shown over. */
    public static synchronized Activity getShownOver() {
        return shownOver;
    }
}
