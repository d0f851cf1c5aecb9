/*
 * Holds one fixed integer constant for lookup by other code.
 */
package app.res.values;

public abstract class AppStyles {
    public static final int themeStyleId = 2131886118;
}
