/*
 * Stand-in for the InMobi mediation adapter's consent holder (com.google.ads.mediation.inmobi,
 * class g_2); b(JSONObject) hands it the user's GDPR consent. Nothing is kept or sent.
 */
package com.google.ads.mediation.inmobi;

import org.json.JSONObject;

public class g_2 {

    public static void b(JSONObject consentObject) {
    }
}
