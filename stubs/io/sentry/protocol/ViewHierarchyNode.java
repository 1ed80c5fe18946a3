// Stand-in for Sentry's view hierarchy node: the view's type, size and children.
package io.sentry.protocol;

import java.util.ArrayList;
import java.util.List;

public final class ViewHierarchyNode {
    public String type;
    public int width;
    public int height;
    public final List<ViewHierarchyNode> children = new ArrayList<>();
}
