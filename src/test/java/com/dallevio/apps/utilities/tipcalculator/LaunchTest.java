package com.dallevio.apps.utilities.tipcalculator;

import static com.dallevio.apps.utilities.tipcalculator.AppTestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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
        String symbol = Currency.getInstance(Locale.getDefault()).getSymbol();
        Standins.registerStore(app());
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(SplashScreen.class, launch).setup();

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
}
