/*
 * Implements a four-function calculator as a LinearLayout that inflates its own button layout and
 * sends every listened click through one shared listener. The listener works as a state machine
 * over startNewEntry, pendingOperator, storedValue, currentValue and result. Entry buttons build
 * the display text and currentValue. Operator-group buttons append the finished operand to
 * expressionDisplay, then either park it in storedValue or hand the pair to applyPendingOperation.
 * Results are rounded to three decimals and formatted with a locale-based DecimalFormat, and any
 * comma separator in the output is swapped for a point.
 */
package app.calculator;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import com.dallevio.apps.utilities.tipcalculator.R;

public class CalculatorView extends LinearLayout {
    final String title = "Simple Calculator";
    /**
     * Built from the language and country saved in preferences; its output can use ',' as the
     * decimal separator, so callers replace it with '.' before showing it.
     */
    private DecimalFormat numberFormat;
    Context context;
    TextView display;
    TextView expressionDisplay;
    Button clearButton;
    Button backspaceButton;

    Button digitButton1;
    Button digitButton2;
    Button digitButton3;
    Button digitButton4;
    Button digitButton5;
    Button digitButton6;
    Button digitButton7;
    Button digitButton8;
    Button digitButton9;
    Button zeroButton;

    Button dotButton;
    Button operatorButton1;
    Button operatorButton2;
    Button operatorButton3;
    Button operatorButton4;
    Button operatorButton5;
    Button functionButton;

    /**
     * Label of the last operator-group button still waiting for a second operand; empty when no
     * operation is pending.
     */
    String pendingOperator;
    /**
     * Left operand of the pending operation, or the running total carried over after one was
     * applied.
     */
    double storedValue;
    /**
     * Operand currently being typed, parsed again from the display text after each edit.
     */
    double currentValue;
    /**
     * Scratch slot for applyPendingOperation's output; it is copied into storedValue and reset to
     * zero right after.
     */
    double result;
    Boolean startNewEntry; // Flag to reset display input for new operand entry

    public CalculatorView(Context context, int sequenceNumber){
        super(context);
        this.context = context;
        numberFormat = createNumberFormat(getContext());

        // Inflation must come before every findViewById call below, since the looked-up views come
        // from this layout.
        inflate(context, R.layout.calculator_view, this);

        clearButton = findViewById(R.id.clearButton);
        backspaceButton = findViewById(R.id.backspaceButton);
        digitButton1 = findViewById(R.id.digitButton1);
        digitButton2 = findViewById(R.id.digitButton2);
        digitButton3 = findViewById(R.id.digitButton3);
        operatorButton1 = findViewById(R.id.operatorButton1);
        digitButton4 = findViewById(R.id.digitButton4);
        digitButton5 = findViewById(R.id.digitButton5);
        digitButton6 = findViewById(R.id.digitButton6);
        digitButton7 = findViewById(R.id.digitButton7);
        operatorButton2 = findViewById(R.id.operatorButton2);
        operatorButton3 = findViewById(R.id.operatorButton3);
        operatorButton4 = findViewById(R.id.operatorButton4);
        dotButton = findViewById(R.id.dotButton);
        zeroButton = findViewById(R.id.zeroButton);
        operatorButton5 = findViewById(R.id.operatorButton5);
        functionButton = findViewById(R.id.functionButton);
        digitButton8 = findViewById(R.id.digitButton8);
        digitButton9 = findViewById(R.id.digitButton9);

        // One shared listener serves every registered button and the display, and tells them apart
        // by view id.
        clearButton.setOnClickListener(clickListener);
        backspaceButton.setOnClickListener(clickListener);
        digitButton1.setOnClickListener(clickListener);
        digitButton2.setOnClickListener(clickListener);
        digitButton3.setOnClickListener(clickListener);
        operatorButton1.setOnClickListener(clickListener);
        digitButton4.setOnClickListener(clickListener);
        digitButton5.setOnClickListener(clickListener);
        digitButton6.setOnClickListener(clickListener);
        digitButton7.setOnClickListener(clickListener);
        operatorButton2.setOnClickListener(clickListener);
        operatorButton3.setOnClickListener(clickListener);
        operatorButton4.setOnClickListener(clickListener);
        dotButton.setOnClickListener(clickListener);
        zeroButton.setOnClickListener(clickListener);
        operatorButton5.setOnClickListener(clickListener);
        functionButton.setOnClickListener(clickListener);
        digitButton8.setOnClickListener(clickListener);
        display = findViewById(R.id.display);
        display.setOnClickListener(clickListener);
        expressionDisplay = findViewById(R.id.expressionDisplay);

        // Loads the font from the app's assets once and shares the same Typeface across the
        // buttons and both displays.
        Typeface typeface=Typeface.createFromAsset(getContext().getAssets(), "fonts/Rubik-Light.ttf");
        operatorButton2.setTypeface(typeface);
        operatorButton3.setTypeface(typeface);
        operatorButton4.setTypeface(typeface);
        digitButton6.setTypeface(typeface);
        dotButton.setTypeface(typeface);
        zeroButton.setTypeface(typeface);
        functionButton.setTypeface(typeface);
        operatorButton5.setTypeface(typeface);
        clearButton.setTypeface(typeface);
        backspaceButton.setTypeface(typeface);
        digitButton1.setTypeface(typeface);
        digitButton2.setTypeface(typeface);
        digitButton3.setTypeface(typeface);
        operatorButton1.setTypeface(typeface);
        digitButton4.setTypeface(typeface);
        digitButton5.setTypeface(typeface);
        digitButton7.setTypeface(typeface);
        digitButton8.setTypeface(typeface);
        display.setTypeface(typeface);
        expressionDisplay.setTypeface(typeface);
        digitButton9.setTypeface(typeface);

        // Starts in new-entry mode, so the first accepted click replaces the display instead of
        // appending to it.
        pendingOperator = "";
        result = 0.0;
        storedValue = 0.0;
        currentValue = 0.0;
        startNewEntry = true;
    }

    /**
     * Reads the stored language and country and builds a locale number format from them; both
     * preference values must exist, because the Locale constructor throws NullPointerException on
     * a null argument.
     */
    public static DecimalFormat createNumberFormat(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(
                context.getString(R.string.app_preferences_key) , Context.MODE_PRIVATE);
        String language = sharedPrefs.getString(context.getString(R.string.language_full_key), null);
        String country = sharedPrefs.getString(context.getString(R.string.country_full_key), null);
        DecimalFormat format = (DecimalFormat)
                NumberFormat.getNumberInstance(new Locale(language, country));
        // The pattern prints at least one integer digit, no grouping and at most three fraction
        // digits, so 8.0 becomes "8" and 1/3 becomes "0.333"; any comma in the output can only be
        // the decimal separator.
        format.applyPattern("#####0.###");
        return format;
    }

    /**
     * Dispatches on the clicked view's id: in new-entry mode only the first group of entry buttons
     * is handled; otherwise clear, backspace, the entry group and the operator group each get
     * their own branch.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // While a new entry is expected, clicks on any id outside this list fall through with
            // no effect.
            if(startNewEntry) {
                if(view.getId() == R.id.operatorButton2 ||
                   view.getId() == R.id.operatorButton3 ||
                   view.getId() == R.id.operatorButton4 ||
                   view.getId() == R.id.digitButton4 ||
                   view.getId() == R.id.digitButton5 ||
                   view.getId() == R.id.digitButton6 ||
                   view.getId() == R.id.digitButton1 ||
                   view.getId() == R.id.digitButton2 ||
                   view.getId() == R.id.digitButton3 ||
                   view.getId() == R.id.zeroButton)
                {
                    Button button = (Button)view;
                    startNewEntry = false;
                    // The zero button's value is fixed at 0 instead of parsed from its label; the
                    // other labels must parse as numbers here.
                    double newValue = (view.getId() == R.id.zeroButton) ? 0 :
                            Double.parseDouble(button.getText().toString());
                    // Replaces rather than appends, so leftover text or a shown result in the
                    // display is discarded.
                    display.setText(button.getText().toString());
                    currentValue = newValue;
                    display.setHint("0");
                }
            } else if(view.getId() == R.id.clearButton ) {
                // clear: reset all input and state
                display.setText("");
                display.setHint("0");
                expressionDisplay.setText("");
                pendingOperator = "";
                result = 0.0;
                storedValue = 0.0;
                currentValue = 0.0;
                // Returns to new-entry mode so the next entry click starts a fresh operand.
                startNewEntry = true;
            } else if(view.getId() == R.id.backspaceButton) {
                // backspace: delete the last character
                if(!display.getText().toString().trim().isEmpty()){
                    // A one-character display becomes empty with value 0, so parseDouble never
                    // gets an empty string, which would throw.
                    if (display.getText().toString().length() == 1){
                        display.setText("");
                        currentValue = 0;
                    } else {
                        display.setText(display.getText().toString().substring(0,
                                display.getText().toString().length() - 1));
                        // Parses the shortened text again, e.g. "3.57" becomes "3.5" and
                        // currentValue becomes 3.5; a trailing point such as "3." still parses as
                        // 3.0.
                        currentValue = roundToThreeDecimals(Double.parseDouble(display.getText()
                                .toString()));
                    }
                }
            } else {
                Button button = (Button)view;
                // Entry group: these ids append their label to the display; compared with the
                // new-entry list, this one also accepts operatorButton5.
                if(view.getId() == R.id.operatorButton2 ||
                   view.getId() == R.id.operatorButton3 ||
                   view.getId() == R.id.operatorButton4 ||
                   view.getId() == R.id.digitButton4 ||
                   view.getId() == R.id.digitButton5 ||
                   view.getId() == R.id.digitButton6 ||
                   view.getId() == R.id.digitButton1 ||
                   view.getId() == R.id.digitButton2 ||
                   view.getId() == R.id.digitButton3 ||
                   view.getId() == R.id.operatorButton5 ||
                   view.getId() == R.id.zeroButton)
                {
                    String digit = button.getText().toString();

                    // An expression ending in '=' means the last calculation is finished, so
                    // typing a new operand discards it together with its stored values.
                    if((!expressionDisplay.getText().toString().equals("")) && expressionDisplay
                            .getText().toString().charAt(expressionDisplay.getText().toString()
                                    .length() - 1 ) == '=' ){
                        expressionDisplay.setText("");
                        pendingOperator = "";
                        result = 0.0;
                        storedValue = 0.0;
                        currentValue = 0.0;
                    }

                    if(view.getId() == R.id.zeroButton) {
                        // Once the display holds a decimal point, the zero button adds nothing
                        // further.
                        if (display.getText().toString().contains(".")) return;
                        // An empty or zero-like display is first normalized to "0.", so the zero
                        // label is appended after a point.
                        if (display.getText().toString().equals("0.0") ||
                                display.getText().toString().equals("0") ||
                                display.getText().toString().equals(".") ||
                                display.getText().toString().equals("0.") ||
                                display.getText().toString().equals("")) {
                            display.setText("0.");
                        }
                    }
                    String newDigit = display.getText().toString() + digit;
                    // collapse a doubled decimal point
                    newDigit = newDigit.replace("..", ".");
                    display.setText(newDigit);
                    // Double.valueOf throws NumberFormatException if the combined text is not a
                    // single number; rounding keeps currentValue to three decimals, e.g. 1.23456
                    // becomes 1.235.
                    currentValue = roundToThreeDecimals(Double.valueOf(newDigit));

                } else if(view.getId() == R.id.digitButton8 ||
                          view.getId() == R.id.digitButton7 ||
                          view.getId() == R.id.dotButton ||
                          view.getId() == R.id.operatorButton1 ||
                          view.getId() == R.id.functionButton)
                {
                    // Operator group. When the display is empty and the expression already ends in
                    // an operator or '=', no new operand was typed, so this click only swaps that
                    // trailing symbol, e.g. "5+" becomes "5-", and "5+3=" becomes "5+3+" with
                    // storedValue still holding 8.
                    if(!expressionDisplay.getText().toString().equals("") && display
                            .getText().toString().equals("") && ((expressionDisplay.getText()
                                    .toString().charAt(expressionDisplay.getText().toString()
                                            .length() - 1) == '+') || (expressionDisplay
                                                    .getText().toString()
                                    .charAt(expressionDisplay.getText().toString().length() - 1) ==
                                    '-') || (expressionDisplay.getText().toString()
                                    .charAt(expressionDisplay.getText().toString().length() - 1) ==
                                    'x') || (expressionDisplay.getText().toString()
                                    .charAt(expressionDisplay.getText().toString().length() - 1) ==
                                    '=') || (expressionDisplay.getText().toString()
                                    .charAt(expressionDisplay.getText().toString().length() - 1) ==
                                    '/'))) {
                        expressionDisplay.setText(expressionDisplay.getText().toString()
                                .substring(0, expressionDisplay.getText().toString().length() - 1) +
                                button.getText().toString());
                        // Only the operator changes here; storedValue keeps the running total, so
                        // the next operand combines with it.
                        pendingOperator = button.getText().toString();
                        display.setText("");
                    } else {
                        // Records the finished operand and this button's label, e.g. "" becomes
                        // "5+" when currentValue is 5 and the label is "+".
                        expressionDisplay.setText(expressionDisplay.getText() + (numberFormat
                                .format(roundToThreeDecimals(currentValue)).replace(',', '.') +
                                button.getText().toString()));

                        // No operator pending: the typed value becomes the left operand and the
                        // display clears for the second one.
                        if(pendingOperator == ""){
                            display.setHint("0");
                            pendingOperator = button.getText().toString();
                            storedValue = currentValue;
                            currentValue = 0.0;
                            display.setText("");
                        } else {
                            // With storedValue 5, pendingOperator "+" and currentValue 3, this
                            // sets result to 8.
                            applyPendingOperation();
                            // A division by zero has started afresh, with no pending operator.
                            if(!startNewEntry) {
                                // The new label becomes the pending operator, so "5+3x" computes 8
                                // and then waits to multiply it.
                                pendingOperator = button.getText().toString();
                            }
                            display.setText("");
                            // Keeps the division-by-zero message set by applyPendingOperation
                            // instead of overwriting it; otherwise the running total is shown as
                            // the hint, e.g. "8".
                            if(!context.getResources().getString(R.string.division_by_zero_hint).equals(display
                                    .getHint())) {
                                display.setHint(numberFormat.format(roundToThreeDecimals(result))
                                        .replace(',', '.'));
                            }
                            // The result becomes the left operand of the next operation, and
                            // currentValue restarts for the next entry.
                            storedValue = result;
                            result = 0.0;
                            currentValue = 0.0;
                        }
                    }
                }
            }
        }
    };

    /**
     * Combines storedValue (left) and currentValue (right) according to pendingOperator; the order
     * matters for '-' and '/', e.g. stored 10 and current 4 give 6 and 2.5. A label matching no
     * case leaves result untouched.
     */
    private void applyPendingOperation(){
        switch (pendingOperator) {
            case "+":
                result = currentValue + storedValue;
                break;
            case "-":
                result = storedValue - currentValue;
                break;
            case "/":
                // An exact zero divisor shows the division-by-zero hint, clears the operands, the
                // expression and the pending operator, and returns to new-entry mode, leaving
                // result at 0.0 for the caller.
                if(currentValue == 0) {
                    display.setHint(context.getResources().getString(R.string.division_by_zero_hint));
                    expressionDisplay.setText("");
                    pendingOperator = "";
                    result = 0.0;
                    storedValue = 0.0;
                    currentValue = 0.0;
                    startNewEntry = true;
                } else {
                    result = storedValue / currentValue;
                }
                break;
            case "x":
                result = currentValue * storedValue;
                break;
        }
    }

    /**
     * Scales by 1000, rounds half up to a long and scales back, e.g. 2.34567 gives 2345.67, then
     * 2346, then 2.346; values beyond the long range are clamped by Math.round.
     */
    double roundToThreeDecimals(double number) {
        double rounded = Math.round(number * 1000.0);
        return rounded / 1000.0;
    }
}
