/*
 * Exposes ScriptInjector's two static injection calls as stateless instance methods, passing every
 * argument through unchanged.
 */
package com.iab.omid.library.inmobi.utils;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.util.Set;

import webview.ScriptInjector;

public class JavascriptInjector {
    public void injectScript(@NonNull WebView webView, @NonNull String script) {
        ScriptInjector.injectScript(webView, script);
    }

    /**
     * Origin checks and callback reporting, if any, happen inside ScriptInjector, not here.
     */
    public void injectScriptWithOrigins(@NonNull WebView webView, @NonNull String script, @NonNull Set<String> allowedOrigins, @NonNull ScriptInjector.ScriptCallback callback) {
        ScriptInjector.injectScriptWithOrigins(webView, script, allowedOrigins, callback);
    }
}
