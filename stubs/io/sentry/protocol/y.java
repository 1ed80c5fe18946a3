// Stand-in for Sentry's view hierarchy node (y): the view's type, size and children.
package io.sentry.protocol;

import java.util.ArrayList;
import java.util.List;

public final class y {
    public String type;
    public int width;
    public int height;
    public final List<y> children = new ArrayList<>();
}
