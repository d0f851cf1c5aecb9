/*
 * Stand-in for the Facebook SDK's entry point (com.facebook.FacebookSdk): sdkInitialize does
 * nothing. No Facebook server is reached.
 */
package com.facebook;

import android.content.Context;

public class FacebookSdk {

    public static void sdkInitialize(Context context) {
    }
}
