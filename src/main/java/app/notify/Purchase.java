/*
 * Holds one purchase as reported by the store. The constructor parses the JSON once to take out
 * the sku and keeps the raw JSON and the signature unchanged for the getters.
 */
package app.notify;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase as the store reports it: its JSON purchase data (productId is the sku) and the
 * store's signature of that data.
 */
public class Purchase {

    private final String sku;
    private final String originalJson;
    private final String signature;

    Purchase(String originalJson, String signature) throws JSONException {
        // Throws JSONException when the text is not a JSON object or has no productId, so no
        // Purchase is ever built without a sku.
        this.sku = new JSONObject(originalJson).getString("productId");
        this.originalJson = originalJson;
        this.signature = signature;
    }

    public String getSku() {
        return sku;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
