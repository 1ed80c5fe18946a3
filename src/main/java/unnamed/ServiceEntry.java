/*
 * A message with no fields that answers the message runtime through dynamicMethod. The static
 * block registers its single default instance when the class loads.
 */
package unnamed;

/** An item message of a ServiceInfoMessage. */
public final class ServiceEntry extends GeneratedMessageLite implements MessageFactory {
    private static final ServiceEntry DEFAULT_INSTANCE = new ServiceEntry();

    static {
        GeneratedMessageLite.registerDefaultInstance(ServiceEntry.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int op, GeneratedMessageLite self) {
        // op is shifted down by one, so op 4 makes a new instance, op 5 a MessageWrapper around
        // the default instance and op 6 the default instance itself. Any other op returns null.
        switch (op - 1) {
            case 3:
                return new ServiceEntry();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
