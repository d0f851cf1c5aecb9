/*
 * Binds MainActivity to its inflated layout: the constructor finds each view in source by id,
 * stores it on a target field and, for clickable controls, installs a listener that forwards the
 * click to target.onClick(View) or target.onViewClicked(View). Every click passes through one of
 * these two shared handlers with the clicked view as argument, so the target decides what each
 * control does. Each view given a listener is also kept in a private field here, which unbind()
 * later uses to detach listeners before clearing both sets of fields.
 */
package com.dallevio.apps.utilities.tipcalculator;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value is how unbind() recognises that
   * it has already run.
   */
  private MainActivity target;

  /**
   * This View field and the ones below exist only for unbind(): each holds a control that received
   * a listener, so the listener can be removed later. Some, such as linAnotherAppsView, have no
   * matching field on the target.
   */
  private View moreePeopleView;

  private View lessPeopleView;

  private View followFacebookView;

  private View useTypeView;

  private View taxUseTypeView;

  private View followTwitterView;

  private View clearView;

  private View shareAccountView;

  private View removeAdsView;

  private View linAnotherAppsView;

  private View linDiffentPhoneNumberView;

  private View linIncrementTipsView;

  private View linLiteVerisonView;

  private View linMakeDonationView;

  private View linRegionTaxesTipsView;

  private View linRepeatedTipView;

  private View linMoreAppsView;

  private View linNewAppView;

  private View linPartnerAppView;

  private View navFeedbackView;

  private View navFreeCourseView;

  private View navRateView;

  private View navShareView;

  /**
   * Lookups run in a fixed order, and each required one throws as soon as its id is missing or its
   * view has the wrong class. Fields assigned before that point stay set on the target, and no
   * binding object is returned to undo them. The local view variable is reused for every control
   * that gets a listener, so each value matters only until it is stored in its private field.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: throws when the id is absent or the found view is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    target.tabPersonContent = Utils.findRequiredViewAsType(source, R.id.tab_person_content, "field 'tabPersonContent'", LinearLayout.class);
    target.tabFinalContent = Utils.findRequiredViewAsType(source, R.id.tab_final_content, "field 'tabFinalContent'", LinearLayout.class);
    // Fetched untyped first because the one object is needed both as a View to hold the listener
    // and, after castView checks its class, as a CustomTextView for the target's field. The
    // description text names both the field and the handler, so a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.text_more_people, "field 'textMorePeople' and method 'onClick'");
    target.textMorePeople = Utils.castView(view, R.id.text_more_people, "field 'textMorePeople'", CustomTextView.class);
    moreePeopleView = view;
    // DebouncingOnClickListener calls doClick only when no earlier debounced click is still being
    // handled, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view through unchanged; because textMorePeople and textLessPeople
        // both call onClick(View), this argument is the only thing that tells them apart.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_less_people, "field 'textLessPeople' and method 'onClick'");
    target.textLessPeople = Utils.castView(view, R.id.text_less_people, "field 'textLessPeople'", CustomTextView.class);
    lessPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only lookups with no listener: they throw if the id is absent or the view is not a
    // CustomTextView, and unbind() later only clears the target's field for them.
    target.editTipSymbol = Utils.findRequiredViewAsType(source, R.id.edit_tip_currency, "field 'editTipSymbol'", CustomTextView.class);
    target.editBillcurrency = Utils.findRequiredViewAsType(source, R.id.edit_bill_currency, "field 'editBillcurrency'", CustomTextView.class);
    target.textPeople = Utils.findRequiredViewAsType(source, R.id.text_people, "field 'textPeople'", CustomTextView.class);
    target.textTax = Utils.findRequiredViewAsType(source, R.id.text_tax, "field 'textTax'", CustomTextView.class);
    // Optional lookup: if the layout has no tabs id, the field is set to null instead of throwing,
    // so target code reading tabs has to allow for null. The same holds for tabPerson, tabFinal,
    // admob, contentMain and relPeople below.
    target.tabs = Utils.findOptionalViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.editTipcurrency = Utils.findRequiredViewAsType(source, R.id.edit_tip_money, "field 'editTipcurrency'", CustomTextView.class);
    target.seekBarPercent = Utils.findRequiredViewAsType(source, R.id.sb_percent, "field 'seekBarPercent'", SeekBar.class);
    // No listener is attached to these inputs here; this class only hands them to the target.
    target.editPeople = Utils.findRequiredViewAsType(source, R.id.editPeople, "field 'editPeople'", EditText.class);
    target.editTax = Utils.findRequiredViewAsType(source, R.id.editTax, "field 'editTax'", EditText.class);
    target.editBill = Utils.findRequiredViewAsType(source, R.id.editBill, "field 'editBill'", EditText.class);
    target.editTip = Utils.findRequiredViewAsType(source, R.id.editTip, "field 'editTip'", EditText.class);
    target.tabPerson = Utils.findOptionalViewAsType(source, R.id.tab_person, "field 'tabPerson'", TabItem.class);
    target.tabFinal = Utils.findOptionalViewAsType(source, R.id.tab_final, "field 'tabFinal'", TabItem.class);
    target.txtTaxAccountByPeople = Utils.findRequiredViewAsType(source, R.id.txt_tax_account_by_people, "field 'txtTaxAccountByPeople'", TextView.class);
    target.txtTaxType = Utils.findRequiredViewAsType(source, R.id.txt_tax_type, "field 'txtTaxType'", CustomTextView.class);
    target.txtTipAccountByPeople = Utils.findRequiredViewAsType(source, R.id.txt_tip_by_people, "field 'txtTipAccountByPeople'", CustomTextView.class);
    target.txtTotalAccountByPeople = Utils.findRequiredViewAsType(source, R.id.txt_total_by_people, "field 'txtTotalAccountByPeople'", CustomTextView.class);
    target.txtTaxAccountByFinal = Utils.findRequiredViewAsType(source, R.id.txt_tax_account_by_final, "field 'txtTaxAccountByFinal'", CustomTextView.class);
    target.txtTipAccountByFinal = Utils.findRequiredViewAsType(source, R.id.txt_tip_by_team, "field 'txtTipAccountByFinal'", CustomTextView.class);
    target.txtTotalAccountByFinal = Utils.findRequiredViewAsType(source, R.id.txt_total_by_team, "field 'txtTotalAccountByFinal'", CustomTextView.class);
    target.containerAccount = Utils.findRequiredViewAsType(source, R.id.container_account, "field 'containerAccount'", AppBarLayout.class);
    target.relTax = Utils.findRequiredViewAsType(source, R.id.rel_tax, "field 'relTax'", RelativeLayout.class);
    target.taxIncludeOption = Utils.findRequiredViewAsType(source, R.id.tax_include_options, "field 'taxIncludeOption'", LinearLayout.class);
    // Optional, unlike linAdmob further down, which is required; a layout may omit the ad view
    // itself but must still contain that container.
    target.admob = Utils.findOptionalViewAsType(source, R.id.ad_view, "field 'admob'", AdView.class);
    target.txtFinalTipRounded = Utils.findRequiredViewAsType(source, R.id.adj_tip_by_team, "field 'txtFinalTipRounded'", CustomTextView.class);
    target.txtFinalTotalRounded = Utils.findRequiredViewAsType(source, R.id.adj_total_by_team, "field 'txtFinalTotalRounded'", CustomTextView.class);
    // The image controls follow the same find, cast, store and listen pattern as the people
    // buttons, and every one reports to onClick(View).
    view = Utils.findRequiredView(source, R.id.img_follow_facebook, "field 'imgFollowFacebook' and method 'onClick'");
    target.imgFollowFacebook = Utils.castView(view, R.id.img_follow_facebook, "field 'imgFollowFacebook'", ImageView.class);
    followFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_use_type, "field 'imgUseType' and method 'onClick'");
    target.imgUseType = Utils.castView(view, R.id.img_use_type, "field 'imgUseType'", ImageView.class);
    useTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_tax_use_type, "field 'imgTaxUseType' and method 'onClick'");
    target.imgTaxUseType = Utils.castView(view, R.id.img_tax_use_type, "field 'imgTaxUseType'", ImageView.class);
    taxUseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_follow_twitter, "field 'imgFollowTwitter' and method 'onClick'");
    target.imgFollowTwitter = Utils.castView(view, R.id.img_follow_twitter, "field 'imgFollowTwitter'", ImageView.class);
    followTwitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linTaxByPeople = Utils.findRequiredViewAsType(source, R.id.lin_tax_by_people, "field 'linTaxByPeople'", LinearLayout.class);
    target.linTipByFinal = Utils.findRequiredViewAsType(source, R.id.lin_tip_by_team, "field 'linTipByFinal'", LinearLayout.class);
    target.linTipByPeople = Utils.findRequiredViewAsType(source, R.id.lin_tip_by_people, "field 'linTipByPeople'", LinearLayout.class);
    target.contentMain = Utils.findOptionalViewAsType(source, R.id.content_main, "field 'contentMain'", LinearLayout.class);
    target.relPeople = Utils.findOptionalViewAsType(source, R.id.rel_people, "field 'relPeople'", RelativeLayout.class);
    target.linAdmob = Utils.findRequiredViewAsType(source, R.id.lin_admob, "field 'linAdmob'", LinearLayout.class);
    target.linTaxByFinal = Utils.findRequiredViewAsType(source, R.id.lin_tax_by_team, "field 'linTaxByFinal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_clear, "field 'txtClear' and method 'onClick'");
    target.txtClear = Utils.castView(view, R.id.txt_clear, "field 'txtClear'", CustomTextView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.nav_view = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'nav_view'", NavigationView.class);
    view = Utils.findRequiredView(source, R.id.img_share_account, "field 'imgShareAccount' and method 'onClick'");
    target.imgShareAccount = Utils.castView(view, R.id.img_share_account, "field 'imgShareAccount'", ImageView.class);
    shareAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", CustomTextView.class);
    target.txtSymbolTotalAccountByFinal = Utils.findRequiredViewAsType(source, R.id.txt_symbol_total_by_team, "field 'txtSymbolTotalAccountByFinal'", CustomTextView.class);
    target.txtSymbolTipAccountByFinal = Utils.findRequiredViewAsType(source, R.id.txt_symbol_tip_by_team, "field 'txtSymbolTipAccountByFinal'", CustomTextView.class);
    target.txtSymbolTaxAccountByFinal = Utils.findRequiredViewAsType(source, R.id.txt_symbol_tax_account_by_final, "field 'txtSymbolTaxAccountByFinal'", CustomTextView.class);
    target.txtSymbolTaxAccountByPeople = Utils.findRequiredViewAsType(source, R.id.txt_symbol_tax_account_by_people, "field 'txtSymbolTaxAccountByPeople'", CustomTextView.class);
    target.txtSymbolTipAccountByPeople = Utils.findRequiredViewAsType(source, R.id.txt_symbol_tip_by_people, "field 'txtSymbolTipAccountByPeople'", CustomTextView.class);
    target.txtSymbolTotalAccountByPeople = Utils.findRequiredViewAsType(source, R.id.txt_symbol_total_by_people, "field 'txtSymbolTotalAccountByPeople'", CustomTextView.class);
    target.editTipSymbolMoney = Utils.findRequiredViewAsType(source, R.id.edit_tip_symbol_money, "field 'editTipSymbolMoney'", CustomTextView.class);
    target.marketBill = Utils.findRequiredViewAsType(source, R.id.market_bill, "field 'marketBill'", ImageView.class);
    target.marketPeople = Utils.findRequiredViewAsType(source, R.id.market_people, "field 'marketPeople'", ImageView.class);
    target.marketTax = Utils.findRequiredViewAsType(source, R.id.market_tax, "field 'marketTax'", ImageView.class);
    target.marketTip = Utils.findRequiredViewAsType(source, R.id.market_tip, "field 'marketTip'", ImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    // From here on, every listener calls onViewClicked(View) instead of onClick(View), so that
    // handler receives navRemoveAds and every control bound after it.
    view = Utils.findRequiredView(source, R.id.nav_remove_ads, "field 'navRemoveAds' and method 'onViewClicked'");
    target.navRemoveAds = Utils.castView(view, R.id.nav_remove_ads, "field 'navRemoveAds'", LinearLayout.class);
    removeAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound for its click only: the target has no field for this view, so the private
    // linAnotherAppsView is its only reference here and unbind() has nothing to clear on the
    // target for it. The remaining lin and nav lookups below repeat this pattern.
    view = Utils.findRequiredView(source, R.id.linAnotherApps, "method 'onViewClicked'");
    linAnotherAppsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linDiffentPhoneNumber, "method 'onViewClicked'");
    linDiffentPhoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linIncrementTips, "method 'onViewClicked'");
    linIncrementTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linLiteVerison, "method 'onViewClicked'");
    linLiteVerisonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linMakeDonation, "method 'onViewClicked'");
    linMakeDonationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linRegionTaxesTips, "method 'onViewClicked'");
    linRegionTaxesTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linRepeatedTip, "method 'onViewClicked'");
    linRepeatedTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linMoreApps, "method 'onViewClicked'");
    linMoreAppsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linNewApp, "method 'onViewClicked'");
    linNewAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linPartnerApp, "method 'onViewClicked'");
    linPartnerAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_feedback, "method 'onViewClicked'");
    navFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_free_course, "method 'onViewClicked'");
    navFreeCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_rate, "method 'onViewClicked'");
    navRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last listener installed; once the constructor returns, all twenty-three private view fields
    // are non-null, and unbind() relies on that.
    view = Utils.findRequiredView(source, R.id.nav_share, "method 'onViewClicked'");
    navShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the binding: clears the stored target, nulls every view field the constructor
   * assigned on it, then detaches and drops each click listener.
   */
  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws because the first one already cleared this.target; unbind() cannot be
    // repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a retry still hits the check
    // above.
    this.target = null;

    target.toolbar = null;
    target.drawer = null;
    target.tabPersonContent = null;
    target.tabFinalContent = null;
    target.textMorePeople = null;
    target.textLessPeople = null;
    target.editTipSymbol = null;
    target.editBillcurrency = null;
    target.textPeople = null;
    target.textTax = null;
    // Optional fields are nulled as well; setting a field to null when a missing view had already
    // left it null changes nothing.
    target.tabs = null;
    target.editTipcurrency = null;
    target.seekBarPercent = null;
    target.editPeople = null;
    target.editTax = null;
    target.editBill = null;
    target.editTip = null;
    target.tabPerson = null;
    target.tabFinal = null;
    target.txtTaxAccountByPeople = null;
    target.txtTaxType = null;
    target.txtTipAccountByPeople = null;
    target.txtTotalAccountByPeople = null;
    target.txtTaxAccountByFinal = null;
    target.txtTipAccountByFinal = null;
    target.txtTotalAccountByFinal = null;
    target.containerAccount = null;
    target.relTax = null;
    target.taxIncludeOption = null;
    target.admob = null;
    target.txtFinalTipRounded = null;
    target.txtFinalTotalRounded = null;
    target.imgFollowFacebook = null;
    target.imgUseType = null;
    target.imgTaxUseType = null;
    target.imgFollowTwitter = null;
    target.linTaxByPeople = null;
    target.linTipByFinal = null;
    target.linTipByPeople = null;
    target.contentMain = null;
    target.relPeople = null;
    target.linAdmob = null;
    target.linTaxByFinal = null;
    target.txtClear = null;
    target.nav_view = null;
    target.imgShareAccount = null;
    target.toolbar_title = null;
    target.txtSymbolTotalAccountByFinal = null;
    target.txtSymbolTipAccountByFinal = null;
    target.txtSymbolTaxAccountByFinal = null;
    target.txtSymbolTaxAccountByPeople = null;
    target.txtSymbolTipAccountByPeople = null;
    target.txtSymbolTotalAccountByPeople = null;
    target.editTipSymbolMoney = null;
    target.marketBill = null;
    target.marketPeople = null;
    target.marketTax = null;
    target.marketTip = null;
    target.logo = null;
    // Views bound only for their method, such as linAnotherApps, get no line here because the
    // target has no field for them; only their listeners are removed below.
    target.navRemoveAds = null;

    // The listeners are anonymous classes that capture target, so leaving them on the views would
    // keep the target reachable through any view that outlives it, and each
    // setOnClickListener(null) removes that link. These calls assume every stored view is
    // non-null, which holds only when the constructor ran to the end.
    moreePeopleView.setOnClickListener(null);
    moreePeopleView = null;
    lessPeopleView.setOnClickListener(null);
    lessPeopleView = null;
    followFacebookView.setOnClickListener(null);
    followFacebookView = null;
    useTypeView.setOnClickListener(null);
    useTypeView = null;
    taxUseTypeView.setOnClickListener(null);
    taxUseTypeView = null;
    followTwitterView.setOnClickListener(null);
    followTwitterView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    shareAccountView.setOnClickListener(null);
    shareAccountView = null;
    removeAdsView.setOnClickListener(null);
    removeAdsView = null;
    linAnotherAppsView.setOnClickListener(null);
    linAnotherAppsView = null;
    linDiffentPhoneNumberView.setOnClickListener(null);
    linDiffentPhoneNumberView = null;
    linIncrementTipsView.setOnClickListener(null);
    linIncrementTipsView = null;
    linLiteVerisonView.setOnClickListener(null);
    linLiteVerisonView = null;
    linMakeDonationView.setOnClickListener(null);
    linMakeDonationView = null;
    linRegionTaxesTipsView.setOnClickListener(null);
    linRegionTaxesTipsView = null;
    linRepeatedTipView.setOnClickListener(null);
    linRepeatedTipView = null;
    linMoreAppsView.setOnClickListener(null);
    linMoreAppsView = null;
    linNewAppView.setOnClickListener(null);
    linNewAppView = null;
    linPartnerAppView.setOnClickListener(null);
    linPartnerAppView = null;
    navFeedbackView.setOnClickListener(null);
    navFeedbackView = null;
    navFreeCourseView.setOnClickListener(null);
    navFreeCourseView = null;
    navRateView.setOnClickListener(null);
    navRateView = null;
    // Last of the twenty-three detach pairs; after it the binding holds no views and no target.
    navShareView.setOnClickListener(null);
    navShareView = null;
  }
}
