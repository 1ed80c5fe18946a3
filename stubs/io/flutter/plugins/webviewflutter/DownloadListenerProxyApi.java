// Stand-in for webview_flutter's DownloadListenerProxyApi: onReply(reply) is the callback of a download
// event sent to Dart, which needs nothing back.
package io.flutter.plugins.webviewflutter;

import kotlin.Unit;

import unnamed.MessageWrapper;

public final class DownloadListenerProxyApi {
    public static final class DownloadListenerImpl {
        public static Object onReply(MessageWrapper reply) {
            return Unit.INSTANCE;
        }
    }
}
