/*
 * Singleton BiConsumer whose encode always throws the error that Errors.forObject builds for the
 * value. Its static initializer chains three field descriptors tagged 1, 2 and 3, then registers
 * the last.
 */
package unnamed;

public final class ThrowingErrorHandler implements BiConsumer {
    public static final ThrowingErrorHandler INSTANCE = new ThrowingErrorHandler();

    static {
        TagBuilder builder = new TagBuilder();
        builder.tag = 1;
        TagBuilder secondBuilder = FieldDescriptors.toBuilder(FieldDescriptors.annotate(ProtoTag.class, builder.build()));
        secondBuilder.tag = 2;
        TagBuilder thirdBuilder = FieldDescriptors.toBuilder(FieldDescriptors.annotate(ProtoTag.class, secondBuilder.build()));
        thirdBuilder.tag = 3;
        FieldDescriptors.register(FieldDescriptors.annotate(ProtoTag.class, thirdBuilder.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Errors.forObject(value);
    }
}
