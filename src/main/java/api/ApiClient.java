/*
 * Builds the feedback server's Retrofit instance once per process and supplies the fixed values
 * that every feedback request carries. The base address is read only on the first getClient call,
 * so setting the property later has no effect. Every later call returns the same instance.
 */
package api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;

/**
 * Builds the feedback API's Retrofit client and hands out the values every feedback call sends.
 * The base address is the system property "feedback.api.url", by default this machine
 * (http://localhost:8765/, where stubs/server/FeedbackServer listens).
 */
public class ApiClient {

    public static final String BASE_URL_PROPERTY = "feedback.api.url";
    public static final String DEFAULT_BASE_URL = "http://localhost:8765/";

    private static Retrofit retrofit;

    /**
     * Synchronized so that two threads calling for the first time do not each build a client; the
     * null check then makes the build happen once.
     */
    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            String baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
            // Retrofit's builder rejects a base URL whose path does not end in a slash, so one is
            // appended: a value ending in ":8765" becomes ":8765/".
            if (!baseUrl.endsWith("/")) {
                baseUrl = baseUrl + "/";
            }
            // Answers are handed to the callbacks on the main thread, as Retrofit does on Android.
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            mainHandler.post(command);
                        }
                    })
                    .build();
        }
        return retrofit;
    }

    /**
     * Sent as the api_key field of every feedback call, together with the type, platform and
     * version values below.
     */
    public static String getApiKey() {
        return "tipcalculator-feedback";
    }

    public static String getFeedbackType() {
        return "feedback";
    }

    public static String getPlatform() {
        return "android";
    }

    public static String getAppVersion() {
        return "1.0";
    }
}
