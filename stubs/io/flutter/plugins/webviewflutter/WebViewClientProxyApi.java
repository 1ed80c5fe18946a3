// Stand-in for webview_flutter's WebViewClient proxy: each static member forwards one client
// event (login request, HTTP auth request, form resubmission, SSL error, resource error and HTTP
// error), kept in order as Dart would receive them.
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
        /**
         * Events only pile up in this list, in call order, and nothing reaches Dart; the plugin
         * sends each one to Dart through its Pigeon API.
         */
        public final List<List<Object>> forwarded = new ArrayList<>();

        public static void forwardLoginRequest(WebViewClientImpl client, WebView view, String realm, String account, String args) {
            client.forwarded.add(Arrays.asList("onReceivedLoginRequest", view, realm, account, args));
        }

        public static void forwardHttpAuthRequest(WebViewClientImpl client, WebView view, HttpAuthHandler handler, String host, String realm) {
            client.forwarded.add(Arrays.asList("onReceivedHttpAuthRequest", view, handler, host, realm));
        }

        public static void forwardFormResubmission(WebViewClientImpl client, WebView view, Message dontResend, Message resend) {
            client.forwarded.add(Arrays.asList("onFormResubmission", view, dontResend, resend));
        }

        public static void forwardSslError(WebViewClientImpl client, WebView view, SslErrorHandler handler, SslError error) {
            client.forwarded.add(Arrays.asList("onReceivedSslError", view, handler, error));
        }

        public static void forwardResourceError(WebViewClientImpl client, WebView view, WebResourceRequest request, WebResourceError error) {
            client.forwarded.add(Arrays.asList("onReceivedError", view, request, error));
        }

        public static void forwardHttpError(WebViewClientImpl client, WebView view, WebResourceRequest request, WebResourceResponse response) {
            client.forwarded.add(Arrays.asList("onReceivedHttpError", view, request, response));
        }
    }
}
