package webview;

import android.net.Uri;
import android.webkit.WebView;

import java.util.Set;

/**
 * Runs a script in a web view's page. The origin-checked form runs it only when the page's origin
 * (scheme://host[:port]) is one of the allowed ones, or when "*" is allowed, and hands the
 * script's result to the callback.
 */
public final class ScriptInjector {
    private ScriptInjector() {
    }

    /** Receives the result of an injected script, as a JSON value. */
    public interface ScriptCallback {
        void onResult(String result);
    }

    public static void injectScript(WebView webView, String script) {
        webView.evaluateJavascript(script, null);
    }

    public static void injectScriptWithOrigins(WebView webView, String script, Set<String> allowedOrigins, ScriptCallback callback) {
        if (allowedOrigins.contains("*") || allowedOrigins.contains(originOf(webView.getUrl()))) {
            webView.evaluateJavascript(script, callback::onResult);
        }
    }

    private static String originOf(String url) {
        if (url == null) return null;
        Uri uri = Uri.parse(url);
        String origin = uri.getScheme() + "://" + uri.getHost();
        return uri.getPort() == -1 ? origin : origin + ":" + uri.getPort();
    }
}
