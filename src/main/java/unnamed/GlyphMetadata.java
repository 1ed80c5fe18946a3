/*
 * Holds a glyph id and its flags, both fixed at construction.
 */
package unnamed;

/** The metadata of one emoji glyph. Flag bit 4 marks a glyph that gets no span. */
public final class GlyphMetadata {
    public final int id;
    public final int flags;

    public GlyphMetadata(int id, int flags) {
        this.id = id;
        this.flags = flags;
    }
}
