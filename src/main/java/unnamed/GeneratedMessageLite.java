/*
 * Keeps one default instance per message class in a static concurrent map and asks that instance
 * for the class's schema through dynamicMethod op 3; copy gives a shallow clone.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated lite messages. dynamicMethod(op, self) answers the message's hooks:
 * 3 the schema, 4 a new mutable instance, 5 a builder, 6 the default instance.
 */
public abstract class GeneratedMessageLite implements Cloneable {
    private static final Map<Class<?>, GeneratedMessageLite> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, GeneratedMessageLite defaultInstance) {
        // A later call for the same class replaces the earlier instance; a null type or instance
        // throws NullPointerException.
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public abstract Object dynamicMethod(int op, GeneratedMessageLite self);

    /** The schema of a registered message class (hook 3 of its default instance). */
    public static RawSchemaInfo schemaFor(Class<?> type) {
        // The class must be registered first; otherwise get returns null and this throws
        // NullPointerException.
        return (RawSchemaInfo) DEFAULT_INSTANCES.get(type).dynamicMethod(3, null);
    }

    final GeneratedMessageLite copy() {
        try {
            // Object.clone copies fields shallowly, so objects the fields refer to are shared with
            // the original.
            return (GeneratedMessageLite) super.clone();
        } catch (CloneNotSupportedException e) {
            // Implementing Cloneable keeps clone from throwing this, and it is wrapped because
            // clone declares it.
            throw new IllegalStateException(e);
        }
    }
}
