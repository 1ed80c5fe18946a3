/*
 * Holds one start position, fixed at construction; no length is kept.
 */
package unnamed;

/** What to load from a URI: the byte range starting at position. */
public final class RequestSpec {
    public final long position;

    public RequestSpec(long position) {
        this.position = position;
    }
}
