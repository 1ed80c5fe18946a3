/*
 * Registers a tag 1 field descriptor at class load, but encode writes nothing; instead, it throws
 * the error built from the value.
 */
package unnamed;

public final class MetricsEncoder implements BiConsumer {
    public static final MetricsEncoder INSTANCE = new MetricsEncoder();

    static {
        TagBuilder fieldBuilder = new TagBuilder();
        fieldBuilder.tag = 1;
        FieldDescriptors.register(FieldDescriptors.annotate(ProtoTag.class, fieldBuilder.build()));
    }

    @Override
    public void encode(final Object value, final Object context) {
        throw Errors.forObject(value);
    }
}
