/*
 * Wraps the bound billing service behind steps that must run in order. startSetup binds and checks
 * support, after which isReady is true; queryInventoryAsync, queryPurchases and purchaseItem then
 * use the bound service; dispose unbinds it. A purchase spans two calls: purchaseItem records the
 * pending request in static fields and opens the store's screen, and the activity must pass its
 * result to handleActivityResult, which clears that record and checks the item against the store's
 * owned list. Every outcome is reported as an ErrorInfo carrying the store's code, or a negative
 * local code for failures the helper detects itself.
 */
package app.notify;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Talks to the store's in-app billing service (API version 3): binds it, reads what is owned and
 * runs a purchase through the store's purchase screen. Listeners are called on the main thread.
 * The public key is kept as given; no purchase is accepted on its strength: a purchase counts
 * only when the store itself lists the item as owned.
 */
public class BillingHelper {

    private static final int API_VERSION = 3;
    private static final String ITEM_TYPE_INAPP = "inapp";
    /**
     * Response codes as the store's billing API defines them; ErrorInfo counts only OK as success.
     */
    private static final int OK = 0, USER_CANCELED = 1, BILLING_UNAVAILABLE = 3;
    /**
     * Negative local codes for failures the helper finds itself, kept apart from the store's
     * non-negative ones.
     */
    private static final int REMOTE_EXCEPTION = -1001, BAD_RESPONSE = -1002, NOT_CONFIRMED = -1003,
            SEND_INTENT_FAILED = -1004;

    /**
     * The store runs one purchase flow at a time. It is kept here rather than per helper, because
     * the activity that receives the result may hold another helper than the one that started it.
     */
    private static int pendingRequestCode;
    private static String pendingSku;
    private static PurchaseFinishedListener pendingListener;
    /**
     * The service used to confirm the pending purchase, so confirmation still works when the
     * helper that handles the result has no bound service of its own.
     */
    private static IInAppBillingService pendingService;

    private final Context context;
    private final String publicKey;
    private boolean debugLogging;
    private String debugTag = "BillingHelper";
    private ServiceConnection connection;
    private IInAppBillingService service;
    /**
     * True only after the store answered OK to isBillingSupported; cleared on disconnect and on
     * dispose.
     */
    private boolean setupDone;

    public BillingHelper(Context context, String base64PublicKey) {
        this.context = context.getApplicationContext();
        this.publicKey = base64PublicKey;
    }

    public void enableDebugLogging(boolean enable, String tag) {
        debugLogging = enable;
        debugTag = tag;
    }

    /**
     * Binds the store's billing service and reports whether in-app billing can be used.
     */
    public void startSetup(final OnSetupFinishedListener listener) {
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // dispose, or a second startSetup, replaces connection, so a late answer for an
                // old connection is dropped without setting service or calling listener.
                if (connection != this) {
                    return; // disposed before the store answered
                }
                service = IInAppBillingService.Stub.asInterface(binder);
                ErrorInfo result;
                if (service == null) {
                    result = new ErrorInfo(BILLING_UNAVAILABLE, "Billing service unavailable on device");
                } else {
                    try {
                        // Any non-OK code from the store leaves setupDone false and is passed on
                        // as the result code.
                        int response = service.isBillingSupported(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP);
                        setupDone = response == OK;
                        result = new ErrorInfo(response, setupDone ? "Setup successful"
                                : "In-app billing v3 is not supported");
                    } catch (RemoteException e) {
                        result = new ErrorInfo(REMOTE_EXCEPTION, "Remote exception while setting up in-app billing");
                    }
                }
                log("Setup finished: " + result.getMessage());
                listener.onSetupFinished(result);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Once the store's process goes away, isReady stays false until a new setup; the
                // listener is not called again.
                service = null;
                setupDone = false;
            }
        };
        // setPackage limits the bind to the store's package; Android requires service intents to
        // be explicit.
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND")
                .setPackage("com.android.vending");
        boolean bound;
        try {
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            bound = false;
        }
        // Only a failed bind reports here; a successful one reports later, from
        // onServiceConnected.
        if (!bound) {
            listener.onSetupFinished(new ErrorInfo(BILLING_UNAVAILABLE, "Billing service unavailable on device"));
        }
    }

    public boolean isReady() {
        return setupDone && service != null;
    }

    /**
     * Asks the store what is owned and reports it to listener before returning.
     */
    public void queryInventoryAsync(InventoryListener listener) throws BillingException {
        checkReady();
        Inventory inventory = null;
        ErrorInfo result;
        try {
            // A null inventory means the store answered with an error or gave no data list, and is
            // reported as BAD_RESPONSE with a null inventory.
            inventory = ownedPurchases(service);
            result = inventory != null ? new ErrorInfo(OK, "Inventory refresh successful")
                    : new ErrorInfo(BAD_RESPONSE, "Error refreshing inventory");
        } catch (RemoteException e) {
            result = new ErrorInfo(REMOTE_EXCEPTION, "Remote exception while refreshing inventory");
        } catch (JSONException e) {
            result = new ErrorInfo(BAD_RESPONSE, "Error parsing purchase data while refreshing inventory");
        }
        log("Inventory: " + result.getMessage());
        listener.onQueryInventoryFinished(result, inventory);
    }

    /**
     * What the store lists as owned now, or null when the helper is not ready or the store fails.
     */
    public Inventory queryPurchases() {
        // Unlike queryInventoryAsync this never throws: not being ready and every store failure
        // alike give null, so the caller cannot tell them apart.
        if (!isReady()) {
            return null;
        }
        try {
            return ownedPurchases(service);
        } catch (RemoteException | JSONException e) {
            return null;
        }
    }

    /**
     * Asks the store to sell sku. A refusal is reported to listener at once; an accepted sale
     * opens the store's purchase screen for result under requestCode, and the result, passed to
     * handleActivityResult, is reported to listener.
     */
    public void purchaseItem(Activity activity, String sku, int requestCode,
                             PurchaseFinishedListener listener, String payload) throws BillingException {
        checkReady();
        ErrorInfo failure;
        try {
            Bundle answer = service.getBuyIntent(API_VERSION, context.getPackageName(), sku, ITEM_TYPE_INAPP, payload);
            int response = responseCode(answer);
            // A missing BUY_INTENT on an OK answer is kept apart from a refusal, so it reports
            // BAD_RESPONSE rather than the store's code.
            PendingIntent buyIntent = response == OK ? answer.getParcelable("BUY_INTENT") : null;
            if (response != OK) {
                failure = new ErrorInfo(response, "Unable to buy item");
            } else if (buyIntent == null) {
                failure = new ErrorInfo(BAD_RESPONSE, "The store gave no purchase screen");
            } else {
                // The pending record is written before the screen opens, because the result can
                // only be matched against it; it holds one purchase, so a second purchaseItem
                // overwrites the first.
                pendingRequestCode = requestCode;
                pendingSku = sku;
                pendingListener = listener;
                pendingService = service;
                activity.startIntentSenderForResult(buyIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
                return;
            }
        } catch (RemoteException e) {
            failure = new ErrorInfo(REMOTE_EXCEPTION, "Remote exception while starting purchase flow");
        } catch (IntentSender.SendIntentException e) {
            // The screen never opened, so the record is cancelled by clearing the listener, which
            // is the first thing handleActivityResult checks.
            pendingListener = null;
            failure = new ErrorInfo(SEND_INTENT_FAILED, "Failed to open the store's purchase screen");
        }
        log("Purchase of " + sku + ": " + failure.getMessage());
        // listener may be null, in which case the failure is only logged.
        if (listener != null) {
            listener.onPurchaseFinished(failure, null);
        }
    }

    /**
     * Starts the purchase request describes; its listener hears the outcome.
     */
    public void launchPurchase(final PurchaseRequest request) throws BillingException {
        if (request == null) {
            throw new BillingException("No purchase request");
        }
        // Adapts the request's PurchaseListener to a PurchaseFinishedListener so the outcome
        // reaches onPurchaseResult; request.listener must be non-null by the time a result
        // arrives.
        purchaseItem(request.activity, request.sku, request.requestCode, new PurchaseFinishedListener() {
            @Override
            public void onPurchaseFinished(ErrorInfo result, Purchase purchase) {
                request.listener.onPurchaseResult(result, purchase);
            }
        }, request.payload);
    }

    /**
     * Finishes the pending purchase when requestCode is its request code: the store's answer
     * becomes a Purchase for its listener, provided the store now lists the item as owned.
     * Returns false, doing nothing, for any other result.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (pendingListener == null || requestCode != pendingRequestCode) {
            return false;
        }
        // The record is copied and cleared before any other work, so a result delivered twice is
        // reported once and the second call returns false.
        PurchaseFinishedListener listener = pendingListener;
        String sku = pendingSku;
        IInAppBillingService store = pendingService;
        pendingListener = null;
        pendingSku = null;
        pendingService = null;

        Purchase purchase = null;
        ErrorInfo result;
        // A missing data intent counts as BAD_RESPONSE, and so does a RESPONSE_CODE missing from
        // the extras, through responseCode.
        int response = data == null ? BAD_RESPONSE : responseCode(data.getExtras());
        String purchaseData = data == null ? null : data.getStringExtra("INAPP_PURCHASE_DATA");
        // A cancelled screen wins over anything in data: RESULT_CANCELED with a response of OK
        // still reports USER_CANCELED.
        if (resultCode != Activity.RESULT_OK) {
            result = new ErrorInfo(USER_CANCELED, "Purchase cancelled");
        } else if (response != OK || purchaseData == null) {
            // Keeps the store's error code when there is one; an OK code with no purchase data
            // becomes BAD_RESPONSE.
            result = new ErrorInfo(response != OK ? response : BAD_RESPONSE, "Purchase failed");
        } else {
            try {
                purchase = new Purchase(purchaseData, data.getStringExtra("INAPP_DATA_SIGNATURE"));
                Inventory owned = ownedPurchases(store);
                // Success needs three things: the returned data names the requested sku, the store
                // answers getPurchases, and its list contains that sku; data for sku "a" after
                // buying "b" reports NOT_CONFIRMED.
                if (purchase.getSku().equals(sku) && owned != null && owned.hasPurchase(sku)) {
                    result = new ErrorInfo(OK, "Purchase successful");
                } else {
                    purchase = null;
                    result = new ErrorInfo(NOT_CONFIRMED, "The store does not confirm the purchase");
                }
            } catch (JSONException e) {
                purchase = null;
                result = new ErrorInfo(BAD_RESPONSE, "Failed to parse purchase data");
            } catch (RemoteException e) {
                purchase = null;
                result = new ErrorInfo(REMOTE_EXCEPTION, "Remote exception while confirming the purchase");
            }
        }
        log("Purchase of " + sku + ": " + result.getMessage());
        if (listener != null) {
            listener.onPurchaseFinished(result, purchase);
        }
        return true;
    }

    /**
     * Unbinds the store's service; the helper is not ready afterwards.
     */
    public void dispose() throws BillingException {
        // State is cleared first, so the helper is not ready even if unbinding throws.
        setupDone = false;
        service = null;
        if (connection != null) {
            ServiceConnection bound = connection;
            // Clearing connection before unbinding makes a pending onServiceConnected for it
            // return early.
            connection = null;
            try {
                context.unbindService(bound);
            } catch (IllegalArgumentException e) {
                // unbindService throws IllegalArgumentException for a connection the system does
                // not hold, for example when the bind in startSetup failed.
                throw new BillingException("The billing service was not bound", e);
            }
        }
    }

    private void checkReady() throws BillingException {
        if (!isReady()) {
            throw new BillingException("Billing is not set up");
        }
    }

    /**
     * The purchases store lists as owned, or null when it answers with an error or store is null.
     */
    private Inventory ownedPurchases(IInAppBillingService store) throws RemoteException, JSONException {
        if (store == null) {
            return null;
        }
        Bundle answer = store.getPurchases(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP, null);
        ArrayList<String> data = answer == null ? null : answer.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        if (responseCode(answer) != OK || data == null) {
            return null;
        }
        // Signatures are matched by index; a missing or shorter list gives the unmatched purchases
        // a null signature.
        ArrayList<String> signatures = answer.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        Inventory inventory = new Inventory();
        for (int i = 0; i < data.size(); i++) {
            String signature = signatures != null && i < signatures.size() ? signatures.get(i) : null;
            // addPurchase keys by sku, so when two entries share a sku the later one is kept.
            inventory.addPurchase(new Purchase(data.get(i), signature));
        }
        return inventory;
    }

    /**
     * The store's RESPONSE_CODE (an int, or a long on some versions), BAD_RESPONSE when missing.
     */
    private static int responseCode(Bundle answer) {
        Object code = answer == null ? null : answer.get("RESPONSE_CODE");
        // Number covers both Integer and Long, so a Long 0 gives OK; any other type, or no key at
        // all, counts as BAD_RESPONSE.
        return code instanceof Number ? ((Number) code).intValue() : BAD_RESPONSE;
    }

    private void log(String message) {
        if (debugLogging) {
            Log.d(debugTag, message);
        }
    }

    public interface OnSetupFinishedListener {
        void onSetupFinished(ErrorInfo result);
    }

    public interface InventoryListener {
        void onQueryInventoryFinished(ErrorInfo result, Inventory inventory);
    }

    /**
     * purchase is null unless result is a success.
     */
    public interface PurchaseFinishedListener {
        void onPurchaseFinished(ErrorInfo result, Purchase purchase);
    }

    /**
     * Implementers override the method they need: onPurchaseResult hears a PurchaseRequest's
     * outcome; onPurchase is for owned-purchase reports.
     */
    public interface PurchaseListener {
        default void onPurchaseResult(ErrorInfo result, Purchase purchase) {
        }

        default void onPurchase(ErrorInfo result, Inventory inventory) {
        }
    }

    public interface ConsumeFinishedListener {
    }

    public interface BillingListener {
    }

    /**
     * What launchPurchase needs to run a purchase: the activity that gets the result, the sku,
     * the request code, the listener and the developer payload.
     */
    public static class PurchaseRequest {
        /**
         * Read directly by launchPurchase in the enclosing class.
         */
        final Activity activity;
        final String sku;
        final int requestCode;
        final PurchaseListener listener;
        final String payload;

        public PurchaseRequest(Activity activity, String sku, int requestCode, PurchaseListener listener, String payload) {
            this.activity = activity;
            this.sku = sku;
            this.requestCode = requestCode;
            this.listener = listener;
            this.payload = payload;
        }
    }

    public static class BillingException extends Exception {
        public BillingException(String message) {
            super(message);
        }

        public BillingException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
