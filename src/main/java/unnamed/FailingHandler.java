/*
 * Singleton handler whose encode always throws. Its static block builds four tag descriptors,
 * numbered 1 to 4 in turn, and registers the last of them.
 */
package unnamed;

public final class FailingHandler implements BiConsumer {
    public static final FailingHandler INSTANCE = new FailingHandler();

    // Field descriptors for tags 1 to 4
    static {
        TagBuilder first = new TagBuilder();
        first.tag = 1;
        // Each builder is derived from the previous annotated descriptor, so the fourth carries
        // what the first three set; only that final descriptor reaches FieldDescriptors.register.
        TagBuilder second = FieldDescriptors.toBuilder(
                FieldDescriptors.annotate(ProtoTag.class, first.build()));
        second.tag = 2;
        TagBuilder third = FieldDescriptors.toBuilder(
                FieldDescriptors.annotate(ProtoTag.class, second.build()));
        third.tag = 3;
        TagBuilder fourth = FieldDescriptors.toBuilder(
                FieldDescriptors.annotate(ProtoTag.class, third.build()));
        fourth.tag = 4;
        FieldDescriptors.register(FieldDescriptors.annotate(ProtoTag.class, fourth.build()));
    }

    @Override
    public final void encode(Object oldValue, Object newValue) {
        // The exception comes from Errors.forObject, built from oldValue; newValue is not read.
        throw Errors.forObject(oldValue);
    }
}
