package com.dallevio.apps.utilities.tipcalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.android.vending.billing.StoreStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import app.billing.PurchaseState;
import runner.Standins;

/**
 * What the tests share: a fresh install with the store beside it, the first launch's defaults, the
 * main screen, and the app's one preferences file.
 */
public class AppTestSupport {

    /**
     * Replaced by every firstLaunch; tests use it to mark products owned before they build a
     * screen.
     */
    public static StoreStandIn store;

    /** A fresh install: the store registered, the purchase flags cleared, the splash screen run once. */
    public static void firstLaunch() {
        // The purchase flags are set through static setters, so they are cleared first; otherwise
        // a purchase from an earlier test could carry into this one.
        PurchaseState.setProductOnePurchased(false);
        PurchaseState.setProductTwoPurchased(false);
        PurchaseState.setProductThreePurchased(false);
        PurchaseState.setProductFourPurchased(false);
        store = Standins.registerStore(app());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // the splash timer opens the main screen at once, so that no late start comes in a test
        endSplashTimer(splash);
        // Drops the main-screen start that the splash made, so tests only see the activities they
        // start themselves.
        shadowOf(app()).clearNextStartedActivities();
        idle();
    }

    /** Ends the splash screen's timer at once and waits until its thread is done. */
    public static void endSplashTimer(SplashScreen splash) {
        // Reads the splash screen's private splashThread field by reflection; if that field is
        // renamed, every test that calls firstLaunch fails here.
        Thread timer = ReflectionHelpers.getField(splash, "splashThread");
        timer.interrupt();
        try {
            // join waits for the interrupted thread to end. If the wait is itself interrupted, it
            // is rethrown unchecked so callers need no throws clause.
            timer.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first launch, then the main screen. */
    public static ActivityController<MainActivity> startMain() {
        firstLaunch();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    public static SharedPreferences prefs() {
        // The file name is read from R.string.app_preferences_key, so the tests follow the
        // resource if its value changes.
        return app().getSharedPreferences(app().getString(R.string.app_preferences_key), Context.MODE_PRIVATE);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void idle() {
        // Runs every task due on the main looper, including tasks those tasks post, before
        // returning.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
