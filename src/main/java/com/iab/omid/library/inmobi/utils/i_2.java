package com.iab.omid.library.inmobi.utils;

import android.webkit.WebView;

import java.util.Set;

import webcompat.WebViewBridge;

public class i_2 {
    /**
     * Passes straight through to WebViewBridge.detach with the same view and script.
     */
    public void a(WebView webView, String script) {
        WebViewBridge.detach(webView, script);
    }

    /**
     * Passes straight through to WebViewBridge.attach; the origins set and callback go on
     * unchanged.
     */
    public void a(WebView webView, String script, Set<String> origins, WebViewBridge.Callback callback) {
        WebViewBridge.attach(webView, script, origins, callback);
    }
}
