package startup;

import android.content.Context;

/**
 * Start-up hook for the app's hidden strings: keeps the application context they are read from.
 */
public abstract class AppStrings {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
