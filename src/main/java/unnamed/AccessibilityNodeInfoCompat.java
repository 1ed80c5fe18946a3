/*
 * Holds a platform node info in a public final field so compat code can reach the very object the
 * platform supplied.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Wraps a platform node info. */
public final class AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo unwrapped;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo unwrapped) {
        this.unwrapped = unwrapped;
    }
}
