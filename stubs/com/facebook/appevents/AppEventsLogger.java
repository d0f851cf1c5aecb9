/*
 * Stand-in for the Facebook SDK's app-events logger (com.facebook.appevents.AppEventsLogger):
 * activateApp counts the app's activations; no event is sent anywhere.
 */
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {

    private static int activations;

    public static synchronized void activateApp(Context context) {
        activations++;
    }

    public static synchronized int getActivationCount() {
        return activations;
    }
}
