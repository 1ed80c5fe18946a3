package unnamed;

public final class ThrowingHandler implements PairConsumer
{
    // shared instance
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    // Registers tag descriptors 1..4 in order.
    static
    {
        // Each builder comes back from storing the previous descriptor, which keeps tags 1 to 4 in
        // order. Only the last one goes through store rather than storeProto.
        ProtoTagBuilder first = new ProtoTagBuilder();
        first.tag = 1;
        ProtoTagBuilder second = FieldDescriptors.storeProto(FieldDescriptors.protoDescriptor(ProtoTag.class, first.build()));
        second.tag = 2;
        ProtoTagBuilder third = FieldDescriptors.storeProto(FieldDescriptors.protoDescriptor(ProtoTag.class, second.build()));
        third.tag = 3;
        ProtoTagBuilder fourth = FieldDescriptors.storeProto(FieldDescriptors.protoDescriptor(ProtoTag.class, third.build()));
        fourth.tag = 4;
        FieldDescriptors.store(FieldDescriptors.protoDescriptor(ProtoTag.class, fourth.build()));
    }

    /**
     * Every call throws an error built from the first argument. The second argument is never read.
     */
    @Override
    public final void accept(Object first, Object second)
    {
        throw Errors.forObject(first);
    }
}
