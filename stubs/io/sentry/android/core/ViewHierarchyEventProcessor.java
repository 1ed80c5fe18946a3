// Stand-in for Sentry's view hierarchy processor: viewToNode(view) makes a view's node, addChildren adds the
// nodes of a view group's children, depth first. The target patterns are not matched here.
package io.sentry.android.core;

import android.view.View;
import android.view.ViewGroup;

import io.sentry.protocol.ViewHierarchyNode;

import java.util.List;

public final class ViewHierarchyEventProcessor {
    public static ViewHierarchyNode viewToNode(View view) {
        // Only type and size are set; Sentry's node also gets identifier, position, alpha and
        // visibility.
        ViewHierarchyNode node = new ViewHierarchyNode();
        node.type = view.getClass().getName();
        node.width = view.getWidth();
        node.height = view.getHeight();
        return node;
    }

    public static void addChildren(View view, ViewHierarchyNode node, List targetPatterns) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                ViewHierarchyNode childNode = viewToNode(child);
                node.children.add(childNode);
                addChildren(child, childNode, targetPatterns);
            }
        }
    }
}
