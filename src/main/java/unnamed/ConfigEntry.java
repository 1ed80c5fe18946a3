/*
 * Registers its default instance with GeneratedMessageLite when the class loads, and answers
 * dynamicMethod by op number.
 */
package unnamed;

/** The entry message of a ConfigMessage. */
public final class ConfigEntry extends GeneratedMessageLite implements MessageFactory {
    private static final ConfigEntry DEFAULT_INSTANCE = new ConfigEntry();

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigEntry.class, DEFAULT_INSTANCE);
    }

    public static MessageWrapper newBuilder() {
        return new MessageWrapper(DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int op, GeneratedMessageLite self) {
        // Shifted by one: op 4 gives a new message, op 5 a builder on the default instance, op 6
        // the default instance itself, and any other op gives null.
        switch (op - 1) {
            case 3:
                return new ConfigEntry();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
