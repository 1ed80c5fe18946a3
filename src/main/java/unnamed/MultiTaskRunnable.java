/*
 * Runs one of six unrelated jobs, chosen by taskId, on whatever thread executes it. Up to five
 * untyped arguments are captured at construction and cast in run to the types the chosen case
 * expects. Cases 0 to 4 forward to Firebase app initialization, adding a WebRTC local video track,
 * answering a contacts picker call, and two WebView client callbacks. Any other taskId builds a
 * Sentry view hierarchy.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

import com.cloudwebrtc.webrtc.MethodCallHandlerImpl;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.core.CoreFirebaseOptions;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;
import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.android.core.ViewHierarchyEventProcessor;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.webrtc.VideoTrack;

public final class MultiTaskRunnable implements Runnable {
    public final int taskId;

    public final Object firstArg;

    public final Object secondArg;

    public final Object thirdArg;

    public final Object fourthArg;

    public final Object fifthArg;

    @Override
    public final void run() {
        int i = this.taskId;
        Object fifthArg = this.fifthArg;
        Object fourthArg = this.fourthArg;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        // Each case casts the fields to its own types, so a runnable built with the wrong taskId
        // fails with ClassCastException.
        switch (i) {
            case 0: {
                FlutterFirebaseCorePlugin.initializeApp(((Context)firstArg), ((CoreFirebaseOptions)secondArg), ((String)thirdArg), ((FirebaseCoreResult)fourthArg), ((FlutterFirebaseCorePlugin)fifthArg));
                return;
            }
            case 1: {
                MethodCallHandlerImpl.addLocalVideoTrack(((MethodCallHandlerImpl)firstArg), ((VideoTrack)secondArg), ((String)thirdArg), ((String)fourthArg), ((String)fifthArg));
                return;
            }
            // Answers a contacts picker call on the given MethodChannel result. With no requested
            // properties it reads only the display name. Otherwise it loads the contact with those
            // properties.
            case 2: {
                Set properties = (Set)firstArg;
                ContactsPluginBase handler = (ContactsPluginBase)secondArg;
                MethodChannel.Result result = (MethodChannel.Result)fourthArg;
                String contactId = (String)thirdArg;
                Uri contactUri = (Uri)fifthArg;
                // Any failure in the query or the cursor becomes a null name rather than an error,
                // so the caller still gets a success map.
                if(properties.isEmpty()) {
                    // Any failure while reading the display name is kept as a FailureResult.
                    Object displayName;
                    try {
                        Cursor cursor = handler.context.getContentResolver().query(contactUri, new String[]{"display_name"}, null, null, null);
                        if(cursor == null) {
                            displayName = null;
                        }
                        else {
                            try {
                                displayName = cursor.moveToFirst() ? cursor.getString(0) : null;
                            }
                            catch(Throwable t) {
                                // On a throw, the cursor is closed with the failure attached
                                // before rethrowing. On success it is closed normally.
                                CloseHelper.closeSuppressed(cursor, t);
                                throw t;
                            }
                            cursor.close();
                        }
                    }
                    catch(Throwable t) {
                        displayName = new FailureResult(t);
                    }
                    String name = (String)(displayName instanceof FailureResult ? null : displayName);
                    handler.sendSuccess(result, new ContactResult(32764, contactId, name, null).toMap());
                }
                else {
                    Context context = handler.context;
                    // Without the permission a property lookup is refused
                    // with an error.
                    if(PermissionHandler.isGranted(context, "android.permission.READ_CONTACTS")) {
                        ContentResolver contentResolver = handler.context.getContentResolver();
                        // A contact that cannot be found still returns success, as a ContactResult
                        // holding only the id.
                        ContactResult contactResult = ContactsLoader.getContact(contentResolver, contactId, properties, null, null, false);
                        handler.sendSuccess(result, (contactResult == null ? new ContactResult(32766, contactId, null, null) : contactResult).toMap());
                    }
                    else {
                        handler.sendError("showPicker(properties: \u2026) requires READ_CONTACTS on Android. Grant the permission or call showPicker() without properties.", "flutter_contacts_error", null, result);
                    }
                }
                return;
            }
            case 3: {
                WebViewClientProxyApi.WebViewClientImpl.forwardLoginRequest(((WebViewClientProxyApi.WebViewClientImpl)firstArg), ((WebView)secondArg), ((String)thirdArg), ((String)fourthArg), ((String)fifthArg));
                return;
            }
            case 4: {
                // The HttpAuthHandler in fourthArg is passed before the host and realm strings in
                // thirdArg and fifthArg.
                WebViewClientProxyApi.WebViewClientImpl.forwardHttpAuthRequest(((WebViewClientProxyApi.WebViewClientImpl)firstArg), ((WebView)secondArg), ((HttpAuthHandler)fourthArg), ((String)thirdArg), ((String)fifthArg));
                return;
            }
            // Captures the view tree as a single-window hierarchy and publishes it through the
            // AtomicReference. The latch is released only after that.
            default: {
                AtomicReference reference = (AtomicReference)firstArg;
                View view = (View)secondArg;
                List viewHierarchyTargetPatterns = (List)thirdArg;
                CountDownLatch latch = (CountDownLatch)fourthArg;
                ILogger logger = (ILogger)fifthArg;
                try {
                    ArrayList windows = new ArrayList(1);
                    io.sentry.protocol.ViewHierarchy hierarchy = new io.sentry.protocol.ViewHierarchy("android_view_system", windows);
                    io.sentry.protocol.ViewHierarchyNode node = ViewHierarchyEventProcessor.viewToNode(view);
                    windows.add(node);
                    ViewHierarchyEventProcessor.addChildren(view, node, viewHierarchyTargetPatterns);
                    reference.set(hierarchy);
                    latch.countDown();
                }
                catch(Throwable t) {
                    logger.log(SentryLevel.ERROR, "Failed to process view hierarchy.", t);
                }
                return;
            }
        }
    }

    /**
     * Stores obj2 in fourthArg and s in thirdArg, the reverse of the other constructor's order.
     */
    public MultiTaskRunnable(Object obj, Object obj1, Object obj2, String s,  Comparable obj3, int taskId) {
        super();
        this.taskId = taskId;
        this.firstArg = obj;
        this.secondArg = obj1;
        this.fourthArg = obj2;
        this.thirdArg = s;
        this.fifthArg = obj3;
    }

    public MultiTaskRunnable(Object obj, Object obj1, Object obj2, Object obj3, Object obj4, int taskId) {
        super();
        this.taskId = taskId;
        this.firstArg = obj;
        this.secondArg = obj1;
        this.thirdArg = obj2;
        this.fourthArg = obj3;
        this.fifthArg = obj4;
    }
}
