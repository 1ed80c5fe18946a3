/*
 * Keeps the variant list of one multivariant playlist, stored as given and not copied.
 */
package unnamed;

import java.util.List;

/** A multivariant playlist: the variants of one stream. */
public final class VariantPlaylist {
    public final List variants;

    public VariantPlaylist(List variants) {
        this.variants = variants;
    }
}
