/*
 * Binds RemoveAdsFragment's four views from the inflated layout and routes their clicks to the
 * fragment's onClick. The fragment keeps the returned Unbinder and calls unbind from
 * onDestroyView. Each view is looked up as required, cast to its declared type and stored on the
 * fragment, and a reference is kept here so its listener can be cleared later.
 */
package com.dallevio.apps.utilities.tipcalculator.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallevio.apps.utilities.tipcalculator.R;

public class RemoveAdsFragment_ViewBinding implements Unbinder {
  private RemoveAdsFragment target;

  private View popUpActionView;

  private View popUpNoThanksView;

  private View popUpAction2View;

  private View popUpAction3View;

  @UiThread
  public RemoveAdsFragment_ViewBinding(final RemoveAdsFragment target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and the method if the id is missing from the layout;
    // castView throws in the same way if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.button_pro_1, "field 'popUpAction' and method 'onClick'");
    target.popUpAction = Utils.castView(view, R.id.button_pro_1, "field 'popUpAction'", Button.class);
    popUpActionView = view;
    // The debouncing listener ignores further clicks until the current one is handled and a reset
    // has been posted to the main thread, so a double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_thanks_txt, "field 'popUpNoThanks' and method 'onClick'");
    target.popUpNoThanks = Utils.castView(view, R.id.no_thanks_txt, "field 'popUpNoThanks'", TextView.class);
    popUpNoThanksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_pro_2, "field 'popUpAction2' and method 'onClick'");
    target.popUpAction2 = Utils.castView(view, R.id.button_pro_2, "field 'popUpAction2'", Button.class);
    popUpAction2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_pro_3, "field 'popUpAction3' and method 'onClick'");
    target.popUpAction3 = Utils.castView(view, R.id.button_pro_3, "field 'popUpAction3'", Button.class);
    popUpAction3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoveAdsFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popUpAction = null;
    target.popUpNoThanks = null;
    target.popUpAction2 = null;
    target.popUpAction3 = null;

    // Removing the listeners stops a late click from calling onClick on a fragment whose view
    // fields are now null.
    popUpActionView.setOnClickListener(null);
    popUpActionView = null;
    popUpNoThanksView.setOnClickListener(null);
    popUpNoThanksView = null;
    popUpAction2View.setOnClickListener(null);
    popUpAction2View = null;
    popUpAction3View.setOnClickListener(null);
    popUpAction3View = null;
  }
}
