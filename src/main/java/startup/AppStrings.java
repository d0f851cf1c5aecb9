/*
 * init takes a Context and does nothing, so calling it once, many times or never changes no state.
 */
package startup;

import android.content.Context;

/**
 * Start-up hook for the app's hidden strings. None ship with this build, so there is nothing to
 * load: the strings that need them (app.billing.AppStrings, utils.LicenseHelper) yield no key.
 */
public abstract class AppStrings {

    public static void init(Context context) {
    }
}
