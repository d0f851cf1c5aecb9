/*
 * Runs the tip calculator screen. Four inputs (bill, tip, tax, people) share one TextWatcher that
 * parses them on every edit and calls recalculate(), which writes tax, tip and totals into the
 * result views, both overall and per person. The tip SeekBar and the tip field drive each other,
 * and the flags suppressTextWatcher and suppressSeekBarSync stop that loop from feeding back on
 * itself. The TabLayout holds one tab for a single payer and two once people exceed one. Billing
 * listeners, share callbacks and onActivityResult hide the ad banner after a purchase, share or ad
 * result, and the bottom navigation swaps between the calculator, a settings fragment and dialogs.
 */
package com.dallevio.apps.utilities.tipcalculator;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.vending.billing.IInAppBillingService;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.ads.mediation.inmobi.InMobiConsent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.dallevio.apps.utilities.tipcalculator.Helpers.BottomNavigationViewHelper;
import com.dallevio.apps.utilities.tipcalculator.fragments.RemoveAdsFragment;

import app.notify.BillingHelper;
import app.notify.ErrorInfo;
import app.notify.Inventory;
import app.notify.LocaleHelper;
import app.notify.Purchase;
import app.notify.TopicSubscriber;
import app.billing.AppUtils;
import utils.LicenseHelper;
import app.billing.PurchaseState;
import app.billing.RatingDialogs;
import app.calculator.CalculatorView;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, SettingsFragment.SettingsCallback {

    /**
     * Holds whichever popup was shown last (the calculator dialog or the invite dialog), so the
     * close buttons and onDestroy can dismiss it.
     */
    private AlertDialog popupDialog;
    /**
     * suppressTextWatcher is true while code rewrites the inputs itself, so the seek bar listener
     * does not write back into editTip; suppressSeekBarSync stops the watcher from moving the seek
     * bar during a tip-mode conversion. taxIsPercent false makes recalculate() read the tax input
     * as a rate of the bill, and true reads it as a flat amount.
     */
    private boolean initialized = false, suppressTextWatcher, suppressSeekBarSync, taxEnabled, taxIncludedInTip, taxIsPercent, roundTotal, roundTip;
    /**
     * Filled by getSkuDetails in onServiceConnected and read again in setupBilling().
     */
    private Bundle skuDetailsBundle;
    /**
     * tipMode "%" means editTip holds a percentage; any other value means it holds a money amount.
     * themeName is only checked for the substring "Night".
     */
    private String tipMode, defaultTip, defaultTax, themeName, billCurrencyCode, currencySymbol, licenseKey;
    /**
     * Mirrors editPeople; the watcher sets it to 0 when that field is empty, and onClick reads it
     * as 1 in that case.
     */
    public int numberOfPeople;
    /**
     * Seek bar progress p stands for a tip of p + seekBarOffset percent, e.g. a 15% tip sits at
     * progress 10 and progress 0 means 5%.
     */
    private int seekBarOffset;
    public Typeface typefaceRegular, typefaceItalic, typefaceBold, typefaceHeading;
    private DecimalFormat moneyFormat, taxFormat;
    /**
     * Percentage picked on the seek bar in amount mode (progress + offset), used to turn the bill
     * into a tip amount.
     */
    private double seekBarPercentValue;
    /**
     * Last values the watcher parsed from the tip, tax and bill fields; recalculate() parses the
     * fields again on its own instead of reading these.
     */
    private float tipAmount, taxAmount, billAmount;
    private SharedPreferences preferences;
    /**
     * Registered in onResume and unregistered in onPause, so shaking only resets the inputs while
     * the screen is in the foreground.
     */
    private ShakeDetector shakeDetector;
    private BottomNavigationView bottomNavigation;
    private FragmentManager fragmentManager;
    private IInAppBillingService billingService;
    private Intent pendingIntent = null;
    private FirebaseAnalytics analytics;
    @BindView(R.id.drawer)
    DrawerLayout drawer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.seekBarLevel)
    SeekBar seekBarPercent;
    @BindView(R.id.nav_view)
    NavigationView nav_view;
    @BindView(R.id.nav_remove_ads)
    LinearLayout navRemoveAds;
    @BindView(R.id.toolbar_title)
    CustomTextView toolbar_title;
    @BindView(R.id.lytAccountByFinal)
    AppBarLayout containerAccount;
    @BindView(R.id.tabFinalTotalRounded)
    CustomTextView txtFinalTotalRounded;
    @BindView(R.id.tabFinalTipRounded)
    CustomTextView txtFinalTipRounded;
    @BindView(R.id.contentMain)
    LinearLayout contentMain;
    @BindView(R.id.tabFinal)
    TabItem tabFinal;
    @BindView(R.id.tabPerson)
    TabItem tabPerson;
    @BindView(R.id.lytTaxByFinal)
    LinearLayout linTaxByFinal;
    @BindView(R.id.lytTipByFinal)
    LinearLayout linTipByFinal;
    @BindView(R.id.txtTipAccountByFinal)
    CustomTextView txtTipAccountByFinal;
    @BindView(R.id.txtTaxAccountByFinal)
    CustomTextView txtTaxAccountByFinal;
    @BindView(R.id.txtSymbolTipAccountByFinal)
    CustomTextView txtSymbolTipAccountByFinal;
    @BindView(R.id.txtSymbolTaxAccountByFinal)
    CustomTextView txtSymbolTaxAccountByFinal;
    @BindView(R.id.txtTotalAccountByFinal)
    CustomTextView txtTotalAccountByFinal;
    @BindView(R.id.txtSymbolTotalAccountByFinal)
    CustomTextView txtSymbolTotalAccountByFinal;
    @BindView(R.id.tabFinalContent)
    LinearLayout tabFinalContent;
    @BindView(R.id.lytAccountByPeople)
    LinearLayout tabPersonContent;
    @BindView(R.id.lytTaxByPeople)
    LinearLayout linTaxByPeople;
    @BindView(R.id.lytTipByPeople)
    LinearLayout linTipByPeople;
    @BindView(R.id.txtTaxAccountByPeople)
    TextView txtTaxAccountByPeople;
    @BindView(R.id.txtSymbolTaxAccountByPeople)
    CustomTextView txtSymbolTaxAccountByPeople;
    @BindView(R.id.txtTipAccountByPeople)
    CustomTextView txtTipAccountByPeople;
    @BindView(R.id.txtSymbolTipAccountByPeople)
    CustomTextView txtSymbolTipAccountByPeople;
    @BindView(R.id.txtTotalAccountByPeople)
    CustomTextView txtTotalAccountByPeople;
    @BindView(R.id.txtSymbolTotalAccountByPeople)
    CustomTextView txtSymbolTotalAccountByPeople;
    @BindView(R.id.imgShareAccount)
    ImageView imgShareAccount;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.textMorePeople)
    CustomTextView textMorePeople;
    @BindView(R.id.textLessPeople)
    CustomTextView textLessPeople;
    @BindView(R.id.textPeople)
    CustomTextView textPeople;
    @BindView(R.id.textTax)
    CustomTextView textTax;
    @BindView(R.id.relPeople)
    RelativeLayout relPeople;
    @BindView(R.id.relTax)
    RelativeLayout relTax;
    @BindView(R.id.marketBill)
    ImageView marketBill;
    @BindView(R.id.marketTip)
    ImageView marketTip;
    @BindView(R.id.marketTax)
    ImageView marketTax;
    @BindView(R.id.marketPeople)
    ImageView marketPeople;
    @BindView(R.id.linearTaxIncluded)
    LinearLayout taxIncludeOption;
    @BindView(R.id.imgUseType)
    ImageView imgUseType;
    @BindView(R.id.txtTaxType)
    CustomTextView txtTaxType;
    @BindView(R.id.editBill)
    EditText editBill;
    @BindView(R.id.editTip)
    EditText editTip;
    @BindView(R.id.editTax)
    EditText editTax;
    @BindView(R.id.editPeople)
    EditText editPeople;
    @BindView(R.id.editTipSymbolMoney)
    CustomTextView editTipSymbolMoney;
    @BindView(R.id.textTipSymbol)
    CustomTextView editTipSymbol;
    @BindView(R.id.txtTipCurrency)
    CustomTextView editTipcurrency;
    @BindView(R.id.txtBillCurrency)
    CustomTextView editBillcurrency;
    @BindView(R.id.imgUseTypeTax)
    ImageView imgTaxUseType;
    @BindView(R.id.admob)
    AdView admob;
    @BindView(R.id.linAdmob)
    LinearLayout linAdmob;
    @BindView(R.id.txtClear)
    CustomTextView txtClear;
    @BindView(R.id.imgShareByTwitter)
    ImageView imgFollowTwitter;
    @BindView(R.id.imgFollowByFacebook)
    ImageView imgFollowFacebook;
    /**
     * Receives the share results that onActivityResult forwards; the callback registered on
     * facebookShareDialog runs from it.
     */
    CallbackManager facebookCallbackManager;
    ShareDialog facebookShareDialog, inviteDialog;
    /**
     * Result of PurchaseState.getPriceAndCurrency; only element 0 is read.
     */
    private String[] purchaseInfo;
    private TopicSubscriber topicSubscriber;
    /**
     * Request codes that onActivityResult matches to pick its reaction to a returning activity.
     */
    private int requestCodeAds = 106, facebookRequestCode = 64207, requestCodeBilling = 10001;
    /*
     * Billing Code
     */
    // The helper object
    BillingHelper billingHelper;
    /**
     * Built by createBillingConnection() and bound in setupBilling() once billing setup succeeds.
     */
    private ServiceConnection billingServiceConnection;
    BillingHelper.InventoryListener inventoryListener;
    BillingHelper.PurchaseFinishedListener purchaseFinishedListener;
    BillingHelper.ConsumeFinishedListener consumeFinishedListener;
    /**
     * Shared by the logo and the buttons of the invite dialog built in onViewClicked; it branches
     * on the clicked view's id.
     */
    View.OnClickListener logoClickListener;
    private View.OnFocusChangeListener focusChangeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme must run before setContentView so the inflated views take the chosen theme's
        // attributes.
        super.onCreate(savedInstanceState);
        int themeStyle = AppUtils.getThemeStyle(getApplication());
        setTheme(themeStyle);
        setContentView(R.layout.content_main);
        // Fills every @BindView field; all view access below depends on this running after
        // setContentView.
        ButterKnife.bind(this);

        // Set bar colors
        Window window = this.getWindow();
        topicSubscriber = new TopicSubscriber();
        FirebaseInstanceId.getInstance().getToken();

        // Only builds the ServiceConnection object; binding happens later in setupBilling's setup
        // callback, which builds a fresh connection first.
        createBillingConnection();
        AppUtils.applyStatusBarStyle(getApplication(), window);
        setSupportActionBar(toolbar);
        // The title comes from the custom toolbar_title view, so the default action bar title is
        // hidden.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0f);

        // put this before creating the AdView
        JSONObject consentObject = new JSONObject();
        try {
            consentObject.put("gdpr_consent_available", true);
            // Provide 0 if GDPR is not applicable. If GDPR consent is required provide 1.
            consentObject.put("gdpr", "1");

        } catch (JSONException e) {
            // On failure the exception is only printed, and whatever keys were already put are
            // still passed on below.
            e.printStackTrace();
        }
        InMobiConsent.updateGDPRConsent(consentObject);

        // This flag is set in onActivityResult just before the activity restarts after a
        // successful billing result; the restarted instance shows the info dialog once, clears the
        // flag and hides the banner.
        if (PurchaseState.isProductFourPurchased()) {
            RatingDialogs.showInfoDialog(this);
            PurchaseState.setProductFourPurchased(false);
            hideAdBanner();
        }

        analytics = FirebaseAnalytics.getInstance(this);
        // Money values use the two-decimal format; the tax field uses the three-decimal one so
        // rates such as 7.125 survive formatting.
        moneyFormat = AppUtils.getTwoDecimalFormat(getApplication());
        taxFormat = AppUtils.getThreeDecimalFormat(getApplication());

        // Every new instance starts in tax-rate mode, whatever mode the previous instance was in.
        taxIsPercent = false;
        logoClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close, dismiss and store buttons all dismiss the popup; dismiss also resets the
                // bottom navigation icons, highlighting the calculator when no fragment is on the
                // back stack and settings otherwise.
                if (v.getId() == R.id.dialog_close || v.getId() == R.id.button_dismiss || v.getId() == R.id.new_version_btnPlayStore) {
                    if (popupDialog != null && popupDialog.isShowing()) {
                        popupDialog.dismiss();
                    }

                    if (v.getId() == R.id.button_dismiss) {
                        bottomNavigation.getMenu().getItem(1).setIcon(R.drawable.ic_code_black_24dp);
                        if (getSupportFragmentManager().getBackStackEntryCount() < 1) {
                            bottomNavigation.getMenu().getItem(0).setIcon(R.drawable.ic_calculator_blu);
                        } else {
                            bottomNavigation.getMenu().getItem(3).setIcon(R.drawable.ic_tunner_selected);
                        }
                        BottomNavigationViewHelper.disableShiftMode(bottomNavigation);
                    }
                }

                if (v.getId() == R.id.new_version_btn_follow_by_facebook) {
                    // Opens the page through ACTION_VIEW, so whichever app handles the link takes
                    // over.
                    Uri webpage = Uri.parse("https://link.example/follow");
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(intent);
                }

                if (v.getId() == R.id.new_version_btn_invite_friends) {
                    inviteDialog = new ShareDialog(MainActivity.this);
                    // When the share dialog cannot show link content, tapping the button does
                    // nothing.
                    if (ShareDialog.canShow(ShareLinkContent.class)) {
                        ShareLinkContent linkContent = new ShareLinkContent.Builder()
                                .setContentTitle("TipCalculator")
                                .setContentDescription(getString(R.string.menu_invite_friend_content))
                                .setContentUrl(Uri.parse(getString(R.string.urlToSimpleCalculatorApp)))
                                .setImageUrl(Uri.parse("http://apps.example/images/share.png"))
                                .build();

                        inviteDialog.show(linkContent);
                    }
                }
            }
        };

        // All counters, defaults and flags below are read from this private preferences file.
        preferences = getSharedPreferences(getString(R.string.PREFS_NAME_COUNTER), MODE_PRIVATE);
        taxAmount = 0;
        tipAmount = 0;
        billAmount = 0;
        // Starts at one payer, matching the single tab left after removeTab(0) further down.
        numberOfPeople = 1;
        seekBarOffset = 5;
        suppressTextWatcher = false;
        suppressSeekBarSync = false;

        // Loads the tax and rounding flags before any calculation can run, since recalculate()
        // branches on them.
        loadPreferences();
        defaultTax = preferences.getString(getString(R.string.tax_by_default), "0");
        defaultTip = preferences.getString(getString(R.string.tip_by_default), "0");
        // Requires the theme preference to exist, because trim() is called on the returned value.
        themeName = preferences.getString(getString(R.string.set_theme), null).trim();
        billCurrencyCode = preferences.getString(getString(R.string.bill_currency_code), "0");
        currencySymbol = preferences.getString(getString(R.string.currency_key), "0");
        editBillcurrency.setText(billCurrencyCode);

        tipMode = AppUtils.getTipValue(getApplication());
        editTipcurrency.setVisibility(View.VISIBLE);

        // The text watcher is attached only later in onCreate, so these writes do not trigger
        // recalculate().
        editTax.setText(defaultTax);
        // defaultTip must parse as a float; the default "0" is shown through moneyFormat.
        editTip.setText(String.valueOf(moneyFormat.format(Float.parseFloat(defaultTip))));
        // Tipbar percent must be synced to the new tip amount
        updateSeekBarStyle(0);
        // E.g. a default tip of "15" gives progress 10; the seek bar listener is not attached yet,
        // so this does not rewrite editTip.
        seekBarPercent.setProgress(Math.round(Float.parseFloat(defaultTip)) - seekBarOffset);
        // The passed value is replaced inside updateSeekBarStyle whenever editTip holds text other
        // than "0".
        updateSeekBarStyle(Float.parseFloat(defaultTip));

        nav_view.setNavigationItemSelectedListener(this);

        if (!preferences.getBoolean(getString(R.string.rated_us_key), false)) {
            // Shown after more than two recorded opens by a user who has not rated; the counter is
            // reset to 0 so the dialog waits for the count to pass 2 again.
            if (preferences.getInt(getString(R.string.times_opened_key), 0) > 2) {
                RatingDialogs.showRatingDialog(this);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt(getString(R.string.times_opened_key), 0);
                editor.commit();
            }
        }

        // The key is decoded inside setupBilling() before the billing helper is built with it.
        licenseKey = LicenseHelper.getLicenseKey();
        setupBilling();
        AppEventsLogger.activateApp(this);
        FacebookSdk.sdkInitialize(getApplicationContext());
        facebookCallbackManager = CallbackManager.Factory.create();
        facebookShareDialog = new ShareDialog(MainActivity.this);

        facebookShareDialog.registerCallback(facebookCallbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                // A completed share is rewarded like a purchase: the banner is hidden and the
                // thank-you dialog shown. Cancel and error are ignored.
                disableAdsAndShowThanks();

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {

            }
        });

        // The presence of product_four_key alone hides the ad container; otherwise an ad loads
        // only while show_ads_key is true, which the inventory listener sets to false after any
        // owned product.
        if (preferences.contains(getString(R.string.product_four_key))) {
            linAdmob.setVisibility(View.GONE);
        } else {
            if (preferences.getBoolean(getString(R.string.show_ads_key), true)) {
                AdRequest adRequest = AppUtils.buildAdRequest(getApplicationContext());
                if (admob != null) {
                    admob.loadAd(adRequest);
                }
            }
        }

        // Has no overrides, so nothing reacts when a consume finishes.
        consumeFinishedListener = new BillingHelper.ConsumeFinishedListener() {

        };

        /**
         * Listener that notifies when inventory query operation completes.
         */
        inventoryListener = new BillingHelper.InventoryListener() {
            @Override
            public void onQueryInventoryFinished(ErrorInfo result, Inventory inventory) {
                // A failed query is dropped silently, leaving ads and purchase flags as they were.
                if (result.isFailure()) {
                    return;
                }
                // Any of the four products hides the banner and records show_ads_key false; the
                // remove-ads drawer entry disappears only when products 2, 3 and 4 are all owned.
                if (inventory.hasPurchase(PurchaseState.getProductId1()) || inventory.hasPurchase(PurchaseState.getProductId3()) || inventory.hasPurchase(PurchaseState.getProductId2()) || inventory.hasPurchase(PurchaseState.getProductId4())) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean(getString(R.string.show_ads_key), false);
                    editor.commit();
                    hideAdBanner();
                    if (inventory.hasPurchase(PurchaseState.getProductId3()) && inventory.hasPurchase(PurchaseState.getProductId2()) && inventory.hasPurchase(PurchaseState.getProductId4())) {
                        navRemoveAds.setVisibility(View.GONE);
                    }
                }

                if (inventory.hasPurchase(PurchaseState.getProductId1()) || inventory.hasPurchase(PurchaseState.getProductId3()) || inventory.hasPurchase(PurchaseState.getProductId2()) || inventory.hasPurchase(PurchaseState.getProductId4())) {

                    // Product 2 sets the "one" flag, 3 the "two" flag and 4 the "three" flag;
                    // owning product 1 alone sets none of them.
                    if (inventory.hasPurchase(PurchaseState.getProductId2())) {
                        PurchaseState.setProductOnePurchased(true);
                    }
                    if (inventory.hasPurchase(PurchaseState.getProductId3())) {
                        PurchaseState.setProductTwoPurchased(true);
                    }

                    if (inventory.hasPurchase(PurchaseState.getProductId4())) {
                        PurchaseState.setProductThreePurchased(true);
                    }

                }
            }
        };

        /**
         * Listener that notifies when a purchase flow completes.
         */
        purchaseFinishedListener = new BillingHelper.PurchaseFinishedListener() {
            @Override
            public void onPurchaseFinished(ErrorInfo result, Purchase info) {
                if (result.isFailure()) {
                    return;
                }
                // Only product 2 unlocks here, and the inventory is queried again so the flags
                // above are refreshed.
                if (info.getSku().equals(PurchaseState.getProductId2())) {
                    disableAdsAndShowThanks();
                    queryInventory();
                }
            }
        };

        // Converts 4 dp to pixels, e.g. a density of 2.0 gives an 8 px indicator.
        tabs.setSelectedTabIndicatorHeight((int) (getResources().getDisplayMetrics().density * 4.0F));

        /**
         * Clears the focused input and shows its marker; on focus loss the inputs
         * are formatted and the markers hidden.
         */
        focusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Gaining focus clears the field, and that clear runs the text watcher. For the
                // tip, the progress reset comes first, so any text the seek bar listener writes is
                // wiped by the following setText("").
                if (hasFocus) {
                    switch (view.getId()) {
                        case R.id.editBill:
                            MainActivity.this.editBill.setText("");
                            marketBill.setVisibility(View.VISIBLE);
                            marketBill.startAnimation(AppUtils.createBounceAnimation(0));
                            break;
                        case R.id.editPeople:
                            MainActivity.this.editPeople.setText("");
                            marketPeople.setVisibility(View.VISIBLE);
                            marketPeople.startAnimation(AppUtils.createBounceAnimation(0));
                            break;
                        case R.id.editTax:
                            MainActivity.this.editTax.setText("");
                            marketTax.setVisibility(View.VISIBLE);
                            marketTax.startAnimation(AppUtils.createBounceAnimation(0));
                            break;
                        case R.id.editTip:
                            MainActivity.this.seekBarPercent.setProgress(0);
                            MainActivity.this.editTip.setText("");
                            marketTip.setVisibility(View.VISIBLE);
                            marketTip.startAnimation(AppUtils.createBounceAnimation(0));
                            break;
                        default:
                            break;
                    }
                    // The keyboard is forced open only on the calculator screen, meaning no
                    // fragment is on the back stack.
                    if (getSupportFragmentManager().getBackStackEntryCount() < 1) {
                        if (view.getId() == R.id.editBill || view.getId() == R.id.editTip || view.getId() == R.id.editTax || view.getId() == R.id.editPeople) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                        } else {
                            AppUtils.hideKeyboard(MainActivity.this);
                        }
                    }
                } else {
                    AppUtils.hideKeyboard(MainActivity.this);
                    // Losing focus rewrites bill, tip and tax in their display formats; each write
                    // runs the watcher and a recalculation.
                    formatInputs();
                    hideMarketIcons();
                }

            }
        };
        editBill.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // All four editors hide the keyboard and move focus to contentMain, so the field
                // loses focus and gets formatted; returning false lets the default action handling
                // continue.
                AppUtils.hideKeyboard(MainActivity.this);
                contentMain.requestFocus();
                return false;
            }
        });
        editTax.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                AppUtils.hideKeyboard(MainActivity.this);
                contentMain.requestFocus();
                return false;
            }
        });
        editTip.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                AppUtils.hideKeyboard(MainActivity.this);
                contentMain.requestFocus();
                return false;
            }
        });
        editPeople.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                AppUtils.hideKeyboard(MainActivity.this);
                contentMain.requestFocus();
                return false;
            }
        });
// Create Typeface
        typefaceRegular = Typeface.createFromAsset(getAssets(), "fonts/Rubik-Regular.ttf");
        typefaceItalic = Typeface.createFromAsset(getAssets(), "fonts/Rubik-Italic.ttf");
        typefaceBold = Typeface.createFromAsset(getAssets(), "fonts/Rubik-Bold.ttf");
        typefaceHeading = Typeface.createFromAsset(getAssets(), "fonts/aleo-bold-webfont.ttf");
// Using typeface
        editBill.setTypeface(typefaceRegular);
        editPeople.setTypeface(typefaceRegular);
        editTax.setTypeface(typefaceRegular);
        editTip.setTypeface(typefaceRegular);
        toolbar_title.setTypeface(typefaceHeading);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // Syncing after the listener is set makes the toggle icon match the drawer's current open
        // state.
        toggle.syncState();

        // Drops one of the layout's tabs so the screen starts with one tab; the tab count then
        // works as the split flag (one tab for one payer, two for a split).
        removeTab(0);
        // Keep the people and tax controls above the views they overlap
        textPeople.bringToFront();
        textTax.bringToFront();
        textMorePeople.bringToFront();
        textMorePeople.setLongClickable(false);
        textLessPeople.setLongClickable(false);
        relPeople.bringToFront();
        imgTaxUseType.bringToFront();
        // Looked up directly rather than bound; item 0 starts highlighted because the calculator
        // is shown first.
        bottomNavigation = findViewById(R.id.navigation);
        bottomNavigation.getMenu().getItem(0).setIcon(R.drawable.ic_calculator_blu);
        bottomNavigation.getMenu().getItem(1).setIcon(R.drawable.ic_code_black_24dp);
        bottomNavigation.getMenu().getItem(2).setIcon(R.drawable.ic_money_black_24px);
        bottomNavigation.getMenu().getItem(3).setIcon(R.drawable.ic_tunner_black_24dp);

        BottomNavigationViewHelper.disableShiftMode(bottomNavigation);
        // Icons carry the visual selection and the listener returns false, so the menu does not
        // mark items as checked itself.
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.navigation_info:
                        showCalculatorDialog();
                        bottomNavigation.getMenu().getItem(0).setIcon(R.drawable.ic_calculator_24dp);
                        bottomNavigation.getMenu().getItem(1).setIcon(R.drawable.ic_code_24dp);
                        bottomNavigation.getMenu().getItem(2).setIcon(R.drawable.ic_money_black_24px);
                        bottomNavigation.getMenu().getItem(3).setIcon(R.drawable.ic_tunner_black_24dp);
                        BottomNavigationViewHelper.disableShiftMode(bottomNavigation);
                        break;
                    case R.id.navigation_money:
                        showRemoveAdsDialog();
                        bottomNavigation.getMenu().getItem(0).setIcon(R.drawable.ic_calculator_24dp);
                        bottomNavigation.getMenu().getItem(1).setIcon(R.drawable.ic_code_black_24dp);
                        bottomNavigation.getMenu().getItem(2).setIcon(R.drawable.ic_money_24dp);
                        bottomNavigation.getMenu().getItem(3).setIcon(R.drawable.ic_tunner_black_24dp);
                        BottomNavigationViewHelper.disableShiftMode(bottomNavigation);
                        break;
                    case R.id.navigation_home:
                        // Acts only when settings is on the back stack: it pops it, reloads the
                        // flags the settings may have changed, restores the banner, recalculates
                        // and shows the share icon when the bill is above zero.
                        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                            getSupportFragmentManager().popBackStackImmediate();
                            loadPreferences();
                            admob.setVisibility(View.VISIBLE);
                            bottomNavigation.getMenu().getItem(0).setIcon(R.drawable.ic_calculator_blu);
                            bottomNavigation.getMenu().getItem(1).setIcon(R.drawable.ic_code_black_24dp);
                            bottomNavigation.getMenu().getItem(2).setIcon(R.drawable.ic_money_black_24px);
                            bottomNavigation.getMenu().getItem(3).setIcon(R.drawable.ic_tunner_black_24dp);
                            BottomNavigationViewHelper.disableShiftMode(bottomNavigation);
                            recalculate();
                            if (!editBill.getText().toString().equals("") && Float.parseFloat(editBill.getText().toString().replace(',', '.')) > 0) {
                                imgShareAccount.setVisibility(View.VISIBLE);
                            }
                        }
                        break;

                    case R.id.navigation_settings:
                        bottomNavigation.getMenu().getItem(3).setIcon(R.drawable.ic_tunner_selected);
                        bottomNavigation.getMenu().getItem(2).setIcon(R.drawable.ic_money_black_24px);
                        bottomNavigation.getMenu().getItem(1).setIcon(R.drawable.ic_code_black_24dp);
                        bottomNavigation.getMenu().getItem(0).setIcon(R.drawable.ic_calculator_24dp);
                        BottomNavigationViewHelper.disableShiftMode(bottomNavigation);
                        // The settings fragment is added only once; executePendingTransactions
                        // makes the back-stack count reflect it right away for the checks
                        // elsewhere.
                        if (getSupportFragmentManager().getBackStackEntryCount() < 1) {
                            admob.setVisibility(View.GONE);
                            imgShareAccount.setVisibility(View.GONE);
                            FragmentManager settingsManager = getSupportFragmentManager();
                            settingsManager.beginTransaction().add(R.id.containerContent, new SettingsFragment()).addToBackStack(null).commit();
                            settingsManager.executePendingTransactions();
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        setupTabListener();
        // One watcher serves all four inputs, so any edit re-parses every field and ends in
        // recalculate(). An empty people field skips all of it.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (!MainActivity.this.editPeople.getText().toString().equals("")) {
                    numberOfPeople = Integer.parseInt(MainActivity.this.editPeople.getText().toString());
                    if (numberOfPeople > 1) {
                        textLessPeople.setAlpha(1f);
                    } else {
                        textLessPeople.setAlpha(0.3f);
                    }

                    // Crossing from one to two people rebuilds the pair of tabs; dropping back to
                    // one removes a tab and returns early, so that edit does not recalculate.
                    if (numberOfPeople > 1 && MainActivity.this.tabs.getTabCount() < 2) {
                        removeTab(0);
                        addTabWithTitle(getString(R.string.tab_person));
                        addTabWithTitle(getString(R.string.tab_total));
                        MainActivity.this.tabs.getTabAt(0).select();
                    } else if (numberOfPeople <= 1 && MainActivity.this.tabs.getTabCount() > 1) {
                        removeTab(0);
                        MainActivity.this.tabs.getTabAt(0).select();
                        return;
                    }

                    if (!MainActivity.this.editBill.getText().toString().equals("")) {
                        // a lone dot is expected to be followed by decimals
                        if (MainActivity.this.editBill.getText().toString().replace(',', '.').equals(".")) {
                            MainActivity.this.editBill.setText("0.");
                            MainActivity.this.editBill.setSelection(MainActivity.this.editBill.getText().length());
                        }
                        MainActivity.this.billAmount = Float.parseFloat(MainActivity.this.editBill.getText().toString().replace(',', '.'));
                        containerAccount.setVisibility(View.VISIBLE);
                        imgShareAccount.setVisibility(View.VISIBLE);
                    } else {
                        MainActivity.this.billAmount = 0f;
                        imgShareAccount.setVisibility(View.GONE);
                    }

                    // Set while the seek bar is moved below, so onProgressChanged does not write
                    // back into editTip and start another pass.
                    suppressTextWatcher = true;
                    if (!MainActivity.this.editTip.getText().toString().equals("")) {
                        if (MainActivity.this.editTip.getText().toString().replace(',', '.').equals(".")) {
                            MainActivity.this.editTip.setText("0.");
                            MainActivity.this.editTip.setSelection(MainActivity.this.editTip.getText().length());
                        }
                        if (MainActivity.this.editTip.getText().toString().equals(".")) {
                            MainActivity.this.tipAmount = 0f;
                        } else {
                            MainActivity.this.tipAmount = Float.parseFloat(MainActivity.this.editTip.getText().toString().replace(',', '.'));
                        }
                        if (MainActivity.this.tipMode.equals("%")) {
                            // Make tipbar always sync with tip
                            if (!suppressSeekBarSync) {
                                // E.g. a tip of 18% gives progress 13; tips of 30% and up pin the
                                // bar at 25.
                                if (MainActivity.this.tipAmount < 30) {
                                    MainActivity.this.seekBarPercent.setProgress((int) MainActivity.this.tipAmount - seekBarOffset);
                                } else {
                                    MainActivity.this.seekBarPercent.setProgress(25);
                                }
                            }
                            if (!MainActivity.this.editTip.getText().toString().equals("")) {
                                updateSeekBarStyle((int) MainActivity.this.tipAmount - seekBarOffset);
                            } else {
                                updateSeekBarStyle(0);
                            }
                        } else {
                            // We need to calculate the percentage again in case the income changed
                            double billAmount;
                            if (!MainActivity.this.editBill.getText().toString().equals("") && !MainActivity.this.editBill.getText().toString().equals(".")) {
                                billAmount = Float.parseFloat(MainActivity.this.editBill.getText().toString().replace(',', '.'));
                            } else {
                                billAmount = 0;
                            }
                            double tipPercentage;
                            // E.g. a bill of 80 with a tip of 12 gives 15%, i.e. progress 10;
                            // above 30% the bar is set to 31, and an empty or zero bill counts as
                            // 5%, i.e. progress 0.
                            if (billAmount != 0) {
                                tipPercentage = MainActivity.this.tipAmount * 100.0F / billAmount;
                            } else {
                                tipPercentage = 5;
                            }
                            if (!suppressSeekBarSync) {
                                if (tipPercentage <= 30) {
                                    MainActivity.this.seekBarPercent.setProgress((int) tipPercentage - seekBarOffset);
                                } else {
                                    MainActivity.this.seekBarPercent.setProgress(31);
                                }
                            }
                            updateSeekBarStyle((int) tipPercentage);
                            if (MainActivity.this.editTip.equals("")) {
                                updateSeekBarStyle(0);
                            }
                        }
                    } else {
                        MainActivity.this.tipAmount = 0f;
                    }
                    if (!MainActivity.this.editTax.getText().toString().equals("")) {
                        // a lone dot is expected to be followed by decimals
                        if (!MainActivity.this.editTax.getText().toString().replace(',', '.').equals(".")) {
                            MainActivity.this.taxAmount = Float.parseFloat(MainActivity.this.editTax.getText().toString().replace(',', '.'));
                        } else {
                            MainActivity.this.editTax.setText("0.");
                            MainActivity.this.editTax.setSelection(MainActivity.this.editTax.getText().length());
                        }
                    } else {
                        MainActivity.this.taxAmount = 0f;
                    }
                    // Runs after all four fields are parsed; the flag is cleared only afterwards
                    // so the seek bar changes above stay silent.
                    recalculate();
                    suppressTextWatcher = false;
                    return;
                }
                // Reached only when the people field is empty; numberOfPeople becomes 0 and the
                // minus control is dimmed.
                textLessPeople.setAlpha(0.3f);
                numberOfPeople = 0;
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        };

        /**
         * Set TextWatcher on our inputs, so they fire after typing.
         */
        this.editBill.addTextChangedListener(textWatcher);
        this.editTip.addTextChangedListener(textWatcher);
        this.editTax.addTextChangedListener(textWatcher);
        this.editPeople.addTextChangedListener(textWatcher);

        // All four fields share one focus listener, which branches on the view id.
        this.editPeople.setOnFocusChangeListener(focusChangeListener);
        this.editTip.setOnFocusChangeListener(focusChangeListener);
        this.editTax.setOnFocusChangeListener(focusChangeListener);
        this.editBill.setOnFocusChangeListener(focusChangeListener);

        // The logo reuses the dialog-button listener, though none of its id branches match the
        // logo's own id.
        logo.setOnClickListener(logoClickListener);
        /**
         * Setup the tip percentage SeekBar
         */
        seekBarPercent.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Skipped while the watcher or the tip-mode toggle moves the bar, so programmatic
                // progress changes never rewrite editTip.
                if (!MainActivity.this.suppressTextWatcher) {
                    if (MainActivity.this.tipMode.equals("%")) {
                        // E.g. progress 10 writes "15.00"; that write runs the watcher, which sets
                        // suppressTextWatcher before its own setProgress, ending the loop.
                        MainActivity.this.editTip.setText(String.valueOf(moneyFormat.format(seekBarOffset + i)));
                    } else {
                        double billAmount = 0;
                        if (!MainActivity.this.editBill.getText().toString().equals("") && !MainActivity.this.editBill.getText().toString().equals(".")) {
                            billAmount = Float.parseFloat(MainActivity.this.editBill.getText().toString().replace(',', '.'));
                        }
                        seekBarPercentValue = i + seekBarOffset;
                        if (i > 0) {
                            // E.g. progress 10 on a bill of 80 gives 15% of 80, so "12.00";
                            // progress 0 writes "0" rather than 5% of the bill.
                            MainActivity.this.editTip.setText(String.valueOf(moneyFormat.format(AppUtils.roundToTwoDecimals(seekBarPercentValue / 100.0 * billAmount))));
                        } else {
                            MainActivity.this.editTip.setText("0");
                        }
                    }
                    updateSeekBarStyle(i);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        shakeDetector = new ShakeDetector(this);
        shakeDetector.setListener(new ShakeDetector.OnShakeListener() {
            @Override
            public void onShake() {
                // -1 asks resetFields for a full reset to the stored defaults.
                resetFields(-1);
            }
        });

        // The marker key makes the general topic subscription happen only on the first launch.
        if (!preferences.contains(getString(R.string.TopicSubscribeOnce))) {
            TopicSubscriber.setGeneralTopicSubscribed(this, true);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(getString(R.string.TopicSubscribeOnce), true);
            editor.commit();
        }

        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

                // The banner is hidden while the drawer covers the screen; closing the drawer lets
                // updateAdVisibility decide whether it comes back.
                admob.setVisibility(View.GONE);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                /**Check first if we have premium status, if not show ad**/
                updateAdVisibility();
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }


    // Hide the ad banner and show the thank-you dialog
    private void disableAdsAndShowThanks() {
        // Shared by share success, purchase completion and ad results, so all three unlock in the
        // same way.
        AppUtils.markSharingDone(this);
        linAdmob.setVisibility(View.GONE);
        RatingDialogs.showInfoDialog(this);
    }

    // Hide the ad banner
    private void hideAdBanner() {
        AppUtils.markSharingDone(this);
        linAdmob.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Focus moves off the inputs and the keyboard is hidden before the views are torn down.
        contentMain.requestFocus();
        AppUtils.hideKeyboard(this);
        super.onDestroy();

        if (popupDialog != null && popupDialog.isShowing()) {
            popupDialog.dismiss();
        }
        //dispose of billing helper
        if (billingHelper != null) {
            try {
                // The helper is disposed and nulled on destroy; onActivityResult and
                // queryInventory expect it to be set, so they must not run after this point.
                billingHelper.dispose();
            } catch (BillingHelper.BillingException e) {
                e.printStackTrace();
            }
        }
        billingHelper = null;

    }

    @Override
    protected void onPause() {
        super.onPause();
        ((SensorManager) getSystemService(Context.SENSOR_SERVICE)).unregisterListener(shakeDetector);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        this.editBill.clearFocus();
        this.textPeople.requestFocus();
        // recreate() rebuilds the activity, so coming back from another activity runs onCreate
        // again and picks up theme and preference changes.
        recreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        shakeDetector.register();

        // Every currency symbol view is refreshed from the symbol preference ("$" if unset) on
        // each resume, so a change in settings shows up here.
        editTipSymbolMoney.setText(preferences.getString(getString(R.string.currency_symbol_key), "$"));
        editTipSymbolMoney.setVisibility(View.GONE);
        editTipSymbol.setText(preferences.getString(getString(R.string.currency_symbol_key), "$"));
        txtSymbolTotalAccountByFinal.setText(preferences.getString(getString(R.string.currency_symbol_key), "$"));
        txtSymbolTipAccountByFinal.setText(preferences.getString(getString(R.string.currency_symbol_key), "$"));
        txtSymbolTaxAccountByFinal.setText(preferences.getString(getString(R.string.currency_symbol_key), "$"));
        txtSymbolTaxAccountByPeople.setText(preferences.getString(getString(R.string.currency_symbol_key), "$"));
        txtSymbolTipAccountByPeople.setText(preferences.getString(getString(R.string.currency_symbol_key), "$"));
        txtSymbolTotalAccountByPeople.setText(preferences.getString(getString(R.string.currency_symbol_key), "$"));

        LocaleHelper.setLocale(this, preferences.getString(getString(R.string.language_key), "en"));

        updateMarketIcons();
        refreshMenuState();

        AppUtils.applyThemeBackgroundToLayouts(this, linTaxByFinal, linTipByFinal, linTaxByPeople, linTipByPeople);

        // numberOfPeople is re-read from the field and the split tabs restored, since tab state
        // may not match the field after the activity comes back.
        if (!editPeople.getText().toString().isEmpty()) {
            numberOfPeople = Integer.parseInt(editPeople.getText().toString());
        }
        if (numberOfPeople > 1 && tabs.getTabCount() < 2) {
            removeTab(0);
            addTabWithTitle(getString(R.string.tab_person));
            addTabWithTitle(getString(R.string.tab_total));
            tabs.getTabAt(0).select();
        }

        if (preferences.contains(getString(R.string.tutorial_key))) {
            if (getSupportFragmentManager().getBackStackEntryCount() < 1) {
                // With the tutorial key present, an empty or "0.00" bill takes focus on the
                // calculator screen, which also opens the keyboard through the focus listener.
                if (this.editBill.getText().toString().equals("") || this.editBill.getText().toString().equals("0.00")) {
                    this.editBill.requestFocus();
                }
            }
        }
    }

    /**
     * Takes the tip percentage and sets the styling of the seekbar progress accordingly
     *
     * @param percentage Value between 0 and 25, everything higher than 25 is displayed equally
     */
    private void updateSeekBarStyle(double percentage) {
        // The argument is only a fallback: non-empty tip text other than "0" replaces it. In %
        // mode it becomes tip - 5, floored at 0; in amount mode, tip * 100 / bill - 5 when the
        // bill is non-empty.
        if (!this.editTip.getText().toString().equals("") && !this.editTip.getText().toString().equals("0")) {
            double amount = Float.parseFloat(this.editTip.getText().toString().replace(',', '.'));
            if (this.tipMode.equals("%")) {
                percentage = amount - seekBarOffset;
                if (percentage < 0) {
                    percentage = 0;
                }
            } else {
                if (!this.editBill.getText().toString().equals("")) {
                    double billAmount = Float.parseFloat(this.editBill.getText().toString().replace(',', '.'));
                    percentage = amount * 100 / billAmount - seekBarOffset;
                }
            }
        }

        // The theme background is reapplied on every call, and this method runs on almost every
        // input change.
        AppUtils.applyThemeBackground(this.getApplication(), contentMain);
        int edge25, half50;

        if (themeName.contains("Night")) {
            this.seekBarPercent.setThumb(getResources().getDrawable(R.drawable.night_mode_thumb));
            edge25 = R.drawable.btn_tunner_night_track_edge25;
            half50 = R.drawable.btn_tunner_night_track_half50;
        } else {
            this.seekBarPercent.setThumb(getResources().getDrawable(R.drawable.light_mode_thumb));
            edge25 = R.drawable.btn_tunner_day_track_edge25;
            half50 = R.drawable.btn_tunner_day_track_half50;
        }

        // E.g. a 35% tip gives 30 and the half drawable; 20% gives 15 and the edge drawable; 5% or
        // less gives 0 and the empty track.
        if (percentage > 25) {
            this.seekBarPercent.setProgressDrawable(getResources().getDrawable(half50));
        } else if (percentage > 0 && percentage <= 25) {
            this.seekBarPercent.setProgressDrawable(getResources().getDrawable(edge25));
        } else {
            this.seekBarPercent.setProgressDrawable(getResources().getDrawable(R.drawable.btn_tunner_none_all));
        }
    }

    private void updateMarketIcons() {
        // Re-reads the theme from preferences instead of using the themeName field, and picks the
        // marker image by whether it contains "Night".
        String themeName = preferences.getString(getString(R.string.set_theme), "");
        if (themeName.contains("Night")) {
            marketBill.setImageResource(R.drawable.mercado);
            marketPeople.setImageResource(R.drawable.mercado);
            marketTax.setImageResource(R.drawable.mercado);
            marketTip.setImageResource(R.drawable.mercado);
        } else {
            marketBill.setImageResource(R.drawable.mercado_night);
            marketPeople.setImageResource(R.drawable.mercado_night);
            marketTax.setImageResource(R.drawable.mercado_night);
            marketTip.setImageResource(R.drawable.mercado_night);
        }
    }

    // Recalculates tax, tip and totals from the inputs
    private void recalculate() {
        // Reads the tip field directly. In % mode it is a percentage; otherwise it holds an
        // amount, and the tax-included branch converts it to a percentage.
        double tipPercent;
        if (this.editTip.getText().toString().equals("") || this.editTip.getText().toString().equals(".")) {
            tipPercent = 0;
        } else {
            tipPercent = Float.parseFloat(this.editTip.getText().toString().replace(',', '.'));
        }
        if (!this.editPeople.getText().toString().equals("")) {
            int persons = Integer.parseInt(this.editPeople.getText().toString());
            // An empty or zero bill skips the maths; resetFields with a real person count only
            // sets result hints.
            if (this.editBill.getText().toString().equals("") || Float.parseFloat(this.editBill.getText().toString().replace(',', '.')) == 0) {
                resetFields(persons);
            } else {
                double billAmount = Float.parseFloat(this.editBill.getText().toString().replace(',', '.'));

                double finalTip = 0;

                double finalBillFiltered = 0;
                if (persons > 1) {
                    // Per-person base share; it stays 0 for one payer because the per-person views
                    // are then hidden.
                    finalBillFiltered = billAmount / persons;
                }

                double finalTax = 0;

                double finalTotal;
                // E.g. bill 100, tax 8 in rate mode, 15% tip, 2 people: tax 8.00, per-person tax
                // 4.00, per-person base 50 + 4 = 54, and billAmount becomes 108 for the total.
                if (taxEnabled) {
                    if (!this.editTax.getText().toString().equals("") && !this.editTax.getText().toString().equals("0")) {
                        if (!taxIsPercent) {
                            double taxRate = Float.parseFloat(this.editTax.getText().toString().replace(',', '.')) / 100.0F;
                            finalTax = AppUtils.roundToTwoDecimals(Float.parseFloat(this.editBill.getText().toString().replace(',', '.')) * taxRate);
                        } else {
                            finalTax = AppUtils.roundToTwoDecimals(Float.parseFloat(this.editTax.getText().toString().replace(',', '.')));
                        }

                        if (persons > 1) {
                            this.txtTaxAccountByPeople.setText(String.valueOf(moneyFormat.format(AppUtils.roundToTwoDecimals(finalTax / persons))));
                            finalBillFiltered += finalTax / persons;
                        }
                        this.txtTaxAccountByFinal.setText(String.valueOf(moneyFormat.format(finalTax)));
                        billAmount += finalTax;
                    } else {
                        finalTax = 0;
                        // A tax field of "0" shows a zero tax without parsing; with tax disabled
                        // the tax views keep their old text but are hidden by loadPreferences.
                        this.txtTaxAccountByFinal.setText("0.00");
                    }
                }

                // When tax is included, the tip is taken on bill + tax. In amount mode the entered
                // amount is first turned into a percentage of the pre-tax bill, e.g. bill 100, tax
                // 8, amount 10 gives 10% of 108, so 10.80.
                if (taxEnabled && taxIncludedInTip) {
                    if (tipMode.equals("%")) {
                        finalTip = Float.parseFloat(this.editBill.getText().toString().replace(',', '.')) + finalTax;
                        finalTip = AppUtils.roundToTwoDecimals(finalTip * (tipPercent / 100));
                    } else {
                        tipPercent = tipPercent * 100 / Float.parseFloat(this.editBill.getText().toString().replace(',', '.'));
                        tipPercent = AppUtils.roundToTwoDecimals(tipPercent);
                        finalTip = Float.parseFloat(this.editBill.getText().toString().replace(',', '.')) + finalTax;
                        finalTip = AppUtils.roundToTwoDecimals(finalTip * (tipPercent / 100));
                    }
                } else {
                    if (tipMode.equals("%")) {
                        finalTip = Float.parseFloat(this.editBill.getText().toString().replace(',', '.')) * (tipPercent / 100);
                        finalTip = AppUtils.roundToTwoDecimals(finalTip);
                    } else {
                        // Without tax inclusion, amount mode uses the entered tip as is, rounded
                        // to cents.
                        finalTip = AppUtils.roundToTwoDecimals(tipPercent);
                    }
                }
                if (roundTip) {
                    // Rounds the tip up to the next whole unit, e.g. 15.20 becomes 16.
                    finalTip = Math.ceil(finalTip);
                }
                this.txtTipAccountByFinal.setText(String.valueOf(moneyFormat.format(finalTip)));
                // The total uses the whole-bill tip before it is split; finalTip is then reused
                // for the per-person share, e.g. 15.00 / 2 = 7.50, giving a per-person total of 54
                // + 7.50 = 61.50.
                finalTotal = billAmount + finalTip;
                if (persons > 1) {
                    finalTip = AppUtils.roundToTwoDecimals(finalTip / persons);
                    this.txtTipAccountByPeople.setText(String.valueOf(moneyFormat.format(AppUtils.roundToTwoDecimals(finalTip))));
                    this.txtTotalAccountByPeople.setText(String.valueOf(moneyFormat.format(AppUtils.roundToTwoDecimals(finalBillFiltered + finalTip))));
                }

                if (roundTotal) {
                    double rounderNumber = preferences.getInt(getString(R.string.round_total_max), 1);
                    // Rounds the total up to a multiple of the stored step (default 1), e.g.
                    // 123.40 with a step of 5 becomes 125.
                    finalTotal = Math.ceil(finalTotal / rounderNumber) * rounderNumber;
                    if (!this.editBill.getText().toString().equals("") && !this.editBill.getText().toString().equals("0")) {
                        // The displayed tip becomes whatever the rounding added: rounded total
                        // minus bill minus the shown tax, e.g. 125 - 100 - 8 = 17.
                        finalTip = finalTotal - Float.parseFloat(this.editBill.getText().toString().replace(',', '.'));
                        if (taxEnabled && this.txtTaxAccountByFinal.getText().toString().compareTo("") != 0) {
                            finalTip -= Float.parseFloat(this.txtTaxAccountByFinal.getText().toString().replace(',', '.'));
                        }

                        this.txtTipAccountByFinal.setText(String.valueOf(moneyFormat.format(AppUtils.roundToTwoDecimals(finalTip))));
                        if (persons > 1) {
                            this.txtTipAccountByPeople.setText(String.valueOf(moneyFormat.format(AppUtils.roundToTwoDecimals(finalTip / persons))));
                            this.txtTotalAccountByPeople.setText(String.valueOf(moneyFormat.format(AppUtils.roundToTwoDecimals(finalTotal / persons))));
                        }
                    }
                }
                this.txtTotalAccountByFinal.setText(String.valueOf(moneyFormat.format(AppUtils.roundToTwoDecimals(finalTotal))));
            }
            // Restyles the seek bar; the 0 is replaced by a value derived from the tip text
            // whenever one is present.
            updateSeekBarStyle(0);
        } else {
            // An empty people field collapses the split view and resets the count, leaving the
            // field empty.
            tabPersonContent.setVisibility(View.GONE);
            if (tabs.getTabAt(0) != null) {
                tabs.getTabAt(0).select();
            }
            removeTab(0);
            numberOfPeople = 0;
            this.editPeople.setText("");
        }
    }

    /**
     * Shows the content that belongs to the selected tab.
     *
     * @param position Number of the tab that is currently selected
     */
    private void showTabContent(int position) {
        // With two tabs, position 1 shows the totals and any other position shows the per-person
        // view; with one tab the totals are always shown.
        if (this.tabs.getTabCount() > 1) {
            switch (position) {
                default:
                    this.tabFinalContent.setVisibility(View.GONE);
                    this.tabPersonContent.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    this.tabFinalContent.setVisibility(View.VISIBLE);
                    this.tabPersonContent.setVisibility(View.GONE);
                    break;
            }
        } else {
            this.tabFinalContent.setVisibility(View.VISIBLE);
            this.tabPersonContent.setVisibility(View.GONE);
        }
    }

    /**
     * Hides all the little icons next to the inputs
     */
    private void hideMarketIcons() {
        // Animations are cleared first so the bounce stops, rather than running on a view that is
        // gone.
        marketBill.clearAnimation();
        marketBill.setVisibility(View.GONE);
        marketPeople.clearAnimation();
        marketPeople.setVisibility(View.GONE);
        marketTax.clearAnimation();
        marketTax.setVisibility(View.GONE);
        marketTip.clearAnimation();
        marketTip.setVisibility(View.GONE);
    }

    /**
     * Reset all input fields to their default content
     *
     * @param persons Number of persons, -1 clears all inputs
     */
    private void resetFields(int persons) {
        // Defaults are re-read on every reset, so changes made in settings apply to the next shake
        // or clear.
        defaultTax = preferences.getString(getString(R.string.tax_by_default), "0");
        defaultTip = preferences.getString(getString(R.string.tip_by_default), "0");
        if (taxEnabled) {
            this.txtTaxAccountByFinal.setHint("0.0");
            this.txtTotalAccountByFinal.setHint("0.0");

            if (persons > 1) {
                this.txtTaxAccountByPeople.setHint("0.0");
                this.txtTotalAccountByPeople.setHint("0.0");
            }

        }
        // Only -1 clears the inputs. Each setText runs the watcher, and setting people to "1" lets
        // the watcher collapse the split tabs before the tip and tax defaults go back in.
        if (persons == -1) {
            this.editTip.setText("");
            this.editTax.setText("");
            this.editBill.setText("");
            this.editPeople.setText("1");
            this.editTax.setText(defaultTax);
            this.editTip.setText(String.valueOf(moneyFormat.format(Float.parseFloat(defaultTip))));

            updateSeekBarStyle(0);
            // Same seek bar sync as in onCreate, but the seek bar listener is attached now, so
            // this setProgress may also rewrite editTip.
            this.seekBarPercent.setProgress(Math.round(Float.parseFloat(defaultTip)) - seekBarOffset);
            updateSeekBarStyle(Float.parseFloat(defaultTip));

            if (numberOfPeople > 1) {
                this.tabPersonContent.setVisibility(View.GONE);
                this.tabs.getTabAt(0).select();
                removeTab(0);
            }
            loadPreferences();
            // INVISIBLE rather than GONE hides the results while keeping their space in the
            // layout.
            this.containerAccount.setVisibility(View.INVISIBLE);
        }
    }

    private void refreshMenuState() {
        /**Need to run through the FragmentManager here, if there are any fragments in the backstack**/
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {

            bottomNavigation.getMenu().getItem(0).setIcon(R.drawable.ic_calculator_24dp);
            bottomNavigation.getMenu().getItem(3).setIcon(R.drawable.ic_tunner_selected);
            BottomNavigationViewHelper.disableShiftMode(bottomNavigation);
            admob.setVisibility(View.GONE);
            imgShareAccount.setVisibility(View.GONE);
        } else {
            if (!editBill.getText().toString().equals("") && Float.parseFloat(editBill.getText().toString().replace(',', '.')) > 0) {
                imgShareAccount.setVisibility(View.VISIBLE);
            }
            admob.setVisibility(View.VISIBLE);
            bottomNavigation.getMenu().getItem(0).setIcon(R.drawable.ic_calculator_blu);
            bottomNavigation.getMenu().getItem(3).setIcon(R.drawable.ic_tunner_black_24dp);
            BottomNavigationViewHelper.disableShiftMode(bottomNavigation);
        }
    }

    public void queryInventory() {
        try {
            // The result arrives asynchronously in inventoryListener; a billing exception is only
            // printed.
            billingHelper.queryInventoryAsync(inventoryListener);
        } catch (BillingHelper.BillingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View view = getCurrentFocus();

        // A touch outside the focused input clears its focus, which runs the focus listener's
        // formatting, and hides the keyboard; the event is still dispatched normally.
        if (view instanceof EditText) {
            Rect outRect = new Rect();
            view.getGlobalVisibleRect(outRect);

            if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                view.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onSettingsChanged(Boolean defaultsChanged) {
        // Only a change of defaults resets the tip; it reapplies the default the same way onCreate
        // does.
        if (defaultsChanged) {
            defaultTip = preferences.getString(getString(R.string.tip_by_default), "0");
            this.editTip.setText(String.valueOf(moneyFormat.format(Float.parseFloat(defaultTip))));

            updateSeekBarStyle(0);
            this.seekBarPercent.setProgress(Math.round(Float.parseFloat(defaultTip)) - seekBarOffset);
            updateSeekBarStyle(Float.parseFloat(defaultTip));
        }
    }

    public void showRemoveAdsDialog() {
        fragmentManager = getSupportFragmentManager();
        // Shows the remove-ads dialog fragment; the field keeps the manager it used.
        RemoveAdsFragment.newInstance().show(fragmentManager, "Full version");
    }

    public void removeTab(int position) {
        // Removes the tab at the given position, if there is one
        if (tabs.getTabCount() >= 1 && position < tabs.getTabCount()) {
            tabs.removeTabAt(position);
        }
    }

    public void loadPreferences() {
        // Called on creation, on reset, on back and on returning from settings, so the flags and
        // their views follow what settings stored.
        taxEnabled = preferences.getBoolean(getString(R.string.tax_enabled), false);
        taxIncludedInTip = preferences.getBoolean(getString(R.string.tax_included_in_tip), false);

        if (taxEnabled) {
            this.taxIncludeOption.setVisibility(View.VISIBLE);
            this.linTaxByPeople.setVisibility(View.VISIBLE);
            this.linTaxByFinal.setVisibility(View.VISIBLE);
        } else {
            this.taxIncludeOption.setVisibility(View.GONE);
            this.linTaxByPeople.setVisibility(View.GONE);
            this.linTaxByFinal.setVisibility(View.GONE);
        }

        roundTotal = preferences.getBoolean(getString(R.string.round_total_enabled), false);
        if (roundTotal) {
            this.txtFinalTotalRounded.setVisibility(View.VISIBLE);
        } else {
            this.txtFinalTotalRounded.setVisibility(View.GONE);
        }

        roundTip = preferences.getBoolean(getString(R.string.round_tip_enabled), false);
        if (roundTip) {
            this.txtFinalTipRounded.setVisibility(View.VISIBLE);
        } else {
            this.txtFinalTipRounded.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Drawer entries are handled by onViewClicked through their click bindings, so this
        // listener handles nothing.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass on the activity result to the helper for handling
        if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            // not handled, so handle it ourselves
            super.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == requestCodeAds) {
            // Both OK and cancel from the ads request unlock, so dismissing counts the same as
            // finishing.
            if (resultCode == RESULT_OK || resultCode == RESULT_CANCELED) {
                disableAdsAndShowThanks();
            }
        }

        if (requestCode == facebookRequestCode) {
            if (resultCode == RESULT_OK) {
                facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }

        // Request code 250 re-subscribes the general topic whatever the result code.
        if (requestCode == 250) {
            TopicSubscriber.setGeneralTopicSubscribed(this, true);
        }

        if (requestCode == requestCodeBilling) {
            if (resultCode == RESULT_OK) {
                // The flag is set only if product_four_key is absent; the activity then restarts
                // with the same intent and the new onCreate shows the info dialog.
                if (!preferences.contains(getString(R.string.product_four_key))) {
                    PurchaseState.setProductFourPurchased(true);
                }
                Intent i = getIntent();
                finish();
                startActivity(i);

            }
        }
    }

    @Override
    public void onBackPressed() {
        // Flags are reloaded before the back action, in case settings changed them.
        DrawerLayout drawer = findViewById(R.id.drawer);
        loadPreferences();
        BottomNavigationViewHelper.disableShiftMode(bottomNavigation);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
            AppUtils.hideKeyboard(this);
            AppUtils.hideKeyboard(this);
        } else {
            super.onBackPressed();
        }
        // Any back-stack entry left after the default handling is popped at once, the banner
        // restored and the share icon shown for a positive bill, before the menu icons are
        // refreshed.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            admob.setVisibility(View.VISIBLE);
            getSupportFragmentManager().popBackStackImmediate();
            if (!editBill.getText().toString().equals("") && Float.parseFloat(editBill.getText().toString().replace(",", ".")) > 0) {
                imgShareAccount.setVisibility(View.VISIBLE);
            }
        }
        refreshMenuState();

    }

    @OnClick({R.id.imgFollowByFacebook, R.id.imgShareByTwitter, R.id.imgShareAccount, R.id.imgUseTypeTax, R.id.imgUseType, R.id.textLessPeople, R.id.textMorePeople, R.id.txtClear})
    public void onClick(View v) {
        // The count is refreshed from the field before any case uses it; an empty field counts as
        // one person.
        if (this.editPeople != null) {
            if (!this.editPeople.getText().toString().isEmpty()) {
                numberOfPeople = Integer.parseInt(this.editPeople.getText().toString());
            } else {
                numberOfPeople = 1;
            }
        }
        switch (v.getId()) {
            case R.id.img_follow_facebook:
                drawer.closeDrawer(Gravity.START);
                try {
                    // The app-specific link is tried first; if starting it throws, the web page
                    // link is opened instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.facebook_page_app))));
                } catch (Exception e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.facebook_page_url))));
                }
                break;
            case R.id.img_follow_twitter:
                drawer.closeDrawer(Gravity.START);
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.twitter_page_app))));
                } catch (Exception e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.twitter_page_url))));
                }
                break;
            case R.id.txt_clear:
                // May show an interstitial, then resets every input to the stored defaults.
                AppUtils.maybeShowInterstitialAd(this);
                resetFields(-1);
                break;
            case R.id.text_more_people:
                // Writing the field runs the watcher, which already rebuilds the split tabs; the
                // counter is then raised to match the new text.
                this.editPeople.setText(String.valueOf(numberOfPeople + 1));
                numberOfPeople++;
                if (numberOfPeople > 1 && this.tabs.getTabCount() < 2) {
                    removeTab(0);
                    addTabWithTitle(getString(R.string.tab_person));
                    addTabWithTitle(getString(R.string.tab_total));
                    this.tabs.getTabAt(0).select();
                }
                this.textLessPeople.setAlpha(1f);
                break;
            case R.id.text_less_people:
                numberOfPeople--;
                // The count never goes below 1, and reaching 1 collapses the split view and dims
                // the minus control.
                if (numberOfPeople < 1) {
                    numberOfPeople = 1;
                } else if (numberOfPeople < 2) {
                    this.tabPersonContent.setVisibility(View.GONE);
                    this.tabs.getTabAt(0).select();
                    removeTab(0);
                    this.textLessPeople.setAlpha(0.3f);
                } else {
                    this.textLessPeople.setAlpha(1f);
                }
                this.editPeople.setText(String.valueOf(numberOfPeople));
                break;
            case R.id.img_tax_use_type: {
                double billAmount;
                double taxAmount = 0;
                if (!this.editBill.getText().toString().equals("")) {
                    billAmount = Float.parseFloat(this.editBill.getText().toString().replace(',', '.'));
                } else {
                    this.seekBarPercent.setProgress(0);
                    updateSeekBarStyle(0);
                    billAmount = 0;
                }

                if (!this.editTax.getText().toString().equals("")) {
                    taxAmount = Float.parseFloat(this.editTax.getText().toString().replace(',', '.'));
                }
                // Converts the entered tax between rate and amount. E.g. rate 8 on bill 50 becomes
                // an amount of 4.0, and amount 4 on bill 50 becomes rate 8.0; with a zero bill the
                // rate becomes 0. The result is written unformatted, through String.valueOf.
                if (!taxIsPercent) {

                    this.imgTaxUseType.setImageResource(R.drawable.use_percent);
                    taxIsPercent = true;
                    txtTaxType.setVisibility(View.GONE);
                    taxAmount = taxAmount / 100 * billAmount;
                } else {
                    this.imgTaxUseType.setImageResource(R.drawable.use_money);
                    taxIsPercent = false;
                    txtTaxType.setVisibility(View.VISIBLE);
                    taxAmount = AppUtils.roundToThreeDecimals(taxAmount);
                    taxAmount = billAmount != 0 ? taxAmount * 100 / billAmount : 0;
                    taxAmount = AppUtils.roundToThreeDecimals(taxAmount);

                }
                this.editTax.setText(String.valueOf(AppUtils.roundToThreeDecimals(taxAmount)));
                break;
            }

            case R.id.img_use_type: {
                // Both flags are raised so the tip rewrite below neither moves the seek bar from
                // the watcher nor bounces back through the seek bar listener.
                this.suppressTextWatcher = true;
                this.suppressSeekBarSync = true;
                // the new mode is applied only after the inputs are converted
                String newTipMode = AppUtils.setTipValue(getApplication(), tipMode);
                if (tipMode.equals("%")) {
                    this.imgUseType.setImageResource(R.drawable.use_percent);
                    this.editTipSymbolMoney.setVisibility(View.VISIBLE);
                    this.editTipcurrency.setVisibility(View.INVISIBLE);
                    // Converting from %: 15 on a bill of 80 becomes an amount of 12.00; an empty
                    // or "0.00" bill gives a tip of 0 and progress 0.
                    if (!this.editBill.getText().toString().equals("") && !this.editBill.getText().toString().equals("0.00")) {
                        if (!this.editTip.getText().toString().equals("")) {
                            this.editTip.setText(String.valueOf(moneyFormat.format(AppUtils.roundToTwoDecimals(Float.parseFloat(this.editTip.getText().toString().replace(',', '.')) / 100.0F * Float.parseFloat(this.editBill.getText().toString().replace(',', '.'))))));
                        }
                    } else {
                        this.editTip.setText(moneyFormat.format(0L));
                        this.suppressTextWatcher = true;
                        this.seekBarPercent.setProgress(0);
                        this.suppressTextWatcher = false;
                    }
                } else {
                    this.imgUseType.setImageResource(R.drawable.use_money);
                    this.editTipSymbolMoney.setVisibility(View.GONE);
                    this.editTipcurrency.setVisibility(View.VISIBLE);
                    if (!this.editBill.getText().toString().equals("") && !this.editTip.getText().toString().equals("")) {
                        // Converting from an amount: 12 on a bill of 80 becomes 15.00 percent.
                        this.editTip.setText(String.valueOf(moneyFormat.format(AppUtils.roundToTwoDecimals(Float.parseFloat(this.editTip.getText().toString().replace(',', '.')) * 100.0F / Float.parseFloat(this.editBill.getText().toString().replace(',', '.'))))));
                    } else {
                        this.editTip.setText(moneyFormat.format(0L));
                        this.suppressTextWatcher = true;
                        this.seekBarPercent.setProgress(0);
                        this.suppressTextWatcher = false;
                    }

                }
                // The mode switches only after editTip holds the converted value, so the watcher
                // passes run during the rewrite still used the old mode; the recalculate that
                // follows uses the new one.
                tipMode = newTipMode;
                recalculate();
                this.suppressTextWatcher = false;
                this.suppressSeekBarSync = false;
                break;
            }

            case R.id.img_share_account: {
                AppUtils.loadInterstitialAd(MainActivity.this);
                // The share text is built from the displayed results; "%" follows the tax in rate
                // mode and the tip in % mode, and a per-person line is added only for more than
                // one payer.
                String text = getString(R.string.calculated_amounts) + "\n\n";
                // currencySymbol was read from the currency preference in onCreate, not from the
                // symbol views refreshed in onResume.
                text += getString(R.string.bill_amount) + ": " + currencySymbol + " " + this.editBill.getText() + "\n";
                if (taxEnabled) {
                    text += getString(R.string.tax_amount) + ": " + currencySymbol + " " + this.txtTaxAccountByFinal.getText() + " (" + this.editTax.getText();
                    if (!taxIsPercent) {
                        text += "%";
                    }
                    text += ")\n";
                }
                text += getString(R.string.tip_amount) + ": " + currencySymbol + " " + this.txtTipAccountByFinal.getText().toString() + " (" + this.editTip.getText();
                if (this.tipMode.equals("%")) {
                    text += "%";
                }
                text += ")\n";
                text += getString(R.string.result_total) + ": " + currencySymbol + " " + this.txtTotalAccountByFinal.getText().toString() + "\n";
                if (numberOfPeople > 1) {
                    text += getString(R.string.split_between, String.valueOf(numberOfPeople)) + "\n";
                    String perPerson = getString(R.string.per_people);
                    perPerson = perPerson.toUpperCase();
                    String person = getString(R.string.tab_person).toUpperCase();
                    text += perPerson + " " + person + ": " + currencySymbol + " " + this.txtTotalAccountByPeople.getText().toString() + "\n";
                }
                text += "\n\n" + getString(R.string.menu_about_sharing_text);
                // The same text is copied to the clipboard and handed to the share flow.
                AppUtils.copyToClipboard(this, text);
                AppUtils.shareText(this, text);
                break;
            }

            default:
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every window focus gain and loss, not only the first one, and restores the
        // navigation icons each time.
        RatingDialogs.showWelcomeDialog(this);

        bottomNavigation.getMenu().getItem(1).setIcon(R.drawable.ic_code_black_24dp);
        bottomNavigation.getMenu().getItem(2).setIcon(R.drawable.ic_money_black_24px);
        /**Need to run through the FragmentManager here, if there are any fragments in the backstack**/
        if (getSupportFragmentManager().getBackStackEntryCount() < 1) {
            bottomNavigation.getMenu().getItem(0).setIcon(R.drawable.ic_calculator_blu);
        } else {
            bottomNavigation.getMenu().getItem(3).setIcon(R.drawable.ic_tunner_selected);
        }
        BottomNavigationViewHelper.disableShiftMode(bottomNavigation);
        AppUtils.hideKeyboard(this);
    }

    // adds a tab without icon, only a string title
    private void addTabWithTitle(String title) {
        // Tabs added this way carry only text; the listener from setupTabListener maps their
        // positions to content.
        tabs.addTab(tabs.newTab().setText(title));
    }

    /*
     * Billing Code
     */

    private void setupBilling() {
        try {
            // If decoding throws, the exception is printed and the undecoded key is passed to the
            // helper.
            licenseKey = LicenseHelper.decode(licenseKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        billingHelper = new BillingHelper(this, licenseKey);
        billingHelper.enableDebugLogging(false, "TIP-CALCULATOR");

        // Setup is asynchronous; on success the helper is shared through PurchaseState, the
        // inventory query starts and the Play billing service is bound through an intent
        // restricted to its package.
        billingHelper.startSetup(new BillingHelper.OnSetupFinishedListener() {

            @Override
            public void onSetupFinished(ErrorInfo result) {
                if (!result.isSuccess()) {
                    return;
                }
                PurchaseState purchaseState = PurchaseState.getInstance();
                purchaseState.setBillingHelper(billingHelper);

                createBillingConnection();
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");

                try {

                    billingHelper.queryInventoryAsync(inventoryListener);
                    if (billingServiceConnection != null && MainActivity.this != null) {
                        MainActivity.this.bindService(intent, billingServiceConnection, Context.BIND_AUTO_CREATE);

                        // bindService connects asynchronously, so this reads the bundle from an
                        // earlier connection, which is null until onServiceConnected has run.
                        purchaseInfo = PurchaseState.getPriceAndCurrency(skuDetailsBundle, PurchaseState.getProductId1());
                    }

                } catch (Exception e) {
                    e.getMessage();
                }


            }
        });
    }

    private void formatInputs() {
        double value;
        // Bill and tip are rounded to cents and shown with two decimals, tax to three, e.g. a tax
        // of 7.25 shows as 7.250; empty fields become zero strings. Each write runs the watcher.
        if (!this.editBill.getText().toString().equals("")) {
            value = Float.parseFloat(this.editBill.getText().toString().replace(',', '.'));
            value = AppUtils.roundToTwoDecimals(value);
            this.editBill.setText(String.valueOf(moneyFormat.format(value)));
        } else {
            this.editBill.setText("0.00");
        }
        if (!this.editTip.getText().toString().equals("")) {
            value = Float.parseFloat(this.editTip.getText().toString().replace(',', '.'));
            value = AppUtils.roundToTwoDecimals(value);
            this.editTip.setText(String.valueOf(moneyFormat.format(value)));
        } else {
            this.editTip.setText("0.00");
        }
        if (!this.editTax.getText().toString().equals("")) {
            value = Float.parseFloat(this.editTax.getText().toString().replace(',', '.'));
            value = AppUtils.roundToThreeDecimals(value);
            this.editTax.setText(String.valueOf(taxFormat.format(value)));
        } else {
            this.editTax.setText("0.000");
        }
    }


    private void setupTabListener() {
        // All three callbacks route to showTabContent. TabLayout reports the unselected tab before
        // the selected one, so the selected tab's position decides what stays visible.
        this.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTabContent(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                showTabContent(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                showTabContent(tab.getPosition());
            }
        });
    }

    private void showCalculatorDialog() {
        // The view is built in code, and the ids looked up below must exist in it.
        View layout = new CalculatorView(this, 0);

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.FullscreenStyle);
        builder.setCancelable(true);

        layout.findViewById(R.id.dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both close buttons dismiss the dialog and may then show an interstitial; a
                // dialog that is already gone is left alone.
                if (popupDialog != null && popupDialog.isShowing()) {
                    popupDialog.dismiss();
                    AppUtils.maybeShowInterstitialAd(MainActivity.this);
                }
            }
        });

        layout.findViewById(R.id.button_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupDialog != null && popupDialog.isShowing()) {
                    popupDialog.dismiss();
                    AppUtils.maybeShowInterstitialAd(MainActivity.this);
                }
            }
        });

        builder.setView(layout);

        // Stored so onDestroy and other handlers can dismiss it.
        popupDialog = builder.show();
    }

    public void createBillingConnection() {
        // On connect, product details for all ids are requested (API version 3, "inapp"). Element
        // 0 of the result for products 2, 3 and 4 goes to PurchaseState's token, order and payload
        // setters in turn. Disconnecting drops the service reference.
        billingServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                billingService = null;
            }

            @Override
            public void onServiceConnected(ComponentName name,
                                           IBinder service) {
                billingService = IInAppBillingService.Stub.asInterface(service);

                if (billingService != null) {
                    // query in-app product details

                    Bundle querySkus = new Bundle();
                    querySkus.putStringArrayList("ITEM_ID_LIST",
                            PurchaseState.getAllProductIds());
                    try {
                        skuDetailsBundle = billingService.getSkuDetails(3, getPackageName(), "inapp", querySkus);

                        purchaseInfo = new String[2];

                        purchaseInfo = PurchaseState.getPriceAndCurrency(skuDetailsBundle, PurchaseState.getProductId2());
                        if (purchaseInfo[0] != null) {
                            PurchaseState.setPurchaseToken(purchaseInfo[0]);
                        }

                        purchaseInfo = PurchaseState.getPriceAndCurrency(skuDetailsBundle, PurchaseState.getProductId3());
                        if (purchaseInfo[0] != null) {
                            PurchaseState.setOrderId(purchaseInfo[0]);
                        }

                        purchaseInfo = PurchaseState.getPriceAndCurrency(skuDetailsBundle, PurchaseState.getProductId4());
                        if (purchaseInfo[0] != null) {
                            PurchaseState.setDeveloperPayload(purchaseInfo[0]);
                        }

                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }


    @OnClick({R.id.linAnotherApps, R.id.linDiffentPhoneNumber, R.id.linIncrementTips, R.id.linLiteVerison, R.id.linMakeDonation, R.id.linRegionTaxesTips, R.id.linRepeatedTip, R.id.linMoreApps, R.id.linNewApp, R.id.linPartnerApp, R.id.nav_feedback, R.id.nav_free_course, R.id.nav_rate, R.id.nav_remove_ads, R.id.nav_share})
    public void onViewClicked(View view) {
        // The drawer closes before any entry's action, whichever entry was tapped.
        drawer.closeDrawer(Gravity.START);

        switch (view.getId()) {
            case R.id.linAnotherApps:
                // Store entries open the store page for the package named in the matching string
                // resource.
                AppUtils.openUrl(this, "https://play.google.com/store/apps/details?id=" + getString(R.string.calendar_package_name));
                break;
            case R.id.linDiffentPhoneNumber:
                AppUtils.openUrl(this, "https://play.google.com/store/apps/details?id=" + getString(R.string.diference_package_name));
                break;
            case R.id.linIncrementTips:
                AppUtils.openUrl(this, "https://play.google.com/store/apps/details?id=" + getString(R.string.increment_package_name));
                break;
            case R.id.linLiteVerison:
                AppUtils.openUrl(this, "https://play.google.com/store/apps/details?id=" + getString(R.string.package_name_lite));
                break;
            case R.id.linMakeDonation:
                AppUtils.openUrl(this, "https://play.google.com/store/apps/details?id=" + getString(R.string.tip_package_name));
                break;
            case R.id.linRegionTaxesTips:
                AppUtils.openUrl(this, "https://play.google.com/store/apps/details?id=" + getString(R.string.region_package_name));
                break;
            case R.id.linRepeatedTip:
                AppUtils.openUrl(this, "https://play.google.com/store/apps/details?id=" + getString(R.string.repeated_package_name));
                break;
            case R.id.linMoreApps:
                AppUtils.openUrl(this, "https://play.google.com/store/apps/details?id=" + getString(R.string.more_apps_package_name));
                break;
            case R.id.linNewApp:
                AppUtils.openUrl(this, "https://play.google.com/store/apps/details?id=" + getString(R.string.new_app_package_name));
                break;
            case R.id.linPartnerApp:
                AppUtils.openUrl(this, "https://play.google.com/store/apps/details?id=" + getString(R.string.partner_app_package_name));
                break;
            case R.id.nav_feedback:
                RatingDialogs.showFeedbackDialog(this);
                break;
            case R.id.nav_free_course:
                AppUtils.openUrl(this, getString(R.string.url_free_course));
                break;
            case R.id.nav_rate:
                RatingDialogs.showRatingDialog(this);
                break;
            case R.id.nav_remove_ads:
                showRemoveAdsDialog();
                break;
            case R.id.nav_share: {
                AlertDialog.Builder inviteDialogBuilder = new AlertDialog.Builder(this);

                LayoutInflater inflater = (LayoutInflater) this
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                inviteDialogBuilder.setCancelable(true);

                View v = inflater.inflate(R.layout.new_version_dialog, null);

                // The dialog's buttons reuse logoClickListener, whose id branches handle invite,
                // follow and store.
                v.findViewById(R.id.new_version_btn_invite_friends).setOnClickListener(logoClickListener);
                v.findViewById(R.id.new_version_btn_follow_by_facebook).setOnClickListener(logoClickListener);
                v.findViewById(R.id.new_version_btnPlayStore).setOnClickListener(logoClickListener);

                inviteDialogBuilder.setView(v);
                // Kept in popupDialog so the dialog's store button and onDestroy can dismiss it.
                popupDialog = inviteDialogBuilder.show();

                break;
            }
            default:
                break;
        }
    }

    public void updateAdVisibility() {
        if (admob != null) {
            // Reads the premium flag from its own preferences file, not the one held in
            // preferences, and only toggles the AdView rather than its container.
            SharedPreferences p = getSharedPreferences("preferences_name", Context.MODE_PRIVATE);
            boolean isAdsDisabled = p.getBoolean("premium_status_key", false);
            if (isAdsDisabled) {
                admob.setVisibility(View.GONE);
            } else {
                admob.setVisibility(View.VISIBLE);
            }
        }
    }
}
