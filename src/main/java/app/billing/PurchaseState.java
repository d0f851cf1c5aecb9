/*
 * Keeps process-wide purchase state for four in-app products: their fixed product ids, one
 * purchased flag per product, and the token, order id and developer payload of a purchase. All of
 * these are static fields with static getters and setters, so every caller shares one copy.
 * getInstance lazily creates a single instance whose only own state is a BillingHelper reference.
 * getPriceAndCurrency scans a details Bundle for one product id. Nothing here is persisted, so the
 * flags start false in each process until a setter runs.
 */
package app.billing;

import android.os.Bundle;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.notify.BillingHelper;

public class PurchaseState {


    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static PurchaseState purchaseState;


    // General Purchase Management

    private static String productId1 = "tipcalculator_proversion";
    private static String productId2 = "tipcalculator_proversion2";
    private static String productId3 = "tipcalculator_proversion3";
    private static String productId4 = "tipcalculator_proversion4";
    /**
     * Static booleans default to false, meaning not purchased until set.
     */
    private static boolean productOnePurchased;
    private static boolean productTwoPurchased;
    private static boolean productThreePurchased;
    private static boolean productFourPurchased;

    /**
     * These three start as empty strings rather than null.
     */
    private static String purchaseToken = "";
    private static String orderId = "";
    private static String developerPayload = "";

    /**
     * The only instance field, reached through the singleton returned by getInstance.
     */
    private BillingHelper billingHelper;

    public static PurchaseState getInstance() {
        if (purchaseState == null) {
            purchaseState = new PurchaseState();
        }
        return purchaseState;
    }

    /**
     * Returns a two-element array of price and currency code, both left null if the bundle, its
     * DETAILS_LIST or a matching entry is missing. If several entries match, the last one wins.
     */
    public static String[] getPriceAndCurrency(Bundle skuDetails, String productId) {
        final String[] priceAndCurrency = new String[2];
        if (skuDetails != null) {
            if (skuDetails.getStringArrayList("DETAILS_LIST") != null) {
                for (String response : skuDetails.getStringArrayList("DETAILS_LIST")) {
                    try {
                        // Convert string into JSONObject
                        JSONObject object = new JSONObject(response);
                        // An entry that is malformed, or lacks productId, price or
                        // price_currency_code, throws JSONException. The exception is logged and
                        // the loop moves on to the next entry.
                        if (object.getString("productId").equals(productId)) {
                            priceAndCurrency[0] = object.getString("price");
                            priceAndCurrency[1] = object.getString("price_currency_code");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return priceAndCurrency;
    }

    public static String getPurchaseToken() {
        return purchaseToken;
    }

    public static String getOrderId() {
        return orderId;
    }

    public static String getDeveloperPayload() {
        return developerPayload;
    }

    public static String getProductId1() {
        return productId1;
    }

    /**
     * Builds a new list in the fixed order 1 to 4 on each call, so changing it does not change the
     * stored ids.
     */
    public static ArrayList getAllProductIds() {
        ArrayList l = new ArrayList();
        l.add(productId1);
        l.add(productId2);
        l.add(productId3);
        l.add(productId4);
        return l;
    }

    public static String getProductId2() {
        return productId2;
    }

    public static String getProductId3() {
        return productId3;
    }

    public static String getProductId4() {
        return productId4;
    }

    public static boolean isProductOnePurchased() {
        return productOnePurchased;
    }

    public static boolean isProductTwoPurchased() {
        return productTwoPurchased;
    }

    public static boolean isProductThreePurchased() {
        return productThreePurchased;
    }

    public static boolean isProductFourPurchased() {
        return productFourPurchased;
    }

    /**
     * Overwrites the single shared token for all callers; the same holds for the order id and
     * payload setters below.
     */
    public static void setPurchaseToken(String purchaseToken) {
        PurchaseState.purchaseToken = purchaseToken;
    }

    public static void setOrderId(String orderId) {
        PurchaseState.orderId = orderId;
    }

    public static void setDeveloperPayload(String developerPayload) {
        PurchaseState.developerPayload = developerPayload;
    }

    /**
     * Each flag setter changes process-wide state read by the matching isProduct…Purchased getter.
     */
    public static void setProductOnePurchased(boolean productOnePurchased) {
        PurchaseState.productOnePurchased = productOnePurchased;
    }

    public static void setProductTwoPurchased(boolean productTwoPurchased) {
        PurchaseState.productTwoPurchased = productTwoPurchased;
    }

    public static void setProductThreePurchased(boolean productThreePurchased) {
        PurchaseState.productThreePurchased = productThreePurchased;
    }

    public static void setProductFourPurchased(boolean productFourPurchased) {
        PurchaseState.productFourPurchased = productFourPurchased;
    }

    public BillingHelper getBillingHelper() { return billingHelper; }

    public void setBillingHelper(BillingHelper billingHelper) { this.billingHelper = billingHelper; }
}
