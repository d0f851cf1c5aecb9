/*
 * Calls library classes under Robolectric on SDK 35 and prints one line per observed result. run
 * hands the same application context to each helper in a fixed order and finishes with the
 * heartbeat example. The helpers share nothing else except the main looper, which several of them
 * drain after posting work. An exception thrown in any helper stops the ones after it.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.dallevio.apps.utilities.tipcalculator.services.LocalFirebaseMessagingService;
import com.google.android.material.internal.ParcelableSparseArray;
import com.google.firebase.messaging.RemoteMessage;
import com.iab.omid.library.inmobi.utils.WebViewBridgeUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.animation.Interpolators;
import app.badge.BadgeDrawable;
import app.badge.BadgeState;
import app.badge.BadgeUtils;
import app.billing.PurchaseState;
import app.model.NamedEntry;
import app.notify.SubscriptionException;

/**
 * Calls each library part the app itself does not reach and prints what came back, one line per
 * result, prefixed by the part's name. Run by the README's example command (not a test: its name does
 * not end in Test).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LibraryExample {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        badges(context);
        webBridge(context);
        interpolators();
        namedEntries();
        purchaseState();
        subscriptionException();
        messagingService();
        // Within one Robolectric run this returns the same application object that was passed to
        // the helpers above.
        HeartbeatExample.run(RuntimeEnvironment.getApplication());
    }

    private static void badges(Context context) {
        // A 200x200 FrameLayout holding a 120x80 view at (30, 20).
        FrameLayout parent = new FrameLayout(context);
        View anchor = new View(context);
        anchor.setId(View.generateViewId());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(120, 80);
        params.leftMargin = 30;
        params.topMargin = 20;
        parent.addView(anchor, params);
        // EXACTLY 200 on both axes fixes the parent's size whatever its children ask for. Measure
        // and layout must run before attachBadge so the anchor already has its laid-out bounds of
        // left 30, top 20, right 150, bottom 100.
        int spec = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
        parent.measure(spec, spec);
        parent.layout(0, 0, 200, 200);

        // The badge is built through the saved-state path, so the count and colour printed after
        // restoring can be compared with these arguments.
        BadgeDrawable badge = BadgeDrawable.createFromSavedState(context,
                new BadgeState.State(7, Color.RED, Color.WHITE, 4));
        BadgeUtils.attachBadge(badge, anchor, parent);
        System.out.println("BadgeUtils: attached, bounds " + badge.getBounds().toShortString()
                + ", parent's foreground is the badge: " + (parent.getForeground() == badge));

        // Keyed by the anchor's generated id, which is how the restored badge is looked up again
        // further down.
        SparseArray<BadgeDrawable> active = new SparseArray<>();
        active.put(anchor.getId(), badge);
        ParcelableSparseArray saved = BadgeUtils.saveBadgeStates(active);
        // Through a Parcel, as saved instance state goes.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(saved, 0);
        // The parcel must be rewound to the start before reading. Otherwise the read begins past
        // the written data.
        parcel.setDataPosition(0);
        // This typed overload of readParcelable exists from API 33, which the sdk = 35
        // configuration provides.
        ParcelableSparseArray read = parcel.readParcelable(
                LibraryExample.class.getClassLoader(), ParcelableSparseArray.class);
        parcel.recycle();
        SparseArray<BadgeDrawable> restored = BadgeUtils.createBadgeDrawables(context, read);
        // If nothing was restored under the anchor's id, get returns null and this line throws
        // NullPointerException.
        BadgeState.State state = restored.get(anchor.getId()).getSavedState();
        System.out.println("BadgeUtils: saved " + saved.size() + " state(s), restored count "
                + state.getNumber() + ", colour #" + Integer.toHexString(state.getBackgroundColor()));

        BadgeUtils.detachBadge(badge, anchor);
        System.out.println("BadgeUtils: detached, parent's foreground is " + parent.getForeground());
    }

    private static void webBridge(Context context) throws Exception {
        WebView webView = new WebView(context);
        List<String> received = new ArrayList<>();
        // The allowed set holds one origin. The two loads below post from a page on that origin
        // and from one off it, and the printed lists show which messages reached the callback.
        WebViewBridgeUtils bridges = new WebViewBridgeUtils();
        bridges.attach(webView, "bridge", Collections.singleton("https://example.com"),
                (view, message, origin) -> received.add(message + " from " + origin));

        // Robolectric's shadow records the object added with addJavascriptInterface. Its
        // postMessage is called by reflection, as page script would call it, and setAccessible
        // covers an implementing class that is not public.
        Object bridge = shadowOf(webView).getJavascriptInterface("bridge");
        Method postMessage = bridge.getClass().getMethod("postMessage", String.class);
        postMessage.setAccessible(true);

        webView.loadUrl("https://example.com/tips.html");
        postMessage.invoke(bridge, "hello");
        // Drains the main looper so any callback posted there has run before the list is printed.
        ShadowLooper.idleMainLooper();
        System.out.println("WebViewBridgeUtils: from https://example.com/tips.html the callback got " + received);

        webView.loadUrl("https://other.example.org/page.html");
        postMessage.invoke(bridge, "not allowed");
        ShadowLooper.idleMainLooper();
        System.out.println("WebViewBridgeUtils: from https://other.example.org/page.html (not allowed) the callback still has " + received);

        // The shadow is asked again after detach. A null result shows the interface was removed
        // from the WebView.
        bridges.detach(webView, "bridge");
        System.out.println("WebViewBridgeUtils: after detach the interface is " + shadowOf(webView).getJavascriptInterface("bridge"));
    }

    private static void interpolators() {
        System.out.println("Interpolators: lerp(10, 20, 0.25) = " + Interpolators.lerp(10, 20, 0.25f));
        // The three t values lie before, inside and after the 0.2 to 0.6 window given to each
        // call, so the line shows both ends of that window and one value in between.
        System.out.println("Interpolators: lerpClamped(0, 100, 0.2, 0.6, t) at t=0.1 " + Interpolators.lerpClamped(0, 100, 0.2f, 0.6f, 0.1f)
                + ", t=0.4 " + Interpolators.lerpClamped(0, 100, 0.2f, 0.6f, 0.4f)
                + ", t=0.9 " + Interpolators.lerpClamped(0, 100, 0.2f, 0.6f, 0.9f));
        System.out.println("Interpolators: lerpInt(0, 10, 0.25) = " + Interpolators.lerpInt(0, 10, 0.25f));
        // All five interpolators are sampled at the same input of 0.5 so their curves can be
        // compared at one point.
        System.out.println("Interpolators: at 0.5 linear " + Interpolators.linearInterpolator.getInterpolation(0.5f)
                + ", fastOutSlowIn " + Interpolators.fastOutSlowInInterpolator.getInterpolation(0.5f)
                + ", fastOutLinearIn " + Interpolators.fastOutLinearInInterpolator.getInterpolation(0.5f)
                + ", linearOutSlowIn " + Interpolators.linearOutSlowInInterpolator.getInterpolation(0.5f)
                + ", decelerate " + Interpolators.decelerateInterpolator.getInterpolation(0.5f));
    }

    @SuppressWarnings("unchecked")
    private static void namedEntries() {
        List<NamedEntry> entries = new ArrayList<>();
        // Mixed case makes the order visible. String's natural order gives [Apricot, Cherry,
        // apple, banana], while a case-insensitive order gives [apple, Apricot, banana, Cherry].
        for (String name : new String[] {"banana", "Cherry", "apple", "Apricot"}) {
            entries.add(new NamedEntry(name, 0, true, true));
        }
        Collections.sort(entries, NamedEntry.CASE_INSENSITIVE_ORDER);
        List<String> names = new ArrayList<>();
        for (NamedEntry entry : entries) {
            names.add(entry.getName());
        }
        System.out.println("NamedEntry: [banana, Cherry, apple, Apricot] sorted " + names);
    }

    private static void purchaseState() throws JSONException {
        ArrayList<String> details = new ArrayList<>();
        // The bundle has the shape of a getSkuDetails answer: DETAILS_LIST is an ArrayList of JSON
        // strings, each with productId, price and price_currency_code.
        details.add(new JSONObject().put("productId", PurchaseState.getProductId1())
                .put("price", "1,99 €").put("price_currency_code", "EUR").toString());
        details.add(new JSONObject().put("productId", PurchaseState.getProductId2())
                .put("price", "$2.99").put("price_currency_code", "USD").toString());
        Bundle skuDetails = new Bundle();
        skuDetails.putStringArrayList("DETAILS_LIST", details);
        // Asking for the second product means the lookup must match on productId rather than take
        // the first entry to reach the USD price.
        String id = PurchaseState.getProductId2();
        System.out.println("PurchaseState: " + id + " -> "
                + Arrays.toString(PurchaseState.getPriceAndCurrency(skuDetails, id)));
    }

    private static void subscriptionException() {
        // 3 is the response code the billing interface's comment gives for billing unavailable.
        SubscriptionException e = new SubscriptionException(3, "Billing unavailable");
        System.out.println("SubscriptionException: message " + e.getInfo().getMessage()
                + ", failure " + e.getInfo().isFailure());
    }

    private static void messagingService() {
        Map<String, String> data = new HashMap<>();
        data.put("symbol", "€");
        // setupService creates the service and runs its onCreate, so it is ready to receive a
        // message the way a delivered one would arrive.
        LocalFirebaseMessagingService service = Robolectric.setupService(LocalFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(data,
                new RemoteMessage.Notification("Tip Calculator", "Prices now in €")));
        // A toast posted by the service is only recorded once the main looper has run, so the
        // looper is drained before the text is read.
        ShadowLooper.idleMainLooper();
        // getTextOfLatestToast gives null when no toast has been shown.
        System.out.println("LocalFirebaseMessagingService: toast " + ShadowToast.getTextOfLatestToast());
    }
}
