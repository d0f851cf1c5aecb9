/*
 * Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics):
 * getInstance returns the one instance; the app logs no events through it.
 */
package com.google.firebase.analytics;

import android.content.Context;

public class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
