/*
 * Connects a ColorSettings screen to its views: the constructor fills the target's recycler,
 * back-toolbar and title fields from the source view tree and sends back-toolbar clicks to the
 * target's onClick. unbind reverses this by clearing those fields and the listener; calling it a
 * second time throws.
 */
package com.dallevio.apps.utilities.tipcalculator;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ColorSettings_ViewBinding implements Unbinder {
    private ColorSettings target;

    private View toolbarbackView;

    public ColorSettings_ViewBinding(final ColorSettings target, View source) {
        this.target = target;

        View view;
        target.recyclerColors = Utils.findRequiredViewAsType(source, R.id.recyclerColors, "field 'recyclerColors'", RecyclerView.class);
        // The view is found as a plain View and then cast, so the same reference can be kept in
        // toolbarbackView and its listener removed in unbind.
        view = Utils.findRequiredView(source, R.id.toolbarback, "field 'toolbarback' and method 'onClick'");
        target.toolbarback = Utils.castView(view, R.id.toolbarback, "field 'toolbarback'", Toolbar.class);
        toolbarbackView = view;
        // The debouncing listener from ButterKnife drops rapid repeat clicks, so one tap calls
        // onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.tittle = Utils.findRequiredViewAsType(source, R.id.txtTittle, "field 'tittle'", TextView.class);
    }

    @Override
    public void unbind() {
        ColorSettings target = this.target;
        // target is nulled on the first unbind, so this check turns a second unbind into an
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerColors = null;
        target.toolbarback = null;
        target.tittle = null;

        toolbarbackView.setOnClickListener(null);
        toolbarbackView = null;
    }
}
