/*
 * Robolectric tests of the settings fragment and the screens it opens: language, currency and
 * colour pickers, and feedback. Each test starts MainActivity, opens settings through the bottom
 * navigation, clicks a row, builds the activity from the intent that row started, and picks from
 * its RecyclerView. Results are checked through stored preferences, the theme from AppUtils, the
 * messaging topics and what the main screen shows afterwards.
 */
package com.dallevio.apps.utilities.tipcalculator;

import static com.dallevio.apps.utilities.tipcalculator.AppTestSupport.app;
import static com.dallevio.apps.utilities.tipcalculator.AppTestSupport.idle;
import static com.dallevio.apps.utilities.tipcalculator.AppTestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevio.apps.utilities.tipcalculator.fragments.RemoveAdsFragment;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Currency;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.billing.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    /**
     * A fresh MainActivity per test, started through AppTestSupport.startMain.
     */
    private MainActivity main;

    @Before
    public void start() {
        main = AppTestSupport.startMain().get();
    }

    @Test
    public void settingsControlsFeedTheMainScreen() {
        SettingsFragment settings = openSettings(main);
        click(settings.settingsOptionTax);
        click(settings.radioTotal);
        click(settings.radioRound5);
        // The new default tip reaches the main screen's tip field at once as 18.00, without going
        // back home.
        settings.tipDefault.setText("18");
        assertEquals("18.00", main.editTip.getText().toString());
        settings.taxDefault.setText("7");
        click(main.findViewById(R.id.navigation_home));
        // Clear applies the tax default of 7 typed above.
        click(main.txtClear);
        assertEquals("7", main.editTax.getText().toString());
        main.editBill.setText("100");
        idle();
        // tax off: tip 18 % of 100, total 118 rounded up to a step of 5
        assertEquals("120.00", main.txtTotalAccountByFinal.getText().toString());

        // tax on and included in the tip: tax 7.00, tip 18 % of 107 = 19.26 rounded up to 20
        settings = openSettings(main);
        click(settings.settingsOptionTax);
        click(settings.settingsNoticeTaxInclude);
        click(settings.radioTip);
        click(main.findViewById(R.id.navigation_home));
        assertEquals("7.00", main.txtTaxAccountByFinal.getText().toString());
        assertEquals("127.00", main.txtTotalAccountByFinal.getText().toString());
        // With no rounding, the total is 100 + 7 + 19.26 = 126.26.
        click(openSettings(main).radioNone);
        click(main.findViewById(R.id.navigation_home));
        assertEquals("126.26", main.txtTotalAccountByFinal.getText().toString());

        // a lone decimal comma as the default tip, then the focus moves on
        settings = openSettings(main);
        settings.tipDefault.requestFocus();
        settings.tipDefault.setText(",");
        settings.taxDefault.requestFocus();
        // In settings a lone comma becomes "0.0" when the focus leaves, unlike the "0." of the
        // main screen fields.
        assertEquals("0.0", settings.tipDefault.getText().toString());
    }

    /**
     * The topic is "general_" plus the stored country. Opening the language screen unsubscribes
     * it, and a pick subscribes it again. Row 3 shows DEUTSCH in capitals while the stored name is
     * Deutsch. The pick stores code "de", sets both the JVM default locale and the app
     * configuration, then finishes the screen.
     */
    @Test
    public void languagePickIsStoredAppliedAndTheTopicResubscribed() {
        String topic = "general_" + prefs().getString(app().getString(R.string.country_full_key), "");
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains(topic));
        LanguageSettings language = open(openSettings(main).settingsLenguage, LanguageSettings.class);
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains(topic));

        // row 3 shows the name that belongs to the code stored
        assertEquals("DEUTSCH", row(language.recyclerLanguages, 3).titleView.getText().toString().trim());
        click(row(language.recyclerLanguages, 3).itemView);
        assertEquals("de", prefs().getString(app().getString(R.string.LAN_TWOLETTERS), null));
        assertEquals("Deutsch", prefs().getString(app().getString(R.string.selected_languague_name), null));
        assertEquals("de", Locale.getDefault().getLanguage());
        assertEquals("de", app().getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains(topic));
        assertTrue(language.isFinishing());
    }

    /**
     * The language screen's request code 250 reaches MainActivity.onActivityResult unpacked, so
     * leaving the screen re-subscribes the topic.
     */
    @Test
    public void leavingTheLanguageScreenWithoutAPickResubscribes() {
        String topic = "general_" + prefs().getString(app().getString(R.string.country_full_key), "");
        click(openSettings(main).settingsLenguage);
        // The settings row starts the language screen for a result, so it is recorded on main and
        // not in the application's started-activity list.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LanguageSettings.class.getName(), started.intent.getComponent().getClassName());
        // A cancel with no data stands for leaving without a pick.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains(topic));
    }

    /**
     * The full list has over 100 currencies, and a lower-case "jpy" narrows it to one row. The
     * pick finishes the screen, and a newly built MainActivity shows the JPY code in the bill
     * field and its symbol in the total and in settings.
     */
    @Test
    public void pickedCurrencyShowsOnTheMainScreenAndInSettings() {
        CurrencySettings currencies = open(openSettings(main).settingsCurrency, CurrencySettings.class);
        RecyclerView list = currencies.findViewById(R.id.rv_currencies);
        int all = list.getAdapter().getItemCount();
        currencies.searchView.setQuery("jpy", false);
        idle();
        assertTrue(all > 100);
        assertEquals(1, list.getAdapter().getItemCount());
        click(row(list, 0).itemView);
        assertTrue(currencies.isFinishing());

        String symbol = Currency.getInstance("JPY").getSymbol();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals("JPY", again.editBillcurrency.getText().toString());
        assertEquals(symbol, again.txtSymbolTotalAccountByFinal.getText().toString());
        assertEquals(symbol, openSettings(again).currencyOption.getText().toString().trim());
    }

    /**
     * Row 1 is free and stores TulumPurpleTheme; the settings background is then built from the
     * matching drawable.
     */
    @Test
    public void freeColourPickChangesTheTheme() {
        ColorSettings colors = open(openSettings(main).settingsOptionSchema, ColorSettings.class);
        click(row(colors.recyclerColors, 1).itemView);
        assertEquals(R.style.TulumPurpleTheme, AppUtils.getThemeStyle(app()));
        assertTrue(colors.isFinishing());
        click(main.findViewById(R.id.navigation_home));
        View background = openSettings(main).contentSettingsLineal;
        assertEquals(R.drawable.tulum_purple_background, shadowOf(background.getBackground()).getCreatedFromResId());
    }

    /**
     * Row 3 without no_ads opens the RemoveAdsFragment inside the colour screen, leaves the theme
     * unchanged and keeps the screen open.
     */
    @Test
    public void lockedColoursOpenTheRemoveAdsDialogUnlessPremium() {
        ColorSettings colors = open(openSettings(main).settingsOptionSchema, ColorSettings.class);
        int before = AppUtils.getThemeStyle(app());
        click(row(colors.recyclerColors, 3).itemView);
        assertTrue(colors.getSupportFragmentManager().findFragmentByTag("Full version") instanceof RemoveAdsFragment);
        assertEquals(before, AppUtils.getThemeStyle(app()));
        assertFalse(colors.isFinishing());

        // with no_ads every row can be picked, each giving its own style (last row first, so each
        // pick changes the stored theme)
        prefs().edit().putBoolean(app().getString(R.string.no_ads), true).commit();
        int[] styles = {R.style.DarkThemeAll, R.style.TulumPurpleTheme, R.style.SpringPinkTheme, R.style.ChillTheme,
                R.style.Theme_TipCalculator_Dark_Green, R.style.Theme_TipCalculator_Magenta,
                R.style.Theme_TipCalculator_SpringYellow};
        for (int i = styles.length - 1; i >= 0; i--) {
            // A new colour screen on each pass, because every pick finishes the one before.
            ColorSettings premium = Robolectric.buildActivity(ColorSettings.class).setup().get();
            idle();
            click(row(premium.recyclerColors, i).itemView);
            assertEquals(styles[i], AppUtils.getThemeStyle(app()));
            assertTrue(premium.isFinishing());
        }
    }

    /**
     * Feedback starts an ACTION_SENDTO mailto intent with the subject "TipCalculator" and the body
     * from the email_body resource.
     */
    @Test
    public void feedbackEntryStartsAMail() {
        ColorSettings colors = open(openSettings(main).settingsOptionSchema, ColorSettings.class);
        click(colors.findViewById(R.id.feedback));
        Intent mail = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("TipCalculator", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(app().getString(R.string.email_body), mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static SettingsFragment openSettings(MainActivity activity) {
        click(activity.findViewById(R.id.navigation_settings));
        // The cast fails if the navigation click did not put a SettingsFragment into
        // containerContent.
        return (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.containerContent);
    }

    /** Clicks a row of the settings and starts the screen it asked for. */
    private static <T extends Activity> T open(View entry, Class<T> type) {
        click(entry);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built with the started intent, so any extras the settings row put in it
        // reach the new screen.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }


    private static app.ui.list.ItemAdapter.ItemViewHolder row(RecyclerView list, int position) {
        // Scrolling first binds the row; findViewHolderForAdapterPosition returns null for a
        // position with no bound holder.
        list.scrollToPosition(position);
        idle();
        return (app.ui.list.ItemAdapter.ItemViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }
}
