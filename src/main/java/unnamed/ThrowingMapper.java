package unnamed;

public final class ThrowingMapper implements PairConsumer
{
    // shared instance
    public static final ThrowingMapper INSTANCE = new ThrowingMapper();

    // Registers tag descriptors 1..5 in order.
    static
    {
        // Each builder comes back from storing the previous descriptor, which chains tags 1 to 5
        // in order. Only the fifth goes through store rather than storeField.
        FieldTagBuilder first = new FieldTagBuilder();
        first.tag = 1;
        FieldTagBuilder second = FieldDescriptors.storeField(FieldDescriptors.fieldDescriptor(FieldTag.class, first.build()));
        second.tag = 2;
        FieldTagBuilder third = FieldDescriptors.storeField(FieldDescriptors.fieldDescriptor(FieldTag.class, second.build()));
        third.tag = 3;
        FieldTagBuilder fourth = FieldDescriptors.storeField(FieldDescriptors.fieldDescriptor(FieldTag.class, third.build()));
        fourth.tag = 4;
        FieldTagBuilder fifth = FieldDescriptors.storeField(FieldDescriptors.fieldDescriptor(FieldTag.class, fourth.build()));
        fifth.tag = 5;
        FieldDescriptors.store(FieldDescriptors.fieldDescriptor(FieldTag.class, fifth.build()));
    }

    /**
     * Always throws an error built from the first argument. The second argument is never read.
     */
    @Override
    public final void accept(Object first, Object second)
    {
        throw Errors.forObject(first);
    }
}
