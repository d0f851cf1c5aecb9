package resources;

import com.dallevio.apps.utilities.tipcalculator.R;

/**
 * The calculator's names for the preferences file, the language and country keys and its
 * division-by-zero hint.
 */
public abstract class StringResources {
    public static final int preferencesName = R.string.app_preferences_key;
    public static final int languageKey = R.string.language_full_key;
    public static final int countryKey = R.string.country_full_key;
    public static final int divisionByZeroHint = R.string.division_by_zero_hint;
}
