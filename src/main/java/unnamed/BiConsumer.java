/*
 * Unlike java.util.function.BiConsumer, encode may throw IOException.
 */
package unnamed;

import java.io.IOException;

/** Encodes a value into an encoder context. */
public interface BiConsumer {
    void encode(Object value, Object context) throws IOException;
}
