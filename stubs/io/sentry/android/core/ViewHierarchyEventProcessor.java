// Stand-in for Sentry's view hierarchy processor: c(view) makes a view's node, b(...) adds the
// nodes of a view group's children, depth first. The target patterns are not matched here.
package io.sentry.android.core;

import android.view.View;
import android.view.ViewGroup;

import io.sentry.protocol.y;

import java.util.List;

public final class ViewHierarchyEventProcessor {
    public static y c(View view) {
        y node = new y();
        node.type = view.getClass().getName();
        node.width = view.getWidth();
        node.height = view.getHeight();
        return node;
    }

    public static void b(View view, y node, List targetPatterns) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                y childNode = c(child);
                node.children.add(childNode);
                b(child, childNode, targetPatterns);
            }
        }
    }
}
