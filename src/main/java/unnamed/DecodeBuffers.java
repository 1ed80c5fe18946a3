/*
 * One shared lazy pool, created on first use by passing the available processor count to
 * ObjectPool.
 */
package unnamed;

/**
 * The pool of temporary decode buffers, created on first use.
 */
public final class DecodeBuffers {
    public static final LazyValue pool = new LazyValue(() -> new ObjectPool(Runtime.getRuntime().availableProcessors()));
}
