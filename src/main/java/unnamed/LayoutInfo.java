/*
 * Wraps the list of display features of an activity's window and defines equality by that list.
 */
package unnamed;

import java.util.List;

/** The display features of an activity's window; empty when the window has none. */
public final class LayoutInfo {
    public final List features;

    public LayoutInfo(List features) {
        this.features = features;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another LayoutInfo with an equal feature list; null is never equal.
        return other instanceof LayoutInfo && features.equals(((LayoutInfo) other).features);
    }

    @Override
    public int hashCode() {
        return features.hashCode();
    }
}
