/*
 * Lets page scripts in a WebView send text to native code. attach registers a Bridge object as a
 * JavaScript interface under the given name, together with a lower-cased copy of the allowed
 * origins; detach removes the interface by that same name. Each postMessage is moved to the main
 * thread, where the current page's origin is derived with originOf. The callback runs only when
 * that origin, or ANY_ORIGIN, is in the set.
 */
package webcompat;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * A JavaScript message bridge on a WebView: the page calls {@code <name>.postMessage(text)}, and the text
 * reaches the callback when the page's origin is one of the allowed ones.
 */
public final class WebViewBridge {

    /** Allowed-origin entry that lets every page with an origin through. */
    public static final String ANY_ORIGIN = "*";

    public interface Callback {
        /** Called on the main thread with the page's origin (scheme://host[:port]). */
        void onMessage(WebView view, String message, Uri sourceOrigin);
    }

    private WebViewBridge() {}

    /**
     * Registers the bridge under the name {@code script}. The origins are copied; each is compared
     * with the page's origin ignoring case.
     */
    public static void attach(WebView webView, String script, Set<String> origins, Callback callback) {
        Set<String> allowed = new HashSet<>();
        for (String origin : origins) {
            // Lower-casing here matches originOf, which lower-cases too, so an entry written with
            // capitals still matches the page's origin; a null entry throws here.
            allowed.add(origin.toLowerCase(Locale.ROOT));
        }
        webView.addJavascriptInterface(new Bridge(webView, allowed, callback), script);
    }

    public static void detach(WebView webView, String script) {
        webView.removeJavascriptInterface(script);
    }

    /**
     * scheme://host[:port] of a URL, lower-cased, or null when the URL has no scheme or host
     * (no page, about:blank, data:).
     */
    static String originOf(String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || uri.getHost() == null) {
            return null;
        }
        String origin = uri.getScheme() + "://" + uri.getHost() + (uri.getPort() != -1 ? ":" + uri.getPort() : "");
        return origin.toLowerCase(Locale.ROOT);
    }

    /**
     * The object the page sees. The WebView calls postMessage on a background thread; the message is
     * posted to the main looper, where the page's URL is read and the origin checked. A page with no
     * origin is never let through, not even by "*".
     */
    private static final class Bridge {
        private final WebView webView;
        private final Set<String> allowedOrigins;
        private final Callback callback;
        /**
         * Built with the Bridge and bound to the main looper, so the check and the callback run on
         * the main thread whichever thread calls postMessage.
         */
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        Bridge(WebView webView, Set<String> allowedOrigins, Callback callback) {
            this.webView = webView;
            this.allowedOrigins = allowedOrigins;
            this.callback = callback;
        }

        @JavascriptInterface
        public void postMessage(final String message) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // getUrl is read here at delivery time on the main thread, not when
                    // postMessage ran, and the callback receives this origin.
                    String origin = originOf(webView.getUrl());
                    if (origin != null && (allowedOrigins.contains(ANY_ORIGIN) || allowedOrigins.contains(origin))) {
                        callback.onMessage(webView, message, Uri.parse(origin));
                    }
                }
            });
        }
    }
}
