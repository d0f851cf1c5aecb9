/*
 * Robolectric tests of app start-up. The launcher intent must resolve to the splash screen, which
 * hands over to the main screen with a 15.00 tip, one person and the default locale's currency
 * symbol. A touch gesture and the splash timer together may start the main screen only once, and a
 * back press on the splash starts nothing. A locale without a country must still store a currency
 * code.
 */
package com.dallevio.apps.utilities.tipcalculator;

import static com.dallevio.apps.utilities.tipcalculator.AppTestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import java.util.Currency;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import runner.Standins;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherEntryOpensTheMainScreenWithTheDefaults() throws Exception {
        // Read from the default locale before the app starts, because with no currency picked the
        // main screen's total symbol is expected to match it.
        String symbol = Currency.getInstance(Locale.getDefault()).getSymbol();
        Standins.registerStore(app());
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(SplashScreen.class, launch).setup();

        // The splash starts the main screen after a delay the test doesn't control, so this polls
        // every 100 ms for up to 50 tries (5 seconds); if nothing starts, next stays null and the
        // assertion below fails with a NullPointerException.
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(app()).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("15.00", main.editTip.getText().toString());
        assertEquals("1", main.editPeople.getText().toString());
        assertEquals(symbol, main.txtSymbolTotalAccountByFinal.getText().toString());
    }

    @Test
    public void aTouchOpensTheMainScreenOnceAndBackStaysOnTheSplash() throws Exception {
        Standins.registerStore(app());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // A full down, move, up gesture at (10, 10) on the splash.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            splash.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
        }
        // Ending the timer after the touch gives both paths a chance to start the main screen, so
        // the single started activity and the null after it show only one of them ran.
        AppTestSupport.endSplashTimer(splash);
        assertEquals(MainActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app()).getNextStartedActivity());
        // The -1 fallback tells a missing key apart from the 0 the splash stores on handover.
        assertEquals(0, AppTestSupport.prefs().getInt(app().getString(R.string.PREFERENCES_RUNNING_APP), -1));

        // A second splash whose back press comes before its timer ends; the timer then runs out
        // and nothing may start.
        SplashScreen left = Robolectric.buildActivity(SplashScreen.class).setup().get();
        left.onBackPressed();
        AppTestSupport.endSplashTimer(left);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void aPhoneWithoutACountryGetsTheDefaultCurrency() throws Exception {
        Locale phone = Locale.getDefault();
        // A language-only locale has no country, and Currency.getInstance(Locale) cannot resolve
        // one; the finally restores the JVM-wide default so later tests see the usual locale.
        Locale.setDefault(new Locale("en"));
        try {
            AppTestSupport.firstLaunch();
        } finally {
            Locale.setDefault(phone);
        }
        assertEquals("USD", AppTestSupport.prefs().getString(app().getString(R.string.PREFERENCES_CURRENCY_KEY), null));
    }
}
