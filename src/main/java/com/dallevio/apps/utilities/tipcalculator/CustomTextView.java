/*
 * Subclasses AppCompatTextView without adding any behaviour. Its three constructors pass their
 * arguments to the matching super constructors, so the view can be built in code or inflated from
 * XML, with or without a default style attribute.
 */
package com.dallevio.apps.utilities.tipcalculator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view the layouts and bindings use.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
