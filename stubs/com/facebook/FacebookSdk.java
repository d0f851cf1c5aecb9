/*
 * Stand-in for the Facebook SDK's entry point (com.facebook.FacebookSdk): sdkInitialize keeps the
 * application context and marks the SDK ready. No Facebook server is reached.
 */
package com.facebook;

import android.content.Context;

public class FacebookSdk {

    private static Context applicationContext;

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized boolean isInitialized() {
        return applicationContext != null;
    }
}
