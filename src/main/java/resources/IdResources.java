package resources;

import com.dallevio.apps.utilities.tipcalculator.R;

/**
 * The calculator's names for the view ids of its layout.
 */
public abstract class IdResources {
    public static final int backspaceButton = R.id.backspaceButton;
    public static final int clearButton = R.id.clearButton;
    public static final int digitButton1 = R.id.digitButton1;
    public static final int digitButton2 = R.id.digitButton2;
    public static final int digitButton3 = R.id.digitButton3;
    public static final int digitButton4 = R.id.digitButton4;
    public static final int digitButton5 = R.id.digitButton5;
    public static final int digitButton6 = R.id.digitButton6;
    public static final int digitButton7 = R.id.digitButton7;
    public static final int digitButton8 = R.id.digitButton8;
    public static final int digitButton9 = R.id.digitButton9;
    public static final int display = R.id.display;
    public static final int dotButton = R.id.dotButton;
    public static final int expressionDisplay = R.id.expressionDisplay;
    public static final int functionButton = R.id.functionButton;
    public static final int operatorButton1 = R.id.operatorButton1;
    public static final int operatorButton2 = R.id.operatorButton2;
    public static final int operatorButton3 = R.id.operatorButton3;
    public static final int operatorButton4 = R.id.operatorButton4;
    public static final int operatorButton5 = R.id.operatorButton5;
    public static final int zeroButton = R.id.zeroButton;
}
