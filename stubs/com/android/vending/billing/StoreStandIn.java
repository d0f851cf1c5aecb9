/*
 * Stand-in for the Play Store's in-app billing service (the service the store binds for
 * "com.android.vending.billing.InAppBillingService.BIND"). Its catalogue is the app's four
 * products, in USD. It answers unpaid: nothing is owned and every purchase comes back cancelled,
 * until a test calls setOwned(sku); from then on that sku is listed as owned and a purchase of it
 * goes through. No network, no account, no key checks.
 */
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.billing.PurchaseState;

public class StoreStandIn extends IInAppBillingService.Stub {

    private static final int OK = 0, USER_CANCELED = 1, BILLING_UNAVAILABLE = 3,
            ITEM_UNAVAILABLE = 4, DEVELOPER_ERROR = 5, ERROR = 6;
    private static final String[] PRICES = {"$0.99", "$1.99", "$2.99", "$4.99"};

    private final Context context;
    /** The catalogue: PurchaseState's product ids, priced PRICES[i] in that order. */
    private final List<String> productIds = new ArrayList<>();
    private final Set<String> owned = new LinkedHashSet<>();

    /**
     * context builds the purchase screen's PendingIntent.
     */
    public StoreStandIn(Context context) {
        this.context = context;
        for (Object id : PurchaseState.getAllProductIds()) {
            productIds.add((String) id);
        }
    }

    /**
     * For tests only: the account has paid for sku, so the store lists it as owned and accepts
     * a purchase of it.
     */
    public void setOwned(String sku) {
        owned.add(sku);
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return apiVersion >= 3 && "inapp".equals(type) ? OK : BILLING_UNAVAILABLE;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        if (skusBundle == null || skusBundle.getStringArrayList("ITEM_ID_LIST") == null) {
            return answer(DEVELOPER_ERROR);
        }
        ArrayList<String> details = new ArrayList<>();
        try {
            for (String sku : skusBundle.getStringArrayList("ITEM_ID_LIST")) {
                int i = productIds.indexOf(sku);
                if (i >= 0 && "inapp".equals(type)) {
                    details.add(new JSONObject().put("productId", sku).put("type", type)
                            .put("price", PRICES[i]).put("price_currency_code", "USD")
                            .put("title", "Tip Calculator Pro " + (i + 1)).toString());
                }
            }
        } catch (JSONException e) {
            return answer(ERROR);
        }
        Bundle answer = answer(OK);
        answer.putStringArrayList("DETAILS_LIST", details);
        return answer;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
                               String developerPayload) {
        if (!productIds.contains(sku) || !"inapp".equals(type)) {
            return answer(ITEM_UNAVAILABLE);
        }
        // An unowned sku gets USER_CANCELED and no buy intent, and an owned one gets the intent;
        // the Play service does the reverse, returning a buy intent for an item not yet owned and
        // ITEM_ALREADY_OWNED (7) for one that is.
        if (!owned.contains(sku)) {
            return answer(USER_CANCELED);
        }
        Intent purchaseScreen = new Intent("com.android.vending.billing.PURCHASE")
                .setPackage("com.android.vending");
        try {
            // The signature is always empty here, while the Play service signs the purchase data
            // it returns.
            purchaseScreen.putExtra("RESPONSE_CODE", OK)
                    .putExtra("INAPP_PURCHASE_DATA", purchaseData(packageName, sku, developerPayload))
                    .putExtra("INAPP_DATA_SIGNATURE", "");
        } catch (JSONException e) {
            return answer(ERROR);
        }
        Bundle answer = answer(OK);
        answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, sku.hashCode(),
                purchaseScreen, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        return answer;
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        // continuationToken is ignored and every owned sku comes back in one answer; the Play
        // service may split long lists and hand back INAPP_CONTINUATION_TOKEN.
        ArrayList<String> skus = new ArrayList<>(), data = new ArrayList<>(), signatures = new ArrayList<>();
        if ("inapp".equals(type)) {
            try {
                for (String sku : owned) {
                    skus.add(sku);
                    data.add(purchaseData(packageName, sku, ""));
                    signatures.add("");
                }
            } catch (JSONException e) {
                return answer(ERROR);
            }
        }
        Bundle answer = answer(OK);
        answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return answer;
    }

    private static String purchaseData(String packageName, String sku, String payload) throws JSONException {
        return new JSONObject().put("packageName", packageName).put("productId", sku)
                .put("purchaseState", 0).put("developerPayload", payload == null ? "" : payload)
                .toString();
    }

    private static Bundle answer(int responseCode) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", responseCode);
        return answer;
    }
}
