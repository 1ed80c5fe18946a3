package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated lite messages. dynamicMethod(op, self) answers the message's hooks:
 * 3 the schema, 4 a new mutable instance, 5 a builder, 6 the default instance.
 */
public abstract class GeneratedMessage2 implements Cloneable {
    private static final Map<Class<?>, GeneratedMessage2> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, GeneratedMessage2 defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public abstract Object dynamicMethod(int op, GeneratedMessage2 self);

    /** The schema of a registered message class (hook 3 of its default instance). */
    public static RawSchemaInfo schemaFor(Class<?> type) {
        return (RawSchemaInfo) DEFAULT_INSTANCES.get(type).dynamicMethod(3, null);
    }

    final GeneratedMessage2 copy() {
        try {
            return (GeneratedMessage2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
