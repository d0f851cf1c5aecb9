/*
 * Sets a language in one call by changing the JVM default locale and pushing a copied
 * configuration into two Resources objects.
 */
package app.notify;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies a language code to the process default and to the resources of the context and of the
 * application, so the screens and strings loaded afterwards use it.
 */
public abstract class LocaleHelper {

    public static void setLocale(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        update(context.getResources(), locale);
        // The application's resources are updated too, since they are separate from an activity's
        // and serve strings loaded through the application context.
        update(context.getApplicationContext().getResources(), locale);
    }

    private static void update(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
