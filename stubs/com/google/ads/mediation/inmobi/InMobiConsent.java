/*
 * Stand-in for the InMobi mediation adapter's consent holder
 * (com.google.ads.mediation.inmobi.InMobiConsent); updateGDPRConsent(JSONObject) hands it the
 * user's GDPR consent. Nothing is kept or sent.
 */
package com.google.ads.mediation.inmobi;

import org.json.JSONObject;

public class InMobiConsent {

    public static void updateGDPRConsent(JSONObject consentObject) {
    }
}
