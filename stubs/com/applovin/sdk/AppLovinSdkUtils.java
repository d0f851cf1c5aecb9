/*
 * Stand-in for the AppLovin SDK's utilities (com.applovin.sdk.AppLovinSdkUtils): runOnUiThread
 * always posts the runnable to the main thread's looper (also when called on the main thread).
 */
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinSdkUtils {

    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
