/*
 * Static helpers for a tip calculator screen: interstitial ad gating, feedback submission, number
 * formatting and rounding, theme lookup, clipboard, sharing and keyboard handling. Most helpers
 * read one SharedPreferences file named by R.string.app_preferences_key, and that file is the
 * state they share. Ads are gated two ways. isPeriodExpired must be true, which needs a stored
 * dd/MM/yyyy date that has passed. The running_prompt key must also be absent; markSharingDone
 * writes it, and once it exists both ad loading and the remove-ads prompt stop.
 * maybeShowInterstitialAd keeps a 0/1 counter so an ad loads on every second qualifying call, then
 * always hands off to countAndPromptRemoveAds, which counts to fifteen.
 */
package app.billing;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dallevio.apps.utilities.tipcalculator.MainActivity;
import com.dallevio.apps.utilities.tipcalculator.R;
import com.dallevio.apps.utilities.tipcalculator.fragments.RemoveAdsFragment;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import api.ApiClient;
import api.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class can do the following:
 * 1. Show and load interstitial ads.
 * 2. Check whether the stored date has passed or not.
 * 3. Mark sharing as done.
 * 4. Prompt to remove ads after every 15 counted calls.
 * 5. Format, round and theme helpers.
 */
public abstract class AppUtils {



    /**
     * Set from the load callbacks below and shown at once; a failed load resets it to null.
     */
    static InterstitialAd interstitialAd = null;

    /**
     * Shows an interstitial ad on every second call.
     *
     * @param context
     */
    public static void maybeShowInterstitialAd(final Context context) {



        // If the stored date has passed
        if (isPeriodExpired(context) == true) {
            // Only reached once the stored date has passed; before that no counter is touched and
            // no ad is loaded.
            SharedPreferences sharedPreferences = context.getSharedPreferences(
                    context.getString(R.string.app_preferences_key), Context.MODE_PRIVATE);

            // Skip if sharing has been marked as done
            if (!sharedPreferences.contains(context.getString(R.string.running_prompt)) == true) {
                // One editor collects the counter change from either branch and is committed once
                // at the end.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Counter under show_interval_ad_key, read as 0 when missing. It alternates
                // between 0 and 1. First qualifying call: 0 becomes 1, no ad. Second call: reads
                // 1, takes the else branch, resets to 0 and loads an ad.
                int showInterstitialAd = sharedPreferences.getInt(
                        context.getString(R.string.show_interval_ad_key), 0);
                // Count calls until the next ad

                if (showInterstitialAd < 1) {
                    // Only staged here; the write happens at the commit below.
                    editor.putInt(context.getString(R.string.show_interval_ad_key),
                            showInterstitialAd + 1);
                } else {
                    // Reset the count
                    editor.putInt(context.getString(R.string.show_interval_ad_key), 0);

                    String deviceInfo = Settings.Secure.getString(context.getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                    md5Hex(deviceInfo).toUpperCase();

                    // A fresh default request is built per load; the ad unit id comes from
                    // R.string.ad_id.
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // Loading is asynchronous, so this method returns and commits the counter
                    // before either callback runs; the ad is shown from onAdLoaded, not here.
                    InterstitialAd.load(context,context.getResources().getString(R.string.ad_id)
                            , adRequest, new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(InterstitialAd ad) {
                                    interstitialAd = ad;
                                    if (interstitialAd != null) {
                                        // The context is cast to Activity, so callers must pass an
                                        // Activity context or this throws ClassCastException.
                                        interstitialAd.show((Activity) context);
                                    }
                                }
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    // No retry is scheduled; the next chance comes when the
                                    // counter cycles back on a later call.
                                    interstitialAd = null;
                                }
                            });
                }

                // commit writes synchronously, so the next call reads the updated counter.
                editor.commit();
            }
        }
        // Runs whether or not the date has passed. The remove-ads counter therefore advances on
        // every call, as long as running_prompt is absent.
        countAndPromptRemoveAds(context);

    }

    /**
     * Same date and running_prompt gating as maybeShowInterstitialAd, but with no
     * every-second-call counter: each call that passes both checks loads and shows an ad. It also
     * leaves the remove-ads counter alone.
     */
    public static void loadInterstitialAd(final Context context)
    {
        // If the stored date has passed
        if (isPeriodExpired(context) == true) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(
                    context.getString(R.string.app_preferences_key), Context.MODE_PRIVATE);

            // Skip if sharing has been marked as done
            if (!sharedPreferences.contains(context.getString(R.string.running_prompt))) {

                String deviceInfo = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                md5Hex(deviceInfo).toUpperCase();

                AdRequest adRequest = new AdRequest.Builder().build();
                // As above, the ad is shown only when the asynchronous load succeeds.
                InterstitialAd.load(context,context.getResources().getString(R.string.ad_id)
                        , adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd ad) {
                                interstitialAd = ad;
                                if (interstitialAd != null) {
                                    // Requires an Activity context for the same cast as in
                                    // maybeShowInterstitialAd.
                                    interstitialAd.show((Activity) context);
                                }
                            }
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                interstitialAd = null;
                            }
                        });
            }
        }
    }


    /**
     * Builds a Retrofit ApiService from ApiClient and enqueues one feedback request; the method
     * returns before the request completes.
     */
    public static void submitFeedback(final Context context, String subject, String email,
                                      String reportContent) {

        ApiService apiService = ApiClient.getClient().create(ApiService.class);


        // Key, feedback type, platform and app version come from ApiClient. The sender email, the
        // application_name string and the report text come from the caller and resources.
        Call call = apiService.sendFeedback(ApiClient.getApiKey(),
                ApiClient.getFeedbackType(), email, ApiClient.getPlatform(), ApiClient.getAppVersion(),
                context.getResources().getString(R.string.application_name), reportContent);

        // Retrofit calls onResponse for any HTTP response, whatever its status code, and onFailure
        // for network or conversion errors.
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // The confirmation toast appears whenever a response arrives, without checking the
                // status code.
                Toast.makeText(context, context.getString(R.string.feedback_message), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
            }
        });
    }

    /**
     * Hashes the string's bytes, using the platform default charset, and returns the digest as 32
     * lowercase hex characters.
     */
    public static final String md5Hex(String message) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(message.getBytes());
            byte[] digest = md.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                // Masking with 0xFF turns a negative byte into 0..255 before hex conversion. Short
                // results are zero-padded by the loop: byte 0x0A gives "a", then "0a", and byte -1
                // gives "ff".
                String h = Integer.toHexString(0xFF & digest[i]);
                while (h.length() < 2) h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
        }
        // Reached only when no MD5 provider exists.
        return "";
    }


    /**
     * Initializes Mobile Ads and builds an ad request.
     *
     * @param context
     * @return
     */
    public static AdRequest buildAdRequest(Context context) {
        // Stays null if initialization or the builder throws, so callers must handle a null
        // request.
        AdRequest adRequest = null;
        try {
            // Initializes the Mobile Ads SDK before the request is built.
            MobileAds.initialize(context);
            adRequest = new AdRequest.Builder().build();
        } catch (Exception e) {
        }
        return adRequest;
    }

    /**
     * Applies status bar color
     */
    public static void applyStatusBarStyle(Context context, Window window) {
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor only takes effect when the window draws system bar backgrounds and is
        // not translucent, which the two flag calls above arrange.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Uses the color_primaryDark resource regardless of the stored theme.
        window.setStatusBarColor(context.getResources().getColor(R.color.color_primaryDark));
    }

    /**
     * Copies the text to the clipboard.
     *
     * @param context
     * @param text
     */

    public static void copyToClipboard(Context context, String text) {

        // The clip label is a fixed string; only text becomes the copied content.
        ClipData myClip = ClipData.newPlainText("Account - TipCalculator ", text);

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        // Replaces whatever was on the primary clipboard.
        clipboard.setPrimaryClip(myClip);
    }

    /**
     * Takes number symbols from the stored language and country, so in a comma-decimal locale 5
     * formats as "5,00". Both keys must be stored, because Locale's constructor throws
     * NullPointerException on a null argument.
     */
    public static DecimalFormat getTwoDecimalFormat(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_preferences_key),
                Context.MODE_PRIVATE);
        String language = sharedPreferences.getString(context.getString(R.string.language_full_key), null);
        String country = sharedPreferences.getString(context.getString(R.string.country_full_key), null);

        DecimalFormat decimalFormat =
                (DecimalFormat) DecimalFormat.getNumberInstance(new Locale(language, country));

        // The pattern forces exactly two fraction digits and at least one integer digit, with no
        // grouping separator. Examples: 0.5 gives "0.50" and 1234.5 gives "1234.50". Rounding uses
        // DecimalFormat's default HALF_EVEN mode.
        decimalFormat.applyPattern("##0.00");
        return decimalFormat;
    }

    /**
     * Same locale lookup and null rule as getTwoDecimalFormat, differing only in the pattern.
     */
    public static DecimalFormat getThreeDecimalFormat(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_preferences_key),
                Context.MODE_PRIVATE);
        String language = sharedPreferences.getString(context.getString(R.string.language_full_key), null);
        String country = sharedPreferences.getString(context.getString(R.string.country_full_key), null);

        DecimalFormat decimalFormat =
                (DecimalFormat) DecimalFormat.getNumberInstance(new Locale(language, country));

        // Three fixed fraction digits: 0.5 gives "0.500" and 2.25 gives "2.250".
        decimalFormat.applyPattern("##0.000");
        return decimalFormat;
    }

    /**
     * Creates bounce animation.
     *
     * @param orientation
     */
    public static TranslateAnimation createBounceAnimation(int orientation) {
        // orientation 0 shakes along x by 20 pixels; any other value shakes along y.
        TranslateAnimation bounce = null;
        if (orientation == 0) {
            bounce = new TranslateAnimation(0, 20, 0, 0);
        } else
            bounce = new TranslateAnimation(0, 0, 0, 20);
        // Each pass takes 300 ms.
        bounce.setDuration(300); // duration in ms
        // Five repeats after the first run make six passes, about 1800 ms in total.
        bounce.setRepeatCount(5); // number of repeats
        // REVERSE alternates out and back. With six passes the last pass runs backward, so the
        // view finishes where it started.
        bounce.setRepeatMode(Animation.REVERSE);
        // Holds the final transform, which is the starting position given the even pass count.
        bounce.setFillAfter(true); // keep state after animation
        return bounce;
    }

    /**
     * Returns null until setTipValue, or other code, has stored tip_value_key.
     */
    public static String getTipValue(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_preferences_key),
                Context.MODE_PRIVATE);
        return sharedPreferences.getString(context.getString(R.string.tip_value_key), null);
    }

    /**
     * Gets currency symbol from currency code.
     *
     * @param strCurrencyCode
     * @return
     */
    public static String getCurrencySymbol(String strCurrencyCode) {

        // The map is rebuilt on every call; the lookup below is its only use.
        HashMap<String, String> symbols = new HashMap<String, String>();
        symbols.put("ALL", "Lek");
        symbols.put("AFN", "؋");
        symbols.put("ARS", "$");
        symbols.put("AWG", "ƒ");
        symbols.put("AUD", "$");
        symbols.put("AZN", "₼");
        symbols.put("BSD", "$");
        symbols.put("BBD", "$");
        symbols.put("BYN", "Br");
        symbols.put("BZD", "BZ$");
        symbols.put("BMD", "$");
        symbols.put("BOB", "$b");
        symbols.put("BAM", "KM");
        symbols.put("BWP", "P");
        symbols.put("BGN", "лв");
        symbols.put("BRL", "R$");
        symbols.put("BND", "$");
        symbols.put("KHR", "៛");
        symbols.put("CAD", "$");
        symbols.put("KYD", "$");
        symbols.put("CLP", "$");
        symbols.put("CNY", "¥");
        symbols.put("COP", "$");
        symbols.put("CRC", "₡");
        symbols.put("HRK", "kn");
        symbols.put("CUP", "₱");
        symbols.put("CZK", "Kč");
        symbols.put("DKK", "kr");
        symbols.put("DOP", "RD$");
        symbols.put("XCD", "$");
        symbols.put("EGP", "£");
        symbols.put("SVC", "$");
        symbols.put("EUR", "€");
        symbols.put("FKP", "£");
        symbols.put("FJD", "$");
        symbols.put("GHS", "¢");
        symbols.put("GIP", "£");
        symbols.put("GTQ", "Q");
        symbols.put("GGP", "£");
        symbols.put("GYD", "$");
        symbols.put("HNL", "L");
        symbols.put("HKD", "$");
        symbols.put("HUF", "Ft");
        symbols.put("ISK", "kr");
        symbols.put("INR", "");
        symbols.put("IDR", "Rp");
        symbols.put("IRR", "﷼");
        symbols.put("IMP", "£");
        symbols.put("ILS", "₪");
        symbols.put("JMD", "J$");
        symbols.put("JPY", "¥");
        symbols.put("JEP", "£");
        symbols.put("KZT", "лв");
        symbols.put("KPW", "₩");
        symbols.put("KRW", "₩");
        symbols.put("KGS", "лв");
        symbols.put("LAK", "₭");
        symbols.put("LBP", "£");
        symbols.put("LRD", "$");
        symbols.put("MKD", "ден");
        symbols.put("MYR", "RM");
        symbols.put("MUR", "₨");
        symbols.put("MXN", "$");
        symbols.put("MNT", "₮");
        symbols.put("MZN", "MT");
        symbols.put("NAD", "$");
        symbols.put("NPR", "₨");
        symbols.put("ANG", "ƒ");
        symbols.put("NZD", "$");
        symbols.put("NIO", "C$");
        symbols.put("NGN", "₦");
        symbols.put("NOK", "kr");
        symbols.put("OMR", "﷼");
        symbols.put("PKR", "₨");
        symbols.put("PAB", "B/.");
        symbols.put("PYG", "Gs");
        symbols.put("PEN", "S/.");
        symbols.put("PHP", "₱");
        symbols.put("PLN", "zł");
        symbols.put("QAR", "﷼");
        symbols.put("RON", "lei");
        symbols.put("RUB", "₽");
        symbols.put("SHP", "£");
        symbols.put("SAR", "﷼");
        symbols.put("RSD", "Дин.");
        symbols.put("SCR", "₨");
        symbols.put("SGD", "$");
        symbols.put("SBD", "$");
        symbols.put("SOS", "S");
        symbols.put("ZAR", "R");
        symbols.put("LKR", "₨");
        symbols.put("SEK", "kr");
        symbols.put("CHF", "CHF");
        symbols.put("SRD", "$");
        symbols.put("SYP", "£");
        symbols.put("TWD", "NT$");
        symbols.put("THB", "฿");
        symbols.put("TTD", "TT$");
        symbols.put("TVD", "$");
        symbols.put("UAH", "₴");
        symbols.put("GBP", "£");
        symbols.put("USD", "$");
        symbols.put("UYU", "$U");
        symbols.put("UZS", "лв");
        symbols.put("VEF", "Bs");
        symbols.put("VND", "₫");
        symbols.put("YER", "﷼");
        symbols.put("ZWD", "Z$");

        // Unknown codes fall back to the code itself, so "XYZ" returns "XYZ"; a null code returns
        // null.
        String symbol = symbols.get(strCurrencyCode);
        if (symbol == null)
            return strCurrencyCode;
        return symbol;
    }

    /**
     * Maps the stored theme name to a style resource. The theme key must already be stored,
     * because contains is called on the value directly.
     */
    public static int getThemeStyle(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                context.getString(R.string.app_preferences_key), Context.MODE_PRIVATE);
        String storedTheme = sharedPreferences.getString(context.getString(R.string.settings_themes_key), null);
        // Stays 0 when no keyword matches, so callers must treat 0 as "no theme chosen".
        int myTheme = 0;


        // Keywords are tested in a fixed order and the first match wins, so a name containing both
        // "Tulum" and "Night" yields the Tulum style.
        if (storedTheme.contains("Tulum"))
            myTheme = R.style.TulumPurpleTheme;

        else if (storedTheme.contains("Spring"))
            myTheme = R.style.SpringPinkTheme;

        else if (storedTheme.contains("Chill"))
            myTheme = R.style.ChillTheme;

        else if (storedTheme.contains("Magic"))
            myTheme = R.style.Theme_TipCalculator_Dark_Green;

        else if (storedTheme.contains("Fairy"))
            myTheme = R.style.Theme_TipCalculator_Magenta;

        else if (storedTheme.contains("Sunset"))
            myTheme = R.style.Theme_TipCalculator_SpringYellow;

        else if (storedTheme.contains("Night"))
            myTheme = R.style.DarkThemeAll;



        return myTheme;
    }

    /**
     * Hands the URI to whichever app handles ACTION_VIEW.
     */
    public static void openUrl(Context context, String address) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(address));
            // Any failure to parse or start is caught, including ActivityNotFoundException when no
            // app can open the URI, so the call just does nothing.
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * Hides the keyboard.
     *
     * @param activity
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        // getCurrentFocus is null when no view has focus; then there is no window token and
        // nothing is hidden.
        if(inputMethodManager != null && activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Scales by 1000, rounds with Math.round and scales back: 1.23456 becomes 1234.56, then 1235,
     * then 1.235. Math.round sends ties toward positive infinity, and the result is the nearest
     * double, not an exact decimal.
     */
    public static double roundToThreeDecimals(double value) {
        return Math.round(value * 1000) / 1000.0;
    }

    /**
     * Same method with a factor of 100: 3.14159 becomes 314.159, then 314, then 3.14.
     */
    public static double roundToTwoDecimals(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /**
     * Gives the four result layouts one themed drawable, using the same keyword order as
     * getThemeStyle. A name matching no keyword leaves their backgrounds unchanged, and the theme
     * key must be stored.
     */
    public static void applyThemeBackgroundToLayouts(Context context, LinearLayout taxTotalLayout,
                                                     LinearLayout tipTotalLayout, LinearLayout taxPerPersonLayout,
                                                     LinearLayout tipPerPersonLayout){
        /* Apply theme */
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                context.getString(R.string.app_preferences_key), Context.MODE_PRIVATE);
        String storedTheme = sharedPreferences.getString(context.getString(R.string.settings_themes_key), null);

        // Each layout gets its drawable from a separate getDrawable call rather than sharing one
        // reference.
        if (storedTheme.contains("Tulum")) {

            taxTotalLayout.setBackground(context.getResources().
                    getDrawable(R.drawable.tulum_combo));

            tipTotalLayout.setBackground(context.getResources().
                    getDrawable(R.drawable.tulum_combo));

            taxPerPersonLayout.setBackground(context.getResources().
                    getDrawable(R.drawable.tulum_combo));

            tipPerPersonLayout.setBackground(context.getResources().
                    getDrawable(R.drawable.tulum_combo));

        }

        else if (storedTheme.contains("Spring")) {

            // Spring is checked only after Tulum fails to match.
            taxTotalLayout.setBackground(context.getResources().
                    getDrawable(R.drawable.spring));

            tipTotalLayout.setBackground(context.getResources().
                    getDrawable(R.drawable.spring));

            taxPerPersonLayout.setBackground(context.getResources().
                    getDrawable(R.drawable.spring));

            tipPerPersonLayout.setBackground(context.getResources().
                    getDrawable(R.drawable.spring));

        }
        else if (storedTheme.contains("Chill")) {

            taxTotalLayout.setBackground(context.getResources().
                    getDrawable(R.drawable.chill));

            tipTotalLayout.setBackground(context.getResources().
                    getDrawable(R.drawable.chill));

            taxPerPersonLayout.setBackground(context.getResources().
                    getDrawable(R.drawable.chill));

            tipPerPersonLayout.setBackground(context.getResources().
                    getDrawable(R.drawable.chill));

        }
        else if (storedTheme.contains("Magic")) {

            // The "Magic" keyword maps to the magic drawable here, paired with the dark green
            // style in getThemeStyle.
            taxTotalLayout.setBackground(context.getResources().
                    getDrawable(R.drawable.magic));

            tipTotalLayout.setBackground(context.getResources().
                    getDrawable(R.drawable.magic));

            taxPerPersonLayout.setBackground(context.getResources().
                    getDrawable(R.drawable.magic));

            tipPerPersonLayout.setBackground(context.getResources().
                    getDrawable(R.drawable.magic));

        }
        else if (storedTheme.contains("Fairy")) {
            taxTotalLayout.setBackground(context.getResources().
                    getDrawable(R.drawable.fairy));

            tipTotalLayout.setBackground(context.getResources().
                    getDrawable(R.drawable.fairy));

            taxPerPersonLayout.setBackground(context.getResources().
                    getDrawable(R.drawable.fairy));

            tipPerPersonLayout.setBackground(context.getResources().
                    getDrawable(R.drawable.fairy));

        }
        else if (storedTheme.contains("Sunset")) {

            // The "Sunset" keyword maps to the sunset drawable here, paired with the spring yellow
            // style in getThemeStyle.
            taxTotalLayout.setBackground(context.getResources().
                    getDrawable(R.drawable.sunset));

            tipTotalLayout.setBackground(context.getResources().
                    getDrawable(R.drawable.sunset));

            taxPerPersonLayout.setBackground(context.getResources().
                    getDrawable(R.drawable.sunset));

            tipPerPersonLayout.setBackground(context.getResources().
                    getDrawable(R.drawable.sunset));

        }

        else if (storedTheme.contains("Night")) {

            // Night is tested last, so a name that also contains any earlier keyword never reaches
            // this branch.
            taxTotalLayout.setBackground(context.getResources().
                    getDrawable(R.drawable.night));

            tipTotalLayout.setBackground(context.getResources().
                    getDrawable(R.drawable.night));

            taxPerPersonLayout.setBackground(context.getResources().
                    getDrawable(R.drawable.night));

            tipPerPersonLayout.setBackground(context.getResources().
                    getDrawable(R.drawable.night));

        }
    }
    /**
     * Toggles the tip mode between "%" and the stored custom tip value, then stores and returns
     * the new mode. If currentTipMode, once trimmed, is "%", a custom value such as "15" is
     * returned; "15" or any other value turns back into "%". currentTipMode must not be null
     * because trim is called on it.
     */
    public static String setTipValue(Context context, String currentTipMode) {
        String newTipMode = "";
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_preferences_key),
                Context.MODE_PRIVATE);
        String customTipValue = sharedPreferences.getString(context.getString(R.string.pref_custom_tip_value_key), "");
        if (currentTipMode.trim().equals("%"))
            newTipMode = customTipValue;
        else
            newTipMode = "%";
        // Written under tip_value_key, the key getTipValue reads, and committed synchronously
        // before returning.
        sharedPreferences.edit().putString(context.getString(R.string.tip_value_key), newTipMode).commit();
        return newTipMode;
    }
    /**
     * Sets the full-screen background for the stored theme, using the same keyword order as
     * getThemeStyle; no match leaves the background unchanged.
     */
    public static void applyThemeBackground(Context context, LinearLayout main_layout) {
        /* Apply theme */
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_preferences_key),
                Context.MODE_PRIVATE);
        String storedTheme = sharedPreferences.getString(context.getString(R.string.settings_themes_key), null);

        if (storedTheme.contains("Tulum"))
            main_layout.setBackground(context.getResources().getDrawable(R.drawable.tulum_purple_background));

        else if (storedTheme.contains("Spring"))
            main_layout.setBackground(context.getResources().getDrawable(R.drawable.spring_pink_background));

        else if (storedTheme.contains("Chill"))
            main_layout.setBackground(context.getResources().getDrawable(R.drawable.chill_background));

        else if (storedTheme.contains("Magic"))
            main_layout.setBackground(context.getResources().getDrawable(R.drawable.green_background));

        else if (storedTheme.contains("Fairy"))
            main_layout.setBackground(context.getResources().getDrawable(R.drawable.magenta_background));

        else if (storedTheme.contains("Sunset"))
            main_layout.setBackground(context.getResources().getDrawable(R.drawable.spring_yellow_background));

        else if (storedTheme.contains("Night"))
            main_layout.setBackground(context.getResources().getDrawable(R.drawable.dark_theme_background));

    }

    /**
     * Provides sharing capability.
     *
     * @param context
     * @param text
     */
    public static void shareText(Context context, String text) {
        // Plain-text ACTION_SEND carrying the text as EXTRA_TEXT.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);

        sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        sharingIntent.setType("text/plain");

        sharingIntent.putExtra(Intent.EXTRA_TEXT, text);

        // Wrapping in a chooser makes the user pick a target each time; its title comes from
        // share_text_via_label.
        context.startActivity(Intent.createChooser(sharingIntent,
                context.getString(R.string.share_text_via_label)));


    }

    /**
     * Marks sharing as done in the shared preferences.
     *
     * @param context
     */
    public static void markSharingDone(Context context) {
        // The ad and prompt checks in this class test only whether running_prompt exists, never
        // its value. After this commit, maybeShowInterstitialAd, loadInterstitialAd and
        // countAndPromptRemoveAds all skip their work while the key stays stored.
        try {
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences(context.getString(R.string.app_preferences_key),
                            Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(context.getString(R.string.running_prompt),
                    AppStrings.encode("DoneSharing"));
            editor.commit();
        } catch (Exception e){
            // A failure is only logged, so the key may be left unwritten and ads continue.
            e.printStackTrace();
        }
    }

    /**
     * Counts calls and shows the remove ads prompt on every 15th one.
     *
     * @param context
     */
    public static void countAndPromptRemoveAds(Context context) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(
                context.getString(R.string.app_preferences_key), Context.MODE_PRIVATE);
        // Skipped entirely once markSharingDone has stored running_prompt.
        if (!sharedPreferences
                .contains(context.getString(R.string.running_prompt))) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            int showRemoveAdsPromptAfter = sharedPreferences.getInt(
                    context.getString(R.string.show_remove_ads_prompt_after_key), 0);

            // The counter starts at 0. Calls one to fourteen raise it to 14, the fifteenth call
            // finds 14, shows the dialog and resets to 0, so the prompt appears on every fifteenth
            // counted call.
            if (showRemoveAdsPromptAfter < 14) {
                // Add 1
                showRemoveAdsPromptAfter += 1;
                editor.putInt(context.getString(R.string.show_remove_ads_prompt_after_key),
                        showRemoveAdsPromptAfter);
                editor.commit();
            } else {
                // The context is cast to MainActivity, so this branch throws ClassCastException
                // for any other context.
                FragmentManager supportFragmentManager = ((MainActivity) context).getSupportFragmentManager();
                // "Full version" is the fragment tag the dialog is added under.
                RemoveAdsFragment.newInstance().show(supportFragmentManager, "Full version");
                editor.putInt(context.getString(R.string.show_remove_ads_prompt_after_key), 0);
                editor.commit();
            }
        }
    }

    /**
     * Tells whether the stored date has passed or not.
     *
     * @param context
     * @return
     */
    public static boolean isPeriodExpired(Context context) {

        // Returns true only when a date stored under button_key has passed. A missing key or an
        // unparsable string both give false, which keeps the ad paths above switched off.
        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.app_preferences_key),
                Context.MODE_PRIVATE);

        if (preferences.contains(context.getString(R.string.button_key))) {
            String expiry_end_date = preferences.getString((context.getString(R.string.button_key)), "");
            // Parsing uses the device's default time zone and yields midnight at the start of the
            // stored day, so expiry turns true just after that midnight, not at the end of the
            // day.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            try {
                // Convert text into date
                Date expiry_date_time = sdf.parse(expiry_end_date);
                Date now = new Date();
                // A strictly later current time counts as expired; the exact same millisecond does
                // not.
                if (now.getTime() > expiry_date_time.getTime()) {
                    return true;
                } else {
                    return false;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                // A stored string that does not parse is treated as not expired.
                return false;
            }
        } else {
            return false;
        }
    }
}
