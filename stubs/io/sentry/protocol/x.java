// Stand-in for Sentry's view hierarchy (x): the rendering system and its windows.
package io.sentry.protocol;

import java.util.List;

public final class x {
    public final String renderingSystem;
    public final List windows;

    public x(String renderingSystem, List windows) {
        this.renderingSystem = renderingSystem;
        this.windows = windows;
    }
}
