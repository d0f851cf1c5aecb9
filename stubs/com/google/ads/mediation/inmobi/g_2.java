/*
 * Stand-in for the InMobi mediation adapter's consent holder (com.google.ads.mediation.inmobi,
 * class g_2); b(JSONObject) hands it the user's GDPR consent. It keeps the object; nothing is sent.
 */
package com.google.ads.mediation.inmobi;

import org.json.JSONObject;

public class g_2 {

    private static JSONObject consent;

    public static synchronized void b(JSONObject consentObject) {
        consent = consentObject;
    }

    /** The consent object last handed to b, or null. */
    public static synchronized JSONObject getConsent() {
        return consent;
    }
}
