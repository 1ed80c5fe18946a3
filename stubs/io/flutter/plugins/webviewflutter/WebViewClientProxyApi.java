// Stand-in for webview_flutter's WebViewClient proxy: each static member forwards one client
// event (v login request, l HTTP auth request, b form resubmission, n SSL error, i resource error,
// k HTTP error), kept in order as Dart would receive them.
package io.flutter.plugins.webviewflutter;

import android.net.http.SslError;
import android.os.Message;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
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

        public static void b(WebViewClientImpl client, WebView view, Message dontResend, Message resend) {
            client.forwarded.add(Arrays.asList("onFormResubmission", view, dontResend, resend));
        }

        public static void n(WebViewClientImpl client, WebView view, SslErrorHandler handler, SslError error) {
            client.forwarded.add(Arrays.asList("onReceivedSslError", view, handler, error));
        }

        public static void i(WebViewClientImpl client, WebView view, WebResourceRequest request, WebResourceError error) {
            client.forwarded.add(Arrays.asList("onReceivedError", view, request, error));
        }

        public static void k(WebViewClientImpl client, WebView view, WebResourceRequest request, WebResourceResponse response) {
            client.forwarded.add(Arrays.asList("onReceivedHttpError", view, request, response));
        }
    }
}
