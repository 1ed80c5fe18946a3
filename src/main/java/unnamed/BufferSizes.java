/*
 * Holds the fallback length for decode buffers.
 */
package unnamed;

public final class BufferSizes {
    /** The size of a decode buffer when the pool has none. */
    public static final int defaultSize = 16384;
}
