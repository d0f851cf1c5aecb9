package resources;

import com.dallevio.apps.utilities.tipcalculator.R;

/**
 * The calculator's name for its layout.
 */
public abstract class LayoutResources {
    public static final int calculatorView = R.layout.calculator_view;
}
