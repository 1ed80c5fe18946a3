/*
 * Contract for taking glyph ranges of a text one by one and then yielding the finished result.
 */
package unnamed;

/** Sets spans on a text one glyph range at a time, then hands back the spanned result. */
public interface SpanProcessor {
    boolean addSpan(CharSequence text, int start, int end, GlyphMetadata metadata);

    Object getResult();
}
