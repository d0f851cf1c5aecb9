/*
 * Binds the views of the settings screen to fields of a SettingsFragment and sends their clicks to
 * the fragment's onClick. The constructor looks up each view by id under the given root, casts it
 * and stores it on the target. Eleven of those views also get a debounced click listener, and this
 * class keeps its own reference to each of them so the listener can be removed later. unbind may
 * run only once: it nulls every field the constructor set, drops the target and then detaches each
 * listener.
 */
package com.dallevio.apps.utilities.tipcalculator;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Unbinder, so whoever holds the instance returned for a fragment can release all of
 * these bindings through unbind.
 */
public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null here is how a second unbind call is detected.
   */
  private SettingsFragment target;

  /**
   * This field and the ten View fields below hold the views that got a click listener. They exist
   * only so unbind can detach those listeners, because the fragment's own typed fields are nulled
   * before the listeners are removed.
   */
  private View settingsLenguageView;

  private View radioTotalView;

  private View radioTipView;

  private View radioNoneView;

  private View radioRoundsView;

  private View radioRound1View;

  private View radioRound5View;

  private View radioRound10View;

  private View radioRound20View;

  private View settingsOptionSchemaView;

  private View settingsCurrencyView;

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws, and the description
   * string names the field in the error. Views are bound in order, so a failure partway through
   * leaves the earlier target fields set and the later ones untouched.
   */
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are found and cast in one call, and no reference to them is
    // kept here.
    target.tipDefault = Utils.findRequiredViewAsType(source, R.id.tipdefault, "field 'tipDefault'", EditText.class);
    target.settings_option_tax_row = Utils.findRequiredViewAsType(source, R.id.settings_option_tax_row, "field 'settings_option_tax_row'", LinearLayout.class);
    target.settingsOptionTax = Utils.findRequiredViewAsType(source, R.id.settingsOptionTax, "field 'settingsOptionTax'", Switch.class);
    target.settingsNoticeTaxInclude = Utils.findRequiredViewAsType(source, R.id.settingsNoticeTaxInclude, "field 'settingsNoticeTaxInclude'", Switch.class);
    target.settingsLinearTaxInclude = Utils.findRequiredViewAsType(source, R.id.settings_linear_tax_include, "field 'settingsLinearTaxInclude'", LinearLayout.class);
    target.taxDefault = Utils.findRequiredViewAsType(source, R.id.taxdefault, "field 'taxDefault'", EditText.class);
    target.settingsRelativeTaxInclude = Utils.findRequiredViewAsType(source, R.id.settingsRelativeTaxInclude, "field 'settingsRelativeTaxInclude'", RelativeLayout.class);
    target.settingsDefaulTip = Utils.findRequiredViewAsType(source, R.id.settingsDefaulTip, "field 'settingsDefaulTip'", RelativeLayout.class);
    target.settingsFragment = Utils.findRequiredViewAsType(source, R.id.settings_fragment, "field 'settingsFragment'", LinearLayout.class);
    target.settingsSchema = Utils.findRequiredViewAsType(source, R.id.settings_schema, "field 'settingsSchema'", CustomTextView.class);
    // Clickable views take two steps. The plain View is found first so it can be stored and given
    // a listener, and then it is cast for the fragment's typed field. The description also names
    // onClick, so a failed lookup reports both bindings.
    view = Utils.findRequiredView(source, R.id.settings_lenguage, "field 'settingsLenguage' and method 'onClick'");
    target.settingsLenguage = Utils.castView(view, R.id.settings_lenguage, "field 'settingsLenguage'", RelativeLayout.class);
    // Kept so unbind can call setOnClickListener(null) on exactly this view.
    settingsLenguageView = view;
    // The debouncing listener ignores a further click until its re-enable has been posted to the
    // main thread, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven clickable views share this one handler. onClick must therefore tell them
        // apart by the View it receives, for example by its id.
        target.onClick(v);
      }
    });
    target.currencyOption = Utils.findRequiredViewAsType(source, R.id.currency_option, "field 'currencyOption'", CustomTextView.class);
    target.schema = Utils.findRequiredViewAsType(source, R.id.schema, "field 'schema'", CustomTextView.class);
    target.labelTypeRound = Utils.findRequiredViewAsType(source, R.id.label_type_round, "field 'labelTypeRound'", CustomTextView.class);
    target.contentSettingsLineal = Utils.findRequiredViewAsType(source, R.id.content_settings_lineal, "field 'contentSettingsLineal'", LinearLayout.class);
    // The same find, cast, store and listen pattern as the language row, repeated for each
    // rounding-mode radio button.
    view = Utils.findRequiredView(source, R.id.radio_total, "field 'radioTotal' and method 'onClick'");
    target.radioTotal = Utils.castView(view, R.id.radio_total, "field 'radioTotal'", RadioButton.class);
    radioTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_tip, "field 'radioTip' and method 'onClick'");
    target.radioTip = Utils.castView(view, R.id.radio_tip, "field 'radioTip'", RadioButton.class);
    radioTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_none, "field 'radioNone' and method 'onClick'");
    target.radioNone = Utils.castView(view, R.id.radio_none, "field 'radioNone'", RadioButton.class);
    radioNoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The group that holds the rounding-type buttons is only bound and gets no listener, unlike
    // radioRounds below.
    target.radioGroupTypeRound = Utils.findRequiredViewAsType(source, R.id.radio_group_type_round, "field 'radioGroupTypeRound'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.radio_rounds, "field 'radioRounds' and method 'onClick'");
    // Cast to RadioGroup, not RadioButton, so a click anywhere on this group itself reaches
    // onClick as well as clicks on its buttons.
    target.radioRounds = Utils.castView(view, R.id.radio_rounds, "field 'radioRounds'", RadioGroup.class);
    radioRoundsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four rounding-step buttons follow. Each one is bound and routed to onClick the same way.
    view = Utils.findRequiredView(source, R.id.radio_round_1, "field 'radioRound1' and method 'onClick'");
    target.radioRound1 = Utils.castView(view, R.id.radio_round_1, "field 'radioRound1'", RadioButton.class);
    radioRound1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_round_5, "field 'radioRound5' and method 'onClick'");
    target.radioRound5 = Utils.castView(view, R.id.radio_round_5, "field 'radioRound5'", RadioButton.class);
    radioRound5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_round_10, "field 'radioRound10' and method 'onClick'");
    target.radioRound10 = Utils.castView(view, R.id.radio_round_10, "field 'radioRound10'", RadioButton.class);
    radioRound10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_round_20, "field 'radioRound20' and method 'onClick'");
    target.radioRound20 = Utils.castView(view, R.id.radio_round_20, "field 'radioRound20'", RadioButton.class);
    radioRound20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The schema and currency rows are RelativeLayouts that act as buttons and go through the same
    // onClick handler.
    view = Utils.findRequiredView(source, R.id.settings_option_schema, "field 'settingsOptionSchema' and method 'onClick'");
    target.settingsOptionSchema = Utils.castView(view, R.id.settings_option_schema, "field 'settingsOptionSchema'", RelativeLayout.class);
    settingsOptionSchemaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_currency, "field 'settingsCurrency' and method 'onClick'");
    target.settingsCurrency = Utils.castView(view, R.id.settings_currency, "field 'settingsCurrency'", RelativeLayout.class);
    settingsCurrencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound last, with no listener.
    target.linAdmob = Utils.findRequiredViewAsType(source, R.id.lin_admob, "field 'linAdmob'", LinearLayout.class);
  }

  /**
   * Clears the bindings in a fixed order: first the target reference, then the fragment's fields,
   * then the listeners on the stored views.
   */
  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // A second call finds target null and throws, so unbinding twice fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other work, so even if a later step throws, a retry is refused.
    this.target = null;

    target.tipDefault = null;
    target.settings_option_tax_row = null;
    target.settingsOptionTax = null;
    target.settingsNoticeTaxInclude = null;
    target.settingsLinearTaxInclude = null;
    target.taxDefault = null;
    target.settingsRelativeTaxInclude = null;
    target.settingsDefaulTip = null;
    target.settingsFragment = null;
    target.settingsSchema = null;
    target.settingsLenguage = null;
    target.currencyOption = null;
    target.schema = null;
    target.labelTypeRound = null;
    target.contentSettingsLineal = null;
    target.radioTotal = null;
    target.radioTip = null;
    target.radioNone = null;
    target.radioGroupTypeRound = null;
    target.radioRounds = null;
    target.radioRound1 = null;
    target.radioRound5 = null;
    target.radioRound10 = null;
    target.radioRound20 = null;
    target.settingsOptionSchema = null;
    target.settingsCurrency = null;
    target.linAdmob = null;

    // Removing the listener drops the anonymous DebouncingOnClickListener, which captured the
    // target, so the view no longer holds a reference back to the fragment.
    settingsLenguageView.setOnClickListener(null);
    settingsLenguageView = null;
    radioTotalView.setOnClickListener(null);
    radioTotalView = null;
    radioTipView.setOnClickListener(null);
    radioTipView = null;
    radioNoneView.setOnClickListener(null);
    radioNoneView = null;
    radioRoundsView.setOnClickListener(null);
    radioRoundsView = null;
    radioRound1View.setOnClickListener(null);
    radioRound1View = null;
    radioRound5View.setOnClickListener(null);
    radioRound5View = null;
    radioRound10View.setOnClickListener(null);
    radioRound10View = null;
    radioRound20View.setOnClickListener(null);
    radioRound20View = null;
    settingsOptionSchemaView.setOnClickListener(null);
    settingsOptionSchemaView = null;
    settingsCurrencyView.setOnClickListener(null);
    settingsCurrencyView = null;
  }
}
