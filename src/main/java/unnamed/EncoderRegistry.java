/*
 * register puts the encoder under its type and returns this, so calls chain; registering a type
 * again replaces its encoder but keeps its first position.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The encoders by the type they encode, in the order they were registered. */
public final class EncoderRegistry {
    public final Map<Class<?>, Object> encoders = new LinkedHashMap<>();

    public EncoderRegistry register(Class<?> type, Object encoder) {
        this.encoders.put(type, encoder);
        return this;
    }
}
