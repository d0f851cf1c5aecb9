/*
 * Binds LanguageSettings to its inflated layout: the constructor looks up each view in source by
 * id, stores it on the target's fields and routes clicks on the back toolbar to target.onClick().
 * A missing id or a view of the wrong class makes a lookup throw, so source must already hold
 * every listed view. unbind() then reverses this, and it can run only once.
 */
package com.dallevio.apps.utilities.tipcalculator;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class LanguageSettings_ViewBinding implements Unbinder {
  private LanguageSettings target;

  /**
   * Kept only so unbind() can detach the click listener, which captures target.
   */
  private View toolbarBackView;

  public LanguageSettings_ViewBinding(LanguageSettings target, View source) {
    this.target = target;

    View view;
    target.recyclerLanguages = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerLanguages'", RecyclerView.class);
    // Fetched untyped first because the same object fills the toolbarback field and also holds the
    // listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarback' and method 'onClick'");
    target.toolbarback = Utils.castView(view, R.id.toolbar_back, "field 'toolbarback'", Toolbar.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.relLenguage = Utils.findRequiredViewAsType(source, R.id.rel_lenguage, "field 'relLenguage'", RelativeLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind() {
    LanguageSettings target = this.target;
    // A second call throws here, because the first call clears this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerLanguages = null;
    target.toolbarback = null;
    target.tittle = null;
    target.relLenguage = null;
    target.adView = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
