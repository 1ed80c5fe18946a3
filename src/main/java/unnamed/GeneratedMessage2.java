package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated lite messages. dynamicMethod(op, self) answers the message's hooks:
 * 4 a new mutable instance, 5 a builder, 6 the default instance.
 */
public abstract class GeneratedMessage2 implements Cloneable {
    private static final Map<Class<?>, GeneratedMessage2> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, GeneratedMessage2 defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public abstract Object dynamicMethod(int op, GeneratedMessage2 self);

    final GeneratedMessage2 copy() {
        try {
            return (GeneratedMessage2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
