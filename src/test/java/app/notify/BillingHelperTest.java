package app.notify;

import static com.dallevio.apps.utilities.tipcalculator.AppTestSupport.app;
import static com.dallevio.apps.utilities.tipcalculator.AppTestSupport.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.billing.PurchaseState;
import runner.Standins;

/** The billing rules the purchase screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class BillingHelperTest {

    @Test
    public void priceAndCurrencyOfAProductFromTheStoreDetails() {
        Bundle details = new Bundle();
        // The list mixes a line that is not JSON, a full entry, and an entry with no currency
        // code; the bad line is skipped instead of failing the lookup.
        details.putStringArrayList("DETAILS_LIST", new ArrayList<>(Arrays.asList("not json",
                "{\"productId\":\"a\",\"price\":\"$1.99\",\"price_currency_code\":\"USD\"}",
                "{\"productId\":\"b\",\"price\":\"2,50 €\"}")));
        assertArrayEquals(new String[] {"$1.99", "USD"}, PurchaseState.getPriceAndCurrency(details, "a"));
        assertArrayEquals(new String[] {"2,50 €", null}, PurchaseState.getPriceAndCurrency(details, "b"));
        // An unknown product and a null bundle both give a two-element array of nulls, never null
        // itself.
        assertArrayEquals(new String[2], PurchaseState.getPriceAndCurrency(details, "c"));
        assertArrayEquals(new String[2], PurchaseState.getPriceAndCurrency(null, "a"));
    }

    @Test
    public void setupFailsWithoutAStore() {
        BillingHelper helper = new BillingHelper(app(), "key");
        List<ErrorInfo> results = new ArrayList<>();
        // No store is registered in this test, so setup reports a failure through the listener
        // once the main looper runs.
        helper.startSetup(results::add);
        idle();
        assertTrue(results.get(0).isFailure());
        assertFalse(helper.isReady());
        // Querying before a successful setup throws instead of calling the listener.
        assertThrows(BillingHelper.BillingException.class, () -> helper.queryInventoryAsync((r, i) -> { }));
    }

    @Test
    public void onlyThePendingPurchaseTheStoreConfirmsCounts() throws Exception {
        String sku = PurchaseState.getProductId2();
        Standins.registerStore(app()).setOwned(sku);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BillingHelper helper = new BillingHelper(app(), "key");
        helper.startSetup(r -> { });
        idle();
        List<Object[]> heard = new ArrayList<>();
        // With no purchase started, a result is not handled even when its request code matches.
        assertFalse(helper.handleActivityResult(10001, Activity.RESULT_OK, paid(sku)));

        helper.purchaseItem(activity, sku, 10001, (r, p) -> heard.add(new Object[] {r, p}), "");
        Intent storeAnswer = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The store's genuine answer is refused when it comes under a different request code.
        assertFalse(helper.handleActivityResult(10002, Activity.RESULT_OK, storeAnswer));
        // The code matches but the intent was not issued by the store: the result is handled
        // (true), yet the listener hears a failure and a null purchase.
        assertTrue(helper.handleActivityResult(10001, Activity.RESULT_OK, paid(PurchaseState.getProductId3())));
        assertTrue(((ErrorInfo) heard.get(0)[0]).isFailure());
        assertNull(heard.get(0)[1]);

        helper.purchaseItem(activity, sku, 10001, (r, p) -> heard.add(new Object[] {r, p}), "");
        // The store's own result for the pending request ends in success, and the purchase carries
        // sku.
        assertTrue(helper.handleActivityResult(10001, Activity.RESULT_OK, storeAnswer));
        assertTrue(((ErrorInfo) heard.get(1)[0]).isSuccess());
        assertEquals(sku, ((Purchase) heard.get(1)[1]).getSku());
    }

    /** A result that claims sku was paid for. */
    private static Intent paid(String sku) throws Exception {
        // The result holds only RESPONSE_CODE 0 and purchase data naming sku, with no other
        // extras.
        return new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", new JSONObject().put("productId", sku).toString());
    }
}
