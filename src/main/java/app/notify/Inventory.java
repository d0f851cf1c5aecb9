/*
 * Map from sku to Purchase that BillingHelper fills and then asks about ownership by sku.
 */
package app.notify;

import java.util.HashMap;
import java.util.Map;

/**
 * The purchases the store lists as owned, by product id.
 */
public class Inventory {

    private final Map<String, Purchase> purchases = new HashMap<>();

    public boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }

    /**
     * Package-private, so only this package can add purchases.
     */
    void addPurchase(Purchase purchase) {
        purchases.put(purchase.getSku(), purchase);
    }
}
