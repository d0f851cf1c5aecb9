/*
 * Stand-in for the Play Store's in-app billing service interface (AIDL, API version 3), under the
 * name the app binds to. Only in-process binders are supported: Stub.asInterface hands back the
 * binder itself when it implements this interface; nothing is marshalled through a Parcel.
 * Every answer is a Bundle whose int "RESPONSE_CODE" is 0 on success.
 */
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IInAppBillingService extends IInterface {

    /**
     * 0 when the store sells items of this type to this package under this API version, else 3
     * (billing unavailable).
     */
    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    /**
     * skusBundle holds "ITEM_ID_LIST" (ArrayList of product ids). The answer's "DETAILS_LIST" is an
     * ArrayList of JSON objects with productId, type, price, price_currency_code and title.
     */
    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle)
            throws RemoteException;

    /**
     * On success the answer's "BUY_INTENT" is a PendingIntent for the store's purchase screen,
     * whose result carries RESPONSE_CODE, INAPP_PURCHASE_DATA and INAPP_DATA_SIGNATURE.
     */
    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
                        String developerPayload) throws RemoteException;

    /**
     * The owned items: "INAPP_PURCHASE_ITEM_LIST" (product ids), "INAPP_PURCHASE_DATA_LIST" (JSON
     * purchase data) and "INAPP_DATA_SIGNATURE_LIST", index by index.
     */
    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken)
            throws RemoteException;

    /**
     * This stub has no onTransact, so calls arriving through transact are not dispatched to these
     * methods. An AIDL-generated stub does dispatch them there.
     */
    abstract class Stub extends Binder implements IInAppBillingService {

        private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The service behind binder, or null when binder is null or not an in-process billing service.
         */
        public static IInAppBillingService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IInAppBillingService ? (IInAppBillingService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
