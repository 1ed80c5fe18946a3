// Stand-in for webview_flutter's WebViewClient proxy: v(...) forwards a login request and l(...)
// an HTTP auth request, kept in order as Dart would receive them.
package io.flutter.plugins.webviewflutter;

import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class WebViewClientProxyApi {
    public static final class WebViewClientImpl {
        public final List<List<Object>> forwarded = new ArrayList<>();

        public static void v(WebViewClientImpl client, WebView view, String realm, String account, String args) {
            client.forwarded.add(Arrays.asList("onReceivedLoginRequest", view, realm, account, args));
        }

        public static void l(WebViewClientImpl client, WebView view, HttpAuthHandler handler, String host, String realm) {
            client.forwarded.add(Arrays.asList("onReceivedHttpAuthRequest", view, handler, host, realm));
        }
    }
}
