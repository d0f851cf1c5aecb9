/*
 * Shows and saves the tip calculator settings: the tax switch, the tax-included notice, the
 * rounding type and step, the default tip and tax, and links to the language, currency and color
 * screens. onCreateView applies the stored theme and locale, inflates and binds the views, wires
 * the listeners and calls restoreSettings so the controls match what is stored. Each handler
 * writes its preference key with commit as soon as a control changes. The default tip and tax go
 * through the shared text watcher, which also calls the host's SettingsCallback. onAttach must run
 * first so listener is set, and onCreateView sets prefs before restoreSettings and onStart read
 * it.
 */
package com.dallevio.apps.utilities.tipcalculator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;

import app.billing.AppUtils;
import app.notify.LocaleHelper;
import app.notify.TopicSubscriber;

/**
 * One instance serves as click listener and checked-change listener for several views, and each
 * handler branches on the view id it receives.
 */
public class SettingsFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    //region atributos
    @BindView(R.id.settingsFragment)
    LinearLayout settingsFragment;
    /**
     * Its checked state is stored under prefs_priceSchemaTax and decides whether the two
     * tax-included rows are shown.
     */
    @BindView(R.id.settingsOptionTax)
    Switch settingsOptionTax;
    /**
     * Its checked state is stored under prefs_noticeInclude.
     */
    @BindView(R.id.settingsNoticeTaxInclude)
    Switch settingsNoticeTaxInclude;
    /**
     * restoreSettings fills this with the value stored under prefs_appRating.
     */
    @BindView(R.id.settingsSchema)
    CustomTextView settingsSchema;

    @BindView(R.id.settingsLenguage)
    RelativeLayout settingsLenguage;
    @BindView(R.id.settingsOptionSchema)
    RelativeLayout
            settingsOptionSchema;

    /**
     * Holds the stored currency symbol followed by three spaces.
     */
    @BindView(R.id.currencyOption)
    CustomTextView currencyOption;

    @BindView(R.id.settingsCurrency)
    RelativeLayout
            settingsCurrency;

    /**
     * Visible only while the tax switch is on.
     */
    @BindView(R.id.settingsLinearTaxInclude)
    LinearLayout settingsLinearTaxInclude;

    /**
     * Visible only while the tax switch is on; it also gets the focus listener, so focusing this
     * row clears the tax field.
     */
    @BindView(R.id.settingsRelativeTaxInclude)
    RelativeLayout settingsRelativeTaxInclude;

    /**
     * Holds the none, tip and total rounding choices.
     */
    @BindView(R.id.radioGroupTypeRound)
    RadioGroup radioGroupTypeRound;
    @BindView(R.id.radioTip)
    RadioButton radioTip;
    @BindView(R.id.radioNone)
    RadioButton radioNone;
    @BindView(R.id.radioTotal)
    RadioButton radioTotal;
    /**
     * Its text always names the rounding type that is currently selected.
     */
    @BindView(R.id.labelTypeRound)
    CustomTextView labelTypeRound;
    /**
     * Holds the 1, 5, 10 and 20 step buttons and is shown only when the rounding type is total.
     */
    @BindView(R.id.radioRounds)
    RadioGroup radioRounds;
    @BindView(R.id.radioRound20)
    RadioButton radioRound20;
    @BindView(R.id.radioRound10)
    RadioButton radioRound10;
    @BindView(R.id.radioRound5)
    RadioButton radioRound5;
    @BindView(R.id.radioRound1)
    RadioButton radioRound1;
    /**
     * Its background switches between the active and normal rounded drawables as the tax switch
     * changes.
     */
    @BindView(R.id.settings_option_tax_row)
    LinearLayout settings_option_tax_row;
    /**
     * Gets the focus listener, so focusing this row clears the tip field.
     */
    @BindView(R.id.settingsDefaulTip)
    RelativeLayout settingsDefaulTip;

    @BindView(R.id.tipdefault)
            EditText tipDefault;
    @BindView(R.id.taxdefault)
            EditText taxDefault;

    /**
     * Holds the theme name stored under prefs_appTheme.
     */
    @BindView(R.id.schema)
    CustomTextView
            schema;

    /**
     * Receives the background of the selected theme.
     */
    @BindView(R.id.content_settings_lineal)
    LinearLayout
            contentSettingsLineal;
    /**
     * Hidden in onStart for premium users.
     */
    @BindView(R.id.linAdmob)
    LinearLayout linAdmob;

    //region atributos
    private Intent intent;
    /**
     * First set in onCreateView; each handler loads it again from the same preferences file before
     * writing.
     */
    private SharedPreferences prefs;
    /**
     * Supplied by AppUtils and used to show a two-decimal value when a field loses focus.
     */
    private DecimalFormat decimalFormat;
    /**
     * One instance is shared by both default fields and their two rows, and it branches on the
     * view id.
     */
    private View.OnFocusChangeListener focusListener;
    /**
     * Sent with the language screen request; the request is started on the activity, so the result
     * goes to the activity.
     */
    private int requestCode = 250;
    //endregion

    //region Interface
    SettingsCallback listener;
    /**
     * In this code it is only ever called with true, from afterTextChanged.
     */
    public interface SettingsCallback{
        void onSettingsChanged(Boolean defaultsChanged);
    }
    //endregion


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The theme is set before inflation so the inflated views take its styles.
        getActivity().setTheme(AppUtils.getThemeStyle(getActivity()));
        // Variable data startup application
        prefs = getActivity().getSharedPreferences(getActivity().getString(R.string.prefs), Context.MODE_PRIVATE);
        // The locale is applied before inflation so strings load in the stored language, with "en"
        // when none is stored.
        LocaleHelper.setLocale(getActivity(), prefs.getString(getString(R.string.prefs_appLocaleCode), "en"));
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Must run before any bound field is used; it also wires the @OnClick list to onClick.
        ButterKnife.bind(this, view);
        decimalFormat = AppUtils.getTwoDecimalFormat(getContext());
        // These two switches also appear in the @OnClick list, so a tap can reach both handlers;
        // both store the same checked value.
        settingsOptionTax.setOnCheckedChangeListener(this);
        settingsNoticeTaxInclude.setOnCheckedChangeListener(this);
        // settingsOptionSchema is not in the @OnClick list, so it is wired by hand here; either
        // way the click reaches onClick.
        settingsOptionSchema.setOnClickListener(this);
        settingsCurrency.setOnClickListener(this);

        // Runs before the text watchers are attached, so filling in the stored defaults does not
        // write them back. The checked-change listeners are already attached, though, so a switch
        // restored to a state other than its layout state runs onCheckedChanged.
        restoreSettings();

        // When you leave the focus of an edittext, perform the following operation. IMES (soft keyboards shown)
        focusListener = new View.OnFocusChangeListener() {
            /* Method when it is gaining or losing focus*/
            @Override
            public void onFocusChange(View view, boolean b) {
                /* When receive focus */
                if (b) {
                    // Focusing either a field or its row clears that field so a new value can be
                    // typed.
                    switch (view.getId()) {
                        case R.id.settingsDefaulTip:
                        case R.id.tipdefault:
                            tipDefault.setText("");
                            InputMethodManager   inputMethodManagerTip =(InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            // Brings up the soft keyboard for the cleared field.
                            inputMethodManagerTip.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                            break;
                        case R.id.settingsRelativeTaxInclude:
                        case R.id.taxdefault:
                            taxDefault.setText("");
                            InputMethodManager inputMethodManagerTax =(InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManagerTax.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                            break;
                        default:
                            break;
                    }
                }  /* When you lose focus */
                else {
                    // Both fields are rewritten whenever either one loses focus. Each setText
                    // fires the text watcher, so the formatted text is what ends up stored. A
                    // comma is turned into a dot before parsing, so "7,456" is parsed as 7.456 and
                    // shown rounded to two decimals. A lone point or comma counts as empty.
                    if (!taxDefault.getText().toString().equals("") && !taxDefault.getText().toString().replace(',', '.').equals(".")) {
                        // Float.parseFloat throws NumberFormatException for text it can't read,
                        // such as "1.2.3"; a lone separator never gets here because the check
                        // above sends it to the zero branch.
                        taxDefault.setText(String.valueOf(decimalFormat.format(AppUtils.roundToTwoDecimals(Float.parseFloat(taxDefault.getText().toString().replace(',','.'))))));
                    } else {
                        // The zero value is turned into text with String.valueOf and does not pass
                        // through decimalFormat.
                        taxDefault.setText(String.valueOf(AppUtils.roundToTwoDecimals(new Double("0"))));
                    }

                    if (!tipDefault.getText().toString().equals("") && !tipDefault.getText().toString().replace(',', '.').equals(".")) {
                        tipDefault.setText(String.valueOf(decimalFormat.format(AppUtils.roundToTwoDecimals(Float.parseFloat(tipDefault.getText().toString().replace(',','.'))))));
                    } else {
                        tipDefault.setText(String.valueOf(AppUtils.roundToTwoDecimals(new Double("0"))));
                    }

                }
            }
        };
        taxDefault.setOnFocusChangeListener(focusListener);
        // One watcher serves both fields, and any edit to either field saves both of them.
        taxDefault.addTextChangedListener(textWatcher);
        tipDefault.setOnFocusChangeListener(focusListener);
        tipDefault.addTextChangedListener(textWatcher);
        // Giving the rows the same listener lets focus on a row act like focus on its field.
        settingsRelativeTaxInclude.setOnFocusChangeListener(focusListener);
        settingsDefaulTip.setOnFocusChangeListener(focusListener);

        // Empty when no theme name is stored.
        schema.setText(prefs.getString(getString(R.string.prefs_appTheme), ""));
        currencyOption.setText(prefs.getString(getString(R.string.prefs_appCurrencySymbol), "") + "   ");

        AppUtils.applyThemeBackground(getActivity(), contentSettingsLineal); // applied the theme selected
        // Closes the keyboard so the screen opens with no field being edited.
        AppUtils.hideKeyboard(getActivity());
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Premium is decided by whether the key exists, whatever value it holds.
        Boolean isPremiun = prefs.contains(getString(R.string.prefs_premiun));
        if (isPremiun) {
            linAdmob.setVisibility(View.GONE);
        } else {
            // Ads stay on when the showAdmob key is missing.
            boolean ads = prefs.getBoolean(getString(R.string.prefs_showAdmob),true);
            if (ads) {
                AdRequest adRequest = AppUtils.buildAdRequest(getActivity().getApplicationContext());
                // The banner is looked up in the activity's layout rather than the fragment's;
                // with no such view, nothing is loaded.
                AdView adView = getActivity().findViewById(R.id.adView);
                if (adView != null) {
                    adView.loadAd(adRequest);
                }
            }
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The preferences are loaded again from the same file before writing.
        prefs = getActivity().getSharedPreferences(getActivity().getString(R.string.prefs), Context.MODE_PRIVATE);
        switch (compoundButton.getId()) {
            case R.id.settingsOptionTax:
                // The interstitial helper runs on every change of either switch, including changes
                // made by restoreSettings.
                AppUtils.maybeShowInterstitialAd(getActivity());
                if (settingsOptionTax.isChecked()) {
                    settingsLinearTaxInclude.setVisibility(View.VISIBLE);
                    settingsRelativeTaxInclude.setVisibility(View.VISIBLE);
                    settings_option_tax_row.setBackgroundResource(R.drawable.rounded_corners_linear_active);
                } else {
                    settingsLinearTaxInclude.setVisibility(View.GONE);
                    settingsRelativeTaxInclude.setVisibility(View.GONE);
                    settings_option_tax_row.setBackgroundResource(R.drawable.rounded_corners_linear);
                }
                // commit writes synchronously and stores the state the rows were just updated to
                // show.
                prefs.edit().putBoolean(getString(R.string.prefs_priceSchemaTax), settingsOptionTax.isChecked()).commit();
                break;
            case R.id.settingsNoticeTaxInclude:
                AppUtils.maybeShowInterstitialAd(getActivity());
                prefs.edit().putBoolean(getString(R.string.prefs_noticeInclude), settingsNoticeTaxInclude.isChecked()).commit();
                break;
        }
    }

    /**
     * Checks and highlights the stored step and uses 1 when none is stored; any other stored value
     * checks nothing. It never dims the other buttons, so restoreSettings dims all four first.
     */
    private void updateRoundRadios() {
        int roundStep = prefs.getInt(getString(R.string.prefs_roundValue), 1);
        switch (roundStep) {
            case 1:
                radioRound1.setChecked(true);
                radioRound1.getBackground().setAlpha(fullAlpha);
                break;
            case 5:
                radioRound5.setChecked(true);
                radioRound5.getBackground().setAlpha(fullAlpha);
                break;
            case 10:
                radioRound10.setChecked(true);
                radioRound10.getBackground().setAlpha(fullAlpha);
                break;
            case 20:
                radioRound20.setChecked(true);
                radioRound20.getBackground().setAlpha(fullAlpha);
                break;
        }
    }

    private void restoreSettings() {
        // Every option starts dim so that only the restored choice ends up at full alpha.
        radioRound1.getBackground().setAlpha(dimAlpha);
        radioRound5.getBackground().setAlpha(dimAlpha);
        radioRound10.getBackground().setAlpha(dimAlpha);
        radioRound20.getBackground().setAlpha(dimAlpha);

        radioTip.getBackground().setAlpha(dimAlpha);
        radioNone.getBackground().setAlpha(dimAlpha);
        radioTotal.getBackground().setAlpha(dimAlpha);


        if (prefs.getBoolean(getString(R.string.prefs_priceSchemaTax), false)){
            settingsLinearTaxInclude.setVisibility(View.VISIBLE);
            settingsRelativeTaxInclude.setVisibility(View.VISIBLE);
            settingsOptionTax.setChecked(true);
        } else {
            settingsLinearTaxInclude.setVisibility(View.GONE);
            settingsRelativeTaxInclude.setVisibility(View.GONE);
            settingsOptionTax.setChecked(false);
        }

        // Select the stored rounding type
        if (!prefs.getBoolean(getString(R.string.prefs_rounding_types_tip), false) &&
                !prefs.getBoolean(getString(R.string.prefs_rounding_types_total), false)) {
            radioRounds.setVisibility(View.GONE);
            labelTypeRound.setText(R.string.rounding_types_none);
            radioNone.setChecked(true);
            radioNone.getBackground().setAlpha(fullAlpha);
        } else if (prefs.getBoolean(getString(R.string.prefs_rounding_types_tip), false) &&
                !prefs.getBoolean(getString(R.string.prefs_rounding_types_total), false)) {
            radioRounds.setVisibility(View.GONE);
            labelTypeRound.setText(R.string.rounding_types_tip);
            radioTip.setChecked(true);
            radioTip.getBackground().setAlpha(fullAlpha);
        } else {
            radioRounds.setVisibility(View.VISIBLE);
            labelTypeRound.setText(R.string.rounding_types_total);
            radioTotal.setChecked(true);
            radioTotal.getBackground().setAlpha(fullAlpha);
            // The step buttons are refreshed only here because they are hidden for the other two
            // types.
            updateRoundRadios();
        }

        boolean isIncludeSetting = prefs.getBoolean(getString(R.string.prefs_noticeInclude), false);
        settingsNoticeTaxInclude.setChecked(isIncludeSetting);
        // With no stored default this is null, and TextView shows null as an empty field.
        String defaultTip = prefs.getString(getString(R.string.prefs_defaultTip), null);
        tipDefault.setText(defaultTip);
        String defaultTax = prefs.getString(getString(R.string.prefs_defaultTax), null);
        taxDefault.setText(defaultTax);
        settingsSchema.setText(prefs.getString(getString(R.string.prefs_appRating), null));
    }

    /**
     * ButterKnife sends clicks on every id listed here to this method, which then switches on the
     * id.
     */
    @OnClick({R.id.radioNone, R.id.radioTip, R.id.radioTotal, R.id.radioRound1, R.id.radioRound5, R.id.radioRound10, R.id.radioRound20, R.id.settingsLenguage, R.id.settingsCurrency, R.id.settingsNoticeTaxInclude, R.id.settingsOptionTax})
    @Override
    public void onClick(View view) {
        prefs = getActivity().getSharedPreferences(getActivity().getString(R.string.prefs), Context.MODE_PRIVATE);
        switch (view.getId()) {
            case R.id.radio_round_1:
                // The step is stored first, then only its button is raised to full alpha and the
                // other three are dimmed.
                prefs.edit().putInt(getString(R.string.prefs_roundValue), 1).commit();
                radioRound1.getBackground().setAlpha(fullAlpha);
                radioRound5.getBackground().setAlpha(dimAlpha);
                radioRound10.getBackground().setAlpha(dimAlpha);
                radioRound20.getBackground().setAlpha(dimAlpha);
                break;
            case R.id.radio_round_5:
                prefs.edit().putInt(getString(R.string.prefs_roundValue), 5).commit();
                radioRound1.getBackground().setAlpha(dimAlpha);
                radioRound5.getBackground().setAlpha(fullAlpha);
                radioRound10.getBackground().setAlpha(dimAlpha);
                radioRound20.getBackground().setAlpha(dimAlpha);
                break;
            case R.id.radio_round_10:
                prefs.edit().putInt(getString(R.string.prefs_roundValue), 10).commit();
                radioRound1.getBackground().setAlpha(dimAlpha);
                radioRound5.getBackground().setAlpha(dimAlpha);
                radioRound10.getBackground().setAlpha(fullAlpha);
                radioRound20.getBackground().setAlpha(dimAlpha);
                break;
            case R.id.radio_round_20:
                prefs.edit().putInt(getString(R.string.prefs_roundValue), 20).commit();
                radioRound1.getBackground().setAlpha(dimAlpha);
                radioRound5.getBackground().setAlpha(dimAlpha);
                radioRound10.getBackground().setAlpha(dimAlpha);
                radioRound20.getBackground().setAlpha(fullAlpha);
                break;
            case R.id.radio_total:
                // Choosing total shows the step buttons, and updateRoundRadios highlights the
                // stored step.
                AppUtils.maybeShowInterstitialAd(getActivity());
                radioRounds.setVisibility(View.VISIBLE);
                radioTip.getBackground().setAlpha(dimAlpha);
                radioNone.getBackground().setAlpha(dimAlpha);
                radioTotal.getBackground().setAlpha(fullAlpha);
                labelTypeRound.setText(R.string.rounding_types_total);
                // Total is stored as tip false and total true, the pair restoreSettings reads as
                // total.
                prefs.edit().putBoolean(getString(R.string.prefs_rounding_types_tip), false).commit();
                prefs.edit().putBoolean(getString(R.string.prefs_rounding_types_total), true).commit();
                updateRoundRadios();
                break;
            case R.id.radio_tip:
                AppUtils.maybeShowInterstitialAd(getActivity());
                radioRounds.setVisibility(View.GONE);
                radioTip.getBackground().setAlpha(fullAlpha);
                radioNone.getBackground().setAlpha(dimAlpha);
                radioTotal.getBackground().setAlpha(dimAlpha);

                labelTypeRound.setText(R.string.rounding_types_tip);

                // Tip is stored as tip true and total false.
                prefs.edit().putBoolean(getString(R.string.prefs_rounding_types_tip), true).commit();
                prefs.edit().putBoolean(getString(R.string.prefs_rounding_types_total), false).commit();
                break;
            case R.id.radio_none:
                AppUtils.maybeShowInterstitialAd(getActivity());
                radioRounds.setVisibility(View.GONE);
                radioTip.getBackground().setAlpha(dimAlpha);
                radioNone.getBackground().setAlpha(fullAlpha);
                radioTotal.getBackground().setAlpha(dimAlpha);

                labelTypeRound.setText(R.string.rounding_types_none);
                // None is stored as both false, which is also what restoreSettings assumes when
                // neither key exists.
                prefs.edit().putBoolean(getString(R.string.prefs_rounding_types_tip), false).commit();
                prefs.edit().putBoolean(getString(R.string.prefs_rounding_types_total), false).commit();
                break;
            case R.id.settings_lenguage:
                intent = new Intent(getActivity(), LanguageSettings.class);
                // The general topic subscription is turned off before the language screen opens.
                TopicSubscriber.setGeneralTopicSubscribed(getActivity(), false);
                getActivity().startActivityForResult(intent, requestCode);
                break;
            case R.id.settings_currency:
                intent = new Intent(getActivity(), CurrencySettings.class); // Start Activiy Preference Menu
                // In this code the currency text is set only in onCreateView, so a changed symbol
                // shows the next time the view is created.
                startActivity(intent);
                break;
            case R.id.settings_option_schema:
                intent = new Intent(getActivity(), ColorSettings.class); // Start Activiy Preference Menu
                startActivity(intent);
                break;
            case R.id.settingsNoticeTaxInclude:
                // Stores the switch's state as it is after the tap.
                prefs.edit().putBoolean(getString(R.string.prefs_noticeInclude), settingsNoticeTaxInclude.isChecked()).commit();
                break;
            case R.id.settingsOptionTax:
                if (settingsOptionTax.isChecked()) {
                    settingsLinearTaxInclude.setVisibility(View.VISIBLE);
                    settingsRelativeTaxInclude.setVisibility(View.VISIBLE);
                    settings_option_tax_row.setBackgroundResource(R.drawable.rounded_corners_linear_active);
                } else {
                    settingsLinearTaxInclude.setVisibility(View.GONE);
                    settingsRelativeTaxInclude.setVisibility(View.GONE);
                    settings_option_tax_row.setBackgroundResource(R.drawable.rounded_corners_linear);
                }
                // Same update and commit as the tax branch of onCheckedChanged.
                prefs.edit().putBoolean(getString(R.string.prefs_priceSchemaTax), settingsOptionTax.isChecked()).commit();
                break;
        }
    }
    //region Option background transparency
    /* Background alpha for unselected and selected options */
    private int dimAlpha = 102, fullAlpha = 255;
    //endregion

    TextWatcher textWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Saves both fields on every edit, including the clearing done on focus gain. A lone "."
        // or "," is stored as "0" and an empty field as "0.00". A comma becomes a dot, so "12,5" is
        // stored as "12.5".
        public void afterTextChanged(Editable s) {
            // The preferences are loaded again from the same file before the two values are
            // written.
            prefs = getActivity().getSharedPreferences(getActivity().getString(R.string.prefs), Context.MODE_PRIVATE);
            String defaultTip ="0";
            String defaultTax="0";
            // Each field is read on its own terms, so editing the tip field also saves the tax
            // field as it is; an empty tax field is saved as "0.00" at the same time.
            if (!tipDefault.getText().toString().equals("")){
                if (tipDefault.getText().toString().replace(',', '.').equals(".")) {
                    defaultTip = "0";
                } else {
                    defaultTip = tipDefault.getText().toString().replace(',','.');
                }

            } else {
                defaultTip = "0.00";
            }
            if (!taxDefault.getText().toString().equals("")) {
                if (taxDefault.getText().toString().replace(',', '.').equals(".")) {
                    defaultTax = "0";
                } else {
                    defaultTax = taxDefault.getText().toString().replace(',','.');
                }
            } else {
                defaultTax = "0.00";
            }

            prefs.edit().putString(getString(R.string.prefs_defaultTip),defaultTip).commit();
            // listener is non-null here only because onAttach cast the host activity.
            listener.onSettingsChanged(true);
            prefs.edit().putString(getString(R.string.prefs_defaultTax),defaultTax).commit();
        }
    };

    /**
     * The cast is checked on attach so a host that lacks SettingsCallback fails at once rather
     * than on the first edit.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            /* The host activity must implement SettingsCallback */
            listener = (SettingsCallback) activity;
        } catch (ClassCastException e) {
            // The new exception carries the activity's toString in its message and replaces the
            // original cast exception.
            throw new ClassCastException(activity.toString() + " must implement onSomeEventListener");
        }
    }
}
