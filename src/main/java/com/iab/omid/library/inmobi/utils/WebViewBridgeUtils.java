/*
 * Gives callers an object form of the static WebViewBridge calls, so code that holds an instance
 * can attach and detach a bridge. Both methods forward their arguments unchanged and keep no state
 * between calls.
 */
package com.iab.omid.library.inmobi.utils;

import android.webkit.WebView;

import java.util.Set;

import webcompat.WebViewBridge;

public class WebViewBridgeUtils {
    /**
     * Passes straight through to WebViewBridge.detach with the same view and script.
     */
    public void detach(WebView webView, String script) {
        WebViewBridge.detach(webView, script);
    }

    /**
     * Passes straight through to WebViewBridge.attach; the origins set and callback go on
     * unchanged.
     */
    public void attach(WebView webView, String script, Set<String> origins, WebViewBridge.Callback callback) {
        WebViewBridge.attach(webView, script, origins, callback);
    }
}
