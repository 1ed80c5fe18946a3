/*
 * A protobuf-lite message with two repeated fields. Its default instance is registered at class
 * load. The runtime reaches schema, construction, builder and default-instance requests through
 * dynamicMethod.
 */
package unnamed;

public final class ServiceInfoMessage extends GeneratedMessageLite implements MessageFactory {
    private static final ServiceInfoMessage DEFAULT_INSTANCE;
    private ProtoList items;
    private ProtoList entries;

    static {
        DEFAULT_INSTANCE = new ServiceInfoMessage();
        GeneratedMessageLite.registerDefaultInstance(ServiceInfoMessage.class, ServiceInfoMessage.DEFAULT_INSTANCE);
    }

    public ServiceInfoMessage() {
        // Both lists start as the shared empty protobuf list rather than a new list for each
        // message.
        this.items = ProtoArrayList.EMPTY;
        this.entries = this.items;
    }

    @Override
    public final Object dynamicMethod(final int method, final GeneratedMessageLite argument) {
        // The method code is shifted down by one. Code 1 returns 1, code 3 returns the schema,
        // code 4 a new message, code 5 a builder wrapper and code 6 the default instance; codes 2,
        // 7 and any others return null.
        switch (method - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Both message classes are listed with the schema.
                final Object[] objects = { "", ServiceEntry.class, "", ServiceDetail.class };
                return new RawSchemaInfo(ServiceInfoMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ServiceInfoMessage();
            }
            case 4: {
                return new MessageWrapper(ServiceInfoMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return ServiceInfoMessage.DEFAULT_INSTANCE;
            }
        }
    }
}
