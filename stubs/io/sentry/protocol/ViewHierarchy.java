// Stand-in for Sentry's view hierarchy: the rendering system and its windows.
package io.sentry.protocol;

import java.util.List;

public final class ViewHierarchy {
    public final String renderingSystem;
    public final List windows;

    public ViewHierarchy(String renderingSystem, List windows) {
        this.renderingSystem = renderingSystem;
        this.windows = windows;
    }
}
