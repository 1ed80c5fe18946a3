/*
 * Registers a tag 2 field descriptor at class load; encode never writes, because it throws the
 * error built from the value.
 */
package unnamed;

public final class UnsupportedEncoder implements BiConsumer {
    public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

    static {
        TagBuilder fieldBuilder = new TagBuilder();
        fieldBuilder.tag = 1;
        // The tag 2 builder is derived from the tag 1 descriptor, so it carries over that
        // descriptor's other settings and changes only the tag.
        fieldBuilder = FieldDescriptors.toBuilder(FieldDescriptors.annotate(ProtoTag.class, fieldBuilder.build()));
        fieldBuilder.tag = 2;
        // Only the tag 2 descriptor is registered; the tag 1 descriptor is used only as a
        // template.
        FieldDescriptors.register(FieldDescriptors.annotate(ProtoTag.class, fieldBuilder.build()));
    }

    @Override
    public void encode(final Object value, final Object context) {
        throw Errors.forObject(value);
    }
}
