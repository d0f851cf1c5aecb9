/*
 * Routes a bind for the store's billing intent, which must name the store's package, to a
 * StoreStandIn under the store's service component. registerStore must run before the app binds.
 * The returned object is the same one the app is connected to.
 */
package runner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.android.vending.billing.StoreStandIn;

/**
 * What a phone has installed beside the app: the store's billing service, bound for the store's
 * intent.
 */
public class Standins {

    public static StoreStandIn registerStore(Application app) {
        StoreStandIn store = new StoreStandIn(app);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
                new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService"),
                store);
        return store;
    }
}
