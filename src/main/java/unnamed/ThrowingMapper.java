package unnamed;

public final class ThrowingMapper implements BiConsumer
{
    // shared instance
    public static final ThrowingMapper INSTANCE = new ThrowingMapper();

    // Registers tag descriptors 1..5 in order.
    static
    {
        // Each builder comes back from storing the previous descriptor, which chains tags 1 to 5
        // in order. Only the fifth goes through register rather than toBuilder.
        TagBuilder first = new TagBuilder();
        first.tag = 1;
        TagBuilder second = FieldDescriptors.toBuilder(FieldDescriptors.annotate(ProtoTag.class, first.build()));
        second.tag = 2;
        TagBuilder third = FieldDescriptors.toBuilder(FieldDescriptors.annotate(ProtoTag.class, second.build()));
        third.tag = 3;
        TagBuilder fourth = FieldDescriptors.toBuilder(FieldDescriptors.annotate(ProtoTag.class, third.build()));
        fourth.tag = 4;
        TagBuilder fifth = FieldDescriptors.toBuilder(FieldDescriptors.annotate(ProtoTag.class, fourth.build()));
        fifth.tag = 5;
        FieldDescriptors.register(FieldDescriptors.annotate(ProtoTag.class, fifth.build()));
    }

    /**
     * Always throws an error built from the first argument. The second argument is never read.
     */
    @Override
    public final void encode(Object first, Object second)
    {
        throw Errors.forObject(first);
    }
}
