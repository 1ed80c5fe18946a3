// Stand-in for webview_flutter's DownloadListenerProxyApi: a(reply) is the callback of a download
// event sent to Dart, which needs nothing back.
package io.flutter.plugins.webviewflutter;

import kotlin.Unit;

import unnamed.MessageWrapper;

public final class DownloadListenerProxyApi {
    public static final class DownloadListenerImpl {
        public static Object a(MessageWrapper reply) {
            return Unit.INSTANCE;
        }
    }
}
