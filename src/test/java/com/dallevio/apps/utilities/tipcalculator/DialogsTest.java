/*
 * Drives MainActivity and its dialogs end to end under Robolectric. Each test starts from
 * startMain or firstLaunch and acts through click, press, navigate and rate, which all idle the
 * main looper afterwards; results are read from the newest dialog. The tests cover the calculator,
 * rating, feedback sent to a local FeedbackServer, the welcome dialog, drawer links and sharing,
 * remove-ads prices and purchases, and ad visibility by purchase state. They also cover the
 * counting of interstitials and the prompt, and push message toasts.
 */
package com.dallevio.apps.utilities.tipcalculator;

import static com.dallevio.apps.utilities.tipcalculator.AppTestSupport.app;
import static com.dallevio.apps.utilities.tipcalculator.AppTestSupport.firstLaunch;
import static com.dallevio.apps.utilities.tipcalculator.AppTestSupport.idle;
import static com.dallevio.apps.utilities.tipcalculator.AppTestSupport.prefs;
import static com.dallevio.apps.utilities.tipcalculator.AppTestSupport.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dallevio.apps.utilities.tipcalculator.fragments.RemoveAdsFragment;
import com.dallevio.apps.utilities.tipcalculator.services.LocalFirebaseMessagingService;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;

import java.net.ServerSocket;
import java.util.Collections;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import api.ApiClient;
import app.billing.AppUtils;
import app.billing.PurchaseState;
import server.FeedbackServer;

/** The main screen's dialogs, drawer, ads, billing and push messages. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * Fragment tag under which the remove-ads dialog is looked up in the fragment manager.
     */
    private static final String REMOVE_ADS = "Full version";

    @Test
    public void calculatorGoesLeftToRightClearsBacksUpAndHintsDivisionByZero() {
        MainActivity main = startMain().get();
        navigate(main, R.id.navigation_info);
        TextView display = dialog().findViewById(R.id.display);
        TextView expression = dialog().findViewById(R.id.expressionDisplay);
        // 1 2 backspace +
        press(R.id.digitButton1, R.id.digitButton2, R.id.backspaceButton, R.id.digitButton7);
        assertEquals("1+", expression.getText().toString());
        press(R.id.clearButton);
        assertEquals("", expression.getText().toString());
        // 2 + 3 x 4 =
        press(R.id.digitButton2, R.id.digitButton7, R.id.digitButton3, R.id.dotButton, R.id.digitButton4,
                R.id.functionButton);
        // Evaluated left to right: (2 + 3) x 4 is 20, where operator precedence would give 14.
        assertEquals("20", display.getHint().toString());
        // 8 / 0 =
        press(R.id.operatorButton3, R.id.operatorButton1, R.id.zeroButton, R.id.functionButton);
        // Dividing by zero puts a hint string in place of a number.
        assertEquals(app().getString(R.string.division_by_zero_hint), display.getHint().toString());
        // then 2 x 3 = starts afresh
        press(R.id.digitButton2, R.id.dotButton, R.id.digitButton3, R.id.functionButton);
        // After the error, the next digits start a new expression instead of extending 8 / 0.
        assertEquals("6", display.getHint().toString());
    }

    @Test
    public void ratingUnderFourAsksForFeedbackAndFourOrMoreOpensTheStorePage() {
        MainActivity main = startMain().get();
        String rated = app().getString(R.string.main_screen_rated);
        assertFalse(prefs().getBoolean(rated, false));
        // Three stars opens the feedback dialog and still marks the app as rated.
        rate(main, 3f);
        assertNotNull(dialog().findViewById(R.id.txtFeedbackEmail));
        assertTrue(prefs().getBoolean(rated, false));
        rate(main, 4f);
        Intent store = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app().getPackageName(), store.getDataString());
        // no store app on the phone
        shadowOf(app()).checkActivities(true);
        rate(main, 5f);
        assertFalse(main.isFinishing());
    }

    @Test
    public void feedbackReachesTheServerAndToastsAndWithTheServerDownShowsNothing() throws Exception {
        // Unless a base URL is already set, a free port is found by opening and closing a
        // ServerSocket, and ApiClient is pointed at it.
        if (System.getProperty(ApiClient.BASE_URL_PROPERTY) == null) {
            try (ServerSocket free = new ServerSocket(0)) {
                System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://localhost:" + free.getLocalPort() + "/");
            }
        }
        // The server starts on the client's port before the activity is built, because the
        // feedback call goes through ApiClient.
        FeedbackServer server = FeedbackServer.start(ApiClient.getClient().baseUrl().port());
        MainActivity main = startMain().get();
        try {
            sendFeedback(main, "Ann", "Nice app");
        } finally {
            // Stopping the server in finally releases the port even on failure, and it makes the
            // second send below reach nothing.
            server.stop();
        }
        // The email field arrives empty and the content is the typed text; the typed name is in
        // neither field.
        assertEquals("", server.received().get(0).get("email"));
        assertEquals("Nice app", server.received().get(0).get("content"));
        assertEquals(app().getString(R.string.feedback_message), ShadowToast.getTextOfLatestToast());

        sendFeedback(main, "Bob", "Anyone there?");
        // With the server down there is still only the first send's toast and one received
        // request, the dialog is closed and the activity keeps running.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(1, server.received().size());
        assertFalse(dialog().isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void welcomeShowsOnceAndItsEuroButtonOpensTheCurrencies() {
        ActivityController<MainActivity> controller = startMain();
        // A window focus change shows the welcome dialog. The second focus change below must not
        // show a new one, as assertSame on the latest dialog confirms.
        controller.windowFocusChanged(true);
        idle();
        Dialog welcome = dialog();
        // The euro button closes the welcome dialog and starts CurrencySettings.
        click(R.id.euroSignButtonId);
        assertFalse(welcome.isShowing());
        Intent currencies = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(CurrencySettings.class.getName(), currencies.getComponent().getClassName());
        controller.windowFocusChanged(true);
        idle();
        assertSame(welcome, dialog());
    }

    @Test
    public void drawerOpensLinksSharesTheAppAndOffersToRemoveAds() {
        MainActivity main = startMain().get();
        click(main.findViewById(R.id.linAnotherApps));
        // The other-apps row opens the Play Store web page for the package named in
        // calendar_package_name.
        Intent link = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://play.google.com/store/apps/details?id="
                + app().getString(R.string.calendar_package_name), link.getDataString());

        click(main.findViewById(R.id.nav_share));
        click(R.id.new_version_btn_invite_friends);
        ShadowActivity.IntentForResult share = shadowOf(main).getNextStartedActivityForResult();
        // Sharing is started for a result with request code 64207 and the subject TipCalculator,
        // and its text holds both the invite string and the app URL.
        assertEquals(64207, share.requestCode);
        assertEquals(Intent.ACTION_SEND, share.intent.getAction());
        assertEquals("TipCalculator", share.intent.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = share.intent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(app().getString(R.string.menu_invite_friend_content)));
        assertTrue(text.contains(app().getString(R.string.urlToSimpleCalculatorApp)));

        click(main.findViewById(R.id.nav_remove_ads));
        // The drawer's remove-ads entry adds a RemoveAdsFragment under the REMOVE_ADS tag.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(REMOVE_ADS) instanceof RemoveAdsFragment);
    }

    @Test
    public void removeAdsDialogShowsThePricesAndAnUnpaidPurchaseKeepsTheAds() {
        // The token, order id and payload are held by PurchaseState through static setters, so
        // they are reset before the screen starts.
        PurchaseState.setPurchaseToken("");
        PurchaseState.setOrderId("");
        PurchaseState.setDeveloperPayload("");
        MainActivity main = startMain().get();
        navigate(main, R.id.navigation_money);
        Dialog prices = dialog();
        assertEquals("$1.99", ((TextView) prices.findViewById(R.id.button_pro_1)).getText().toString());
        assertEquals("$2.99", ((TextView) prices.findViewById(R.id.button_pro_2)).getText().toString());
        assertEquals("$4.99", ((TextView) prices.findViewById(R.id.button_pro_3)).getText().toString());
        click(R.id.no_thanks_txt);
        assertFalse(prices.isShowing());

        navigate(main, R.id.navigation_money);
        // A purchase of product one with no payment leaves its flag unset, writes no product four
        // key and keeps the ad row visible; no RemoveAdsFragment is added.
        click(R.id.button_pro_1);
        assertNull(main.getSupportFragmentManager().findFragmentByTag(REMOVE_ADS));
        assertFalse(PurchaseState.isProductOnePurchased());
        assertFalse(prefs().contains(app().getString(R.string.product_four_key)));
        assertEquals(View.VISIBLE, main.linAdmob.getVisibility());
    }

    @Test
    public void productTheStoreOwnsHidesTheAdsOnStart() {
        firstLaunch();
        // Marking product two as owned before the activity is built makes startup hide the ad row
        // and set the product one flag.
        AppTestSupport.store.setOwned(PurchaseState.getProductId2());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(View.GONE, main.linAdmob.getVisibility());
        assertTrue(PurchaseState.isProductOnePurchased());
    }

    @Test
    public void bannerLoadsUnlessPremium() {
        assertNotNull(startMain().get().admob.getLoadedRequest());
        // A string stored under product_four_key makes the next MainActivity load no banner
        // request and hide the ad row.
        prefs().edit().putString(app().getString(R.string.product_four_key), "paid").commit();
        MainActivity premium = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(premium.admob.getLoadedRequest());
        assertEquals(View.GONE, premium.linAdmob.getVisibility());
    }

    @Test
    public void interstitialOnEverySecondCallAndPromptOnEveryFifteenthOnceTheDateHasPassed() {
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "phone");
        MainActivity main = startMain().get();
        String date = app().getString(R.string.PREFERENCES_DAYS_FOR_APPEAR_ADMOB);
        // With a past date, 14 calls show the interstitial on every second call, 7 times, over
        // main, and no prompt appears yet.
        prefs().edit().putString(date, "01/01/2000").commit();
        int shown = InterstitialAd.getShowCount();
        countedCalls(main, 14);
        assertEquals(shown + 7, InterstitialAd.getShowCount());
        assertSame(main, InterstitialAd.getShownOver());
        assertNull(main.getSupportFragmentManager().findFragmentByTag(REMOVE_ADS));
        // The 15th call shows the remove-ads prompt instead of an ad, so the count stays at 7. The
        // prompt is dismissed so that later lookups start empty.
        countedCalls(main, 1);
        assertEquals(shown + 7, InterstitialAd.getShowCount());
        ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(REMOVE_ADS)).dismiss();
        idle();

        // With a future date, four more calls show no ad.
        prefs().edit().putString(date, "01/01/2999").commit();
        countedCalls(main, 4);
        assertEquals(shown + 7, InterstitialAd.getShowCount());

        prefs().edit().putString(date, "01/01/2000").commit();
        // After markSharingDone, 15 more calls with a past date show neither an ad nor the prompt.
        AppUtils.markSharingDone(main);
        countedCalls(main, 15);
        assertEquals(shown + 7, InterstitialAd.getShowCount());
        assertNull(main.getSupportFragmentManager().findFragmentByTag(REMOVE_ADS));
    }

    @Test
    public void pushMessageWithASymbolToastsItsText() {
        LocalFirebaseMessagingService service = Robolectric.setupService(LocalFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(Collections.<String, String>emptyMap(),
                new RemoteMessage.Notification("Rates", "No symbol")));
        idle();
        // A message with no symbol data shows no toast; the next message, which has a symbol,
        // toasts its notification body.
        assertEquals(0, ShadowToast.shownToastCount());
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("symbol", "EUR"),
                new RemoteMessage.Notification("Rates", "Euro is up")));
        idle();
        assertEquals("Euro is up", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The newest dialog as recorded by Robolectric, whichever step opened it.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    /** Clicks the view with this id in the latest dialog. */
    private static void click(int id) {
        click(dialog().findViewById(id));
    }

    /**
     * Clicks each id in order in the latest dialog, idling after every click so the next lookup
     * sees the updated dialog.
     */
    private static void press(int... keys) {
        for (int key : keys) {
            click(key);
        }
    }

    private static void navigate(MainActivity main, int item) {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(item);
        idle();
    }

    /**
     * Opens the rating dialog from the drawer, sets the stars and confirms with btnOk, idling
     * after each click.
     */
    private static void rate(MainActivity main, float stars) {
        click(main.findViewById(R.id.nav_rate));
        ((RatingBar) dialog().findViewById(R.id.ratingBar)).setRating(stars);
        click(R.id.btnOk);
    }

    /** Sends feedback from the drawer and waits until its call has been answered or has failed. */
    private static void sendFeedback(MainActivity main, String name, String text) throws InterruptedException {
        click(main.findViewById(R.id.nav_feedback));
        ((EditText) dialog().findViewById(R.id.txtName)).setText(name);
        ((EditText) dialog().findViewById(R.id.txtFeedback)).setText(text);
        click(R.id.txtFeedbackEmail);
        // Polls OkHttp's dispatcher every 100 ms for at most 30 rounds, about 3 s, until no call
        // is running. It then idles so the response callbacks posted to the main looper run.
        Dispatcher calls = ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher();
        for (int i = 0; i < 30 && calls.runningCallsCount() > 0; i++) {
            Thread.sleep(100);
        }
        idle();
    }

    /**
     * Each call goes through maybeShowInterstitialAd and then idles, so any ad or prompt it posts
     * is shown before the next call.
     */
    private static void countedCalls(MainActivity main, int calls) {
        for (int i = 0; i < calls; i++) {
            AppUtils.maybeShowInterstitialAd(main);
            idle();
        }
    }
}
