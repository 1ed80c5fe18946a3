// Stand-in for webview_flutter's JavaScriptChannel: onReply(reply) is the callback of a JavaScript message
// sent to Dart, which needs nothing back.
package io.flutter.plugins.webviewflutter;

import kotlin.Unit;

import unnamed.MessageWrapper;

public final class JavaScriptChannel {
    public static Object onReply(MessageWrapper reply) {
        return Unit.INSTANCE;
    }
}
