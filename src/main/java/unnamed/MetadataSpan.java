/*
 * Wraps the GlyphMetadata of the glyph it spans.
 */
package unnamed;

/** The span set over one emoji glyph. */
public final class MetadataSpan {
    public final GlyphMetadata metadata;

    public MetadataSpan(GlyphMetadata metadata) {
        this.metadata = metadata;
    }
}
