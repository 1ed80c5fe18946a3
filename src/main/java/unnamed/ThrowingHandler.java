package unnamed;

public final class ThrowingHandler implements BiConsumer
{
    // shared instance
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    // Registers tag descriptors 1..4 in order.
    static
    {
        // Each builder comes back from storing the previous descriptor, which keeps tags 1 to 4 in
        // order. Only the last one goes through register rather than toBuilder.
        TagBuilder first = new TagBuilder();
        first.tag = 1;
        TagBuilder second = FieldDescriptors.toBuilder(FieldDescriptors.annotate(ProtoTag.class, first.build()));
        second.tag = 2;
        TagBuilder third = FieldDescriptors.toBuilder(FieldDescriptors.annotate(ProtoTag.class, second.build()));
        third.tag = 3;
        TagBuilder fourth = FieldDescriptors.toBuilder(FieldDescriptors.annotate(ProtoTag.class, third.build()));
        fourth.tag = 4;
        FieldDescriptors.register(FieldDescriptors.annotate(ProtoTag.class, fourth.build()));
    }

    /**
     * Every call throws an error built from the first argument. The second argument is never read.
     */
    @Override
    public final void encode(Object first, Object second)
    {
        throw Errors.forObject(first);
    }
}
