/*
 * Connects a CurrencySettings screen to its views. The constructor assigns the back toolbar,
 * title, search view, search toolbar and ad container fields from the source view tree. It also
 * sends clicks on both toolbars to the target's single onClick(View). unbind reverses this by
 * clearing the fields and both listeners, and throws if it is called again after bindings are
 * cleared.
 */
package com.dallevio.apps.utilities.tipcalculator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CurrencySettings_ViewBinding implements Unbinder {
    private CurrencySettings target;

    private View toolbarbackView;
    private View toolbarsearchView;

    public CurrencySettings_ViewBinding(final CurrencySettings target, View source) {
        this.target = target;

        View view;
        // Each toolbar is found as a plain View and then cast, so the exact view whose listener is
        // set here can be stored and detached in unbind.
        view = Utils.findRequiredView(source, R.id.toolbarback, "field 'toolbarback' and method 'onClick'");
        target.toolbarback = Utils.castView(view, R.id.toolbarback, "field 'toolbarback'", Toolbar.class);
        toolbarbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both toolbars pass the clicked view, so one onClick method receives clicks from
                // either toolbar and can tell them apart by the view.
                target.onClick(v);
            }
        });
        target.tittle = Utils.findRequiredViewAsType(source, R.id.txtTittle, "field 'tittle'", TextView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
        view = Utils.findRequiredView(source, R.id.toolbarsearch, "field 'toolbarsearch' and method 'onClick'");
        target.toolbarsearch = Utils.castView(view, R.id.toolbarsearch, "field 'toolbarsearch'", Toolbar.class);
        toolbarsearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.linAdmob = Utils.findRequiredViewAsType(source, R.id.linAdmob, "field 'linAdmob'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CurrencySettings target = this.target;
        // Clearing target on the first call is what makes a repeated unbind fail here, rather than
        // touching views a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarback = null;
        target.tittle = null;
        target.searchView = null;
        target.toolbarsearch = null;
        target.linAdmob = null;

        // Both listeners are removed, so after unbind neither toolbar keeps a reference back to
        // the target through its click handler.
        toolbarbackView.setOnClickListener(null);
        toolbarbackView = null;
        toolbarsearchView.setOnClickListener(null);
        toolbarsearchView = null;
    }
}
