/*
 * Resolves every request to ImageSize.ORIGINAL. All instances are therefore interchangeable: any
 * two are equal and they share one hash code.
 */
package unnamed;

public final class RealSizeResolver implements SizeSource {

    @Override
    public final Object resolve(ResolveContext context) {
        return ImageSize.ORIGINAL;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RealSizeResolver);
    }

    @Override
    public final int hashCode() {
        // The hash is taken from the constant size, so it agrees with equals, which treats every
        // instance as equal.
        return ImageSize.ORIGINAL.hashCode();
    }

    @Override
    public final String toString() {
        return "RealSizeResolver(size=" + ImageSize.ORIGINAL + ')';
    }
}
