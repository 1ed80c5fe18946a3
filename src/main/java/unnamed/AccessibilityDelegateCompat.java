/*
 * Adapts a platform View.AccessibilityDelegate. Event and node-info calls pass straight to the
 * wrapped delegate. performAccessibilityAction first tries actions stored in a view tag and then
 * falls back to that delegate. A second view tag holds weak references to clickable spans keyed by
 * id, and one particular action uses it when nothing else handled the request. The bridge is built
 * once per instance and refers back to this wrapper.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class AccessibilityDelegateCompat {
    /**
     * Shared platform delegate used by the no-argument constructor, so all default instances wrap
     * the same object.
     */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate delegate;
    public final AccessibilityDelegateBridge bridge;

    public AccessibilityDelegateCompat() {
        this(DEFAULT_DELEGATE);
    }

    public AccessibilityDelegateCompat(View.AccessibilityDelegate accessibilityDelegate) {
        this.delegate = accessibilityDelegate;
        this.bridge = new AccessibilityDelegateBridge(this);
    }

    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
    }

    /**
     * Unwraps the compat node so the platform delegate receives the underlying node info it
     * expects.
     */
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        this.delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.unwrapped);
    }

    public boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        boolean clicked = false;
        // Registered actions live in a view tag; a view without that tag is treated as having no
        // actions.
        List actions = (List) view.getTag(2131231836);
        if (actions == null) {
            actions = Collections.EMPTY_LIST;
        }
        // Looks up the registered action with this id and performs it; otherwise the delegate does.
        int index = 0;
        while (index < actions.size() && ((AccessibilityActionCompat) actions.get(index)).getId() != action) {
            index++;
        }
        // A matching action that returns false still lets the platform delegate try in the next
        // step.
        boolean performed = index < actions.size() && ((AccessibilityActionCompat) actions.get(index)).perform(view, bundle);
        if (!performed) {
            performed = this.delegate.performAccessibilityAction(view, action, bundle);
        }
        // Clickable-span fallback, only for this one action id, and only when neither the
        // registered actions nor the delegate handled it and arguments were supplied.
        if (!performed && action == 2131230735 && bundle != null) {
            // A missing span id yields -1, which is looked up like any other key and finds nothing
            // unless such an entry exists.
            int spanId = bundle.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
            SparseArray sparseArray = (SparseArray) view.getTag(2131231837);
            if (sparseArray != null) {
                // Weak references let spans be collected; a cleared or absent entry leaves the
                // result false.
                Reference reference = (WeakReference) sparseArray.get(spanId);
                if (reference != null) {
                    ClickableSpan clickableSpan = (ClickableSpan) reference.get();
                    if (clickableSpan != null) {
                        // Takes the text from a freshly built node, so only spans in the view's
                        // current text qualify.
                        CharSequence text = view.createAccessibilityNodeInfo().getText();
                        ClickableSpan[] clickableSpanArr;
                        if (text instanceof Spanned) {
                            clickableSpanArr = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
                        } else {
                            clickableSpanArr = null;
                        }
                        for (int i = 0; clickableSpanArr != null && i < clickableSpanArr.length; i++) {
                            // The span must still be one of the text's spans, so a span that has
                            // since been removed from the text is not clicked.
                            if (clickableSpan.equals(clickableSpanArr[i])) {
                                clickableSpan.onClick(view);
                                clicked = true;
                                break;
                            }
                        }
                    }
                }
            }
            // Replaces the result with whether a span was clicked; it is false if any lookup along
            // the way failed.
            performed = clicked;
        }
        return performed;
    }
}
