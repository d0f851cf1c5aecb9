/*
 * Tests WebViewBridgeUtils, which attaches named JavaScript interfaces to a WebView, each with a
 * set of allowed origins and a callback. Messages posted through an interface reach its callback
 * only when the page's origin matches, and detach removes the interface.
 */
package com.iab.omid.library.inmobi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    @Test
    public void messagesFromAllowedOriginsOnlyReachTheCallbackUntilDetached() throws Exception {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        List<String> got = new ArrayList<>();
        WebViewBridgeUtils bridges = new WebViewBridgeUtils();
        // The allowed origin has a capital E, yet pages on the lower-case host pass, so the host
        // comparison ignores case.
        bridges.attach(webView, "tips", Set.of("https://Example.com"), (view, message, origin) -> got.add(message + " " + origin));
        bridges.attach(webView, "any", Set.of("*"), (view, message, origin) -> got.add("any " + message));
        Object tips = shadowOf(webView).getJavascriptInterface("tips");
        // Reflection reaches postMessage, which must carry @JavascriptInterface, because WebView
        // exposes only annotated methods to scripts; setAccessible allows the call even if the
        // interface class isn't public.
        Method post = tips.getClass().getMethod("postMessage", String.class);
        assertTrue(post.isAnnotationPresent(JavascriptInterface.class));
        post.setAccessible(true);

        // Scheme, host and port must all match; a page with no origin passes not even "*".
        for (String url : new String[] {"https://example.com/a.html", "https://evil.example.org/",
                "http://example.com/", "https://example.com:8443/", "about:blank"}) {
            webView.loadUrl(url);
            post.invoke(tips, url);
            post.invoke(shadowOf(webView).getJavascriptInterface("any"), url);
            // Runs anything posted to the main looper before the next URL is loaded.
            ShadowLooper.idleMainLooper();
        }
        // Only the first URL reaches "tips", and its origin is reported as scheme plus host
        // without the path. "any" takes every page but about:blank, which has no origin.
        assertEquals(List.of("https://example.com/a.html https://example.com", "any https://example.com/a.html",
                "any https://evil.example.org/", "any http://example.com/", "any https://example.com:8443/"), got);

        bridges.detach(webView, "tips");
        assertNull(shadowOf(webView).getJavascriptInterface("tips"));
    }
}
