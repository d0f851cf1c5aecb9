/*
 * Robolectric tests of the main calculator screen, driven through its public fields and view ids.
 * Each test starts a fresh MainActivity with an accelerometer registered, types into fields or
 * clicks views, then idles the main looper before checking the formatted results. The tests cover
 * tip and tax arithmetic, splitting between people, tip and tax mode switches, the stored defaults
 * restored by clear or shake, sharing, the bottom navigation and input normalisation.
 */
package com.dallevio.apps.utilities.tipcalculator;

import static com.dallevio.apps.utilities.tipcalculator.AppTestSupport.app;
import static com.dallevio.apps.utilities.tipcalculator.AppTestSupport.idle;
import static com.dallevio.apps.utilities.tipcalculator.AppTestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dallevio.apps.utilities.tipcalculator.fragments.RemoveAdsFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept so tests can pause and resume the activity; the shake and focus checks depend on these
     * lifecycle steps.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void start() {
        SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
        // Registered before the activity starts, so a default accelerometer exists when the
        // activity looks for one; shake() later sends its events through this sensor.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        controller = AppTestSupport.startMain();
        main = controller.get();
    }

    /**
     * Idles after setting the text so that text watchers and any posted recalculation have run
     * before the caller asserts.
     */
    private void type(TextView field, String text) {
        field.setText(text);
        idle();
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        idle();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Bill 100 with 10 % tax and the default 15 % tip gives tax 10.00, tip 15.00 and total 125.00.
     * Seek bar progress 5 shows as a 10.00 tip, so the total becomes 120.00. With two people each
     * share is halved (5.00, 5.00, 60.00), a second tab appears and the per-person tab is shown
     * first.
     */
    @Test
    public void tipTaxAndPeopleFillBothTabs() {
        type(main.editBill, "100");
        type(main.editTax, "10");
        assertEquals("10.00", text(main.txtTaxAccountByFinal));
        assertEquals("15.00", text(main.txtTipAccountByFinal));
        assertEquals("125.00", text(main.txtTotalAccountByFinal));

        main.seekBarPercent.setProgress(5);
        idle();
        assertEquals("10.00", text(main.editTip));
        assertEquals("120.00", text(main.txtTotalAccountByFinal));

        click(R.id.text_more_people);
        assertEquals("2", text(main.editPeople));
        assertEquals(2, main.tabs.getTabCount());
        assertEquals(View.VISIBLE, main.tabPersonContent.getVisibility());
        assertEquals(View.GONE, main.tabFinalContent.getVisibility());
        assertEquals("5.00", text(main.txtTaxAccountByPeople));
        assertEquals("5.00", text(main.txtTipAccountByPeople));
        assertEquals("60.00", text(main.txtTotalAccountByPeople));

        main.tabs.getTabAt(1).select();
        idle();
        assertEquals(View.VISIBLE, main.tabFinalContent.getVisibility());
        assertEquals(View.GONE, main.tabPersonContent.getVisibility());
    }

    /**
     * Bill 200 with 10 % tax. Switching the tip to an amount turns 15 % into 30.00 and switching
     * back restores 15.00. The tax switches the same way, 10 % becoming 20.0 and back to 10.0,
     * while the computed tax stays 20.00 in both modes.
     */
    @Test
    public void tipAndTaxModesConvertTheEnteredValues() {
        type(main.editBill, "200");
        type(main.editTax, "10");
        click(R.id.img_use_type);
        assertEquals("30.00", text(main.editTip));
        assertEquals("30.00", text(main.txtTipAccountByFinal));
        click(R.id.img_use_type);
        assertEquals("15.00", text(main.editTip));

        click(R.id.img_tax_use_type);
        assertEquals("20.0", text(main.editTax));
        assertEquals("20.00", text(main.txtTaxAccountByFinal));
        click(R.id.img_tax_use_type);
        assertEquals("10.0", text(main.editTax));
        assertEquals("20.00", text(main.txtTaxAccountByFinal));

        // a tax amount back to a percent with no bill
        click(R.id.img_tax_use_type);
        type(main.editBill, "");
        click(R.id.img_tax_use_type);
        // With the bill empty, the amount converts to a percent of 0.0 instead of dividing by
        // zero.
        assertEquals("0.0", text(main.editTax));
    }

    /**
     * Stored defaults are strings: tip "18" comes back formatted as 18.00, while tax "8" comes
     * back as typed. The account block turns INVISIBLE once the bill is empty.
     */
    @Test
    public void clearAndShakeGoBackToTheStoredDefaults() throws Exception {
        prefs().edit().putString(app().getString(R.string.tip_by_default), "18")
                .putString(app().getString(R.string.tax_by_default), "8").commit();
        fillIn();
        click(R.id.txt_clear);
        assertDefaults();

        fillIn();
        // in the background a shake changes nothing
        controller.pause();
        shake();
        // The bill still holding "100" shows the paused activity ignored the shake.
        assertEquals("100", text(main.editBill));
        controller.resume();
        shake();
        assertDefaults();
    }

    /**
     * Eight readings that alternate between +20 and -20 on every axis, 120 ms apart. The sleep is
     * real because the timestamps come from System.nanoTime, so the events are spaced in time as a
     * real shake would be.
     */
    private void shake() throws InterruptedException {
        SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
        for (int i = 0; i < 8; i++) {
            Thread.sleep(120);
            float value = i % 2 == 0 ? 20f : -20f;
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                    .setValues(new float[] {value, value, value}).setTimestamp(System.nanoTime()).build());
        }
        idle();
    }

    /**
     * Sets every field away from its default (tip 20, two people), so assertDefaults can tell a
     * reset from no change.
     */
    private void fillIn() {
        type(main.editBill, "100");
        type(main.editTax, "10");
        type(main.editTip, "20");
        click(R.id.text_more_people);
        assertEquals("2", text(main.editPeople));
    }

    private void assertDefaults() {
        assertEquals("", text(main.editBill));
        assertEquals("1", text(main.editPeople));
        assertEquals("18.00", text(main.editTip));
        assertEquals("8", text(main.editTax));
        assertEquals(View.INVISIBLE, main.containerAccount.getVisibility());
    }

    /**
     * A device id and a past date under the ad timing key are stored first; the last assertion
     * expects an interstitial shown over this activity once the share runs.
     */
    @Test
    public void shareCopiesTheResultAndOffersIt() {
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "phone");
        prefs().edit().putString(app().getString(R.string.PREFERENCES_DAYS_FOR_APPEAR_ADMOB), "01/01/2000").commit();
        type(main.editBill, "100");
        click(R.id.text_more_people);
        click(R.id.img_share_account);

        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // Bill 100, tip 15 % = 15.00, total 115.00, split between 2 people, so each pays 115 / 2 =
        // 57.50.
        assertTrue(copied, copied.contains(" 100\n"));
        assertTrue(copied, copied.contains(" 15.00 (15.00%)\n"));
        assertTrue(copied, copied.contains(" 115.00\n"));
        assertTrue(copied, copied.contains("Split between 2 people\n"));
        assertTrue(copied, copied.contains(" 57.50\n"));

        // The chooser wraps an ACTION_SEND whose text must equal what was copied to the clipboard.
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(copied, send.getStringExtra(Intent.EXTRA_TEXT));
        assertSame(main, InterstitialAd.getShownOver());
    }

    /**
     * Info opens a dialog that dialog_close dismisses, money shows the RemoveAdsFragment tagged
     * "Full version", settings puts a SettingsFragment into containerContent, and home empties
     * that container again.
     */
    @Test
    public void bottomNavigationOpensEachEntry() {
        click(R.id.navigation_info);
        Dialog calculator = ShadowDialog.getLatestDialog();
        assertTrue(calculator.isShowing());
        calculator.findViewById(R.id.dialog_close).performClick();
        idle();
        assertFalse(calculator.isShowing());

        FragmentManager fragments = main.getSupportFragmentManager();
        click(R.id.navigation_money);
        DialogFragment removeAds = (DialogFragment) fragments.findFragmentByTag("Full version");
        assertTrue(removeAds instanceof RemoveAdsFragment);
        assertTrue(removeAds.getDialog().isShowing());
        removeAds.dismiss();
        idle();

        click(R.id.navigation_settings);
        assertTrue(fragments.findFragmentById(R.id.containerContent) instanceof SettingsFragment);
        click(R.id.navigation_home);
        assertNull(fragments.findFragmentById(R.id.containerContent));
    }

    /**
     * Fewer people than one is refused; going back to one person drops to a single tab with the
     * final tab visible and a total of 100 + 15 = 115.00, since no tax is set.
     */
    @Test
    public void peopleNeverGoBelowOne() {
        type(main.editBill, "100");
        click(R.id.text_less_people);
        assertEquals("1", text(main.editPeople));
        click(R.id.text_more_people);
        click(R.id.text_less_people);
        click(R.id.text_less_people);
        assertEquals("1", text(main.editPeople));
        assertEquals(1, main.tabs.getTabCount());
        assertEquals(View.VISIBLE, main.tabFinalContent.getVisibility());
        assertEquals("115.00", text(main.txtTotalAccountByFinal));

        // the field is cleared while it has the focus
        main.editPeople.requestFocus();
        // Pausing and resuming while the people field has the focus empties it.
        controller.pause().resume();
        assertEquals("", text(main.editPeople));
    }

    /**
     * Bill 200 with 10 % tax. With the tax included in the tip base, the tip is 15 % of 220 =
     * 33.00 and the total is 200 + 20 + 33 = 253.00. In amount mode a typed 20 shows as 22.00,
     * that is 20 plus 10 %. Turning the tax option off leaves the tip at 20.00 and the total at
     * 220.00, and hides the tax row.
     */
    @Test
    public void taxSettingsChangeTheTipBaseAndTheTotal() {
        type(main.editBill, "200");
        type(main.editTax, "10");
        click(R.id.navigation_settings);
        click(R.id.settingsNoticeTaxInclude);
        click(R.id.navigation_home);
        assertEquals("33.00", text(main.txtTipAccountByFinal));
        assertEquals("253.00", text(main.txtTotalAccountByFinal));
        click(R.id.img_use_type);
        type(main.editTip, "20");
        assertEquals("22.00", text(main.txtTipAccountByFinal));

        click(R.id.navigation_settings);
        click(R.id.settingsOptionTax);
        click(R.id.navigation_home);
        assertEquals("20.00", text(main.txtTipAccountByFinal));
        assertEquals("220.00", text(main.txtTotalAccountByFinal));
        assertEquals(View.GONE, main.linTaxByFinal.getVisibility());

        // an amount tip and tax on a bill formatted as zero count as on a zero bill
        click(R.id.navigation_settings);
        // A second click on the tax option turns tax back on before the zero-bill check.
        click(R.id.settingsOptionTax);
        click(R.id.navigation_home);
        click(R.id.img_tax_use_type);
        type(main.editBill, "0");
        String tip = text(main.txtTipAccountByFinal);
        type(main.editBill, "0.00");
        // A bill of "0" and a bill of "0.00" must give the same tip.
        assertEquals(tip, text(main.txtTipAccountByFinal));
    }

    /**
     * In amount mode the typed 25 is the tip itself (total 225.00), but the seek bar still sets a
     * percent of the bill: progress 5 gives 10 % of 200 = 20.00 and a total of 220.00.
     */
    @Test
    public void amountTipIsAnAmountAndTheSeekBarAPercentOfTheBill() {
        type(main.editBill, "200");
        click(R.id.img_use_type);
        type(main.editTip, "25");
        assertEquals("25.00", text(main.txtTipAccountByFinal));
        assertEquals("225.00", text(main.txtTotalAccountByFinal));
        main.seekBarPercent.setProgress(5);
        idle();
        assertEquals("20.00", text(main.editTip));
        assertEquals("220.00", text(main.txtTotalAccountByFinal));
    }

    /**
     * The share icon only shows with a bill, and a lone "." or "," typed first becomes "0." in the
     * bill, tip and tax fields.
     */
    @Test
    public void emptyBillHidesShareAndLoneDotBecomesZero() {
        type(main.editBill, "100");
        assertEquals(View.VISIBLE, main.imgShareAccount.getVisibility());
        type(main.editBill, "");
        assertEquals(View.GONE, main.imgShareAccount.getVisibility());
        type(main.editBill, ".");
        assertEquals("0.", text(main.editBill));
        // a comma first, as in comma-decimal locales
        type(main.editBill, ",");
        assertEquals("0.", text(main.editBill));
        type(main.editTip, ",");
        assertEquals("0.", text(main.editTip));
        type(main.editTax, ",");
        assertEquals("0.", text(main.editTax));
    }
}
