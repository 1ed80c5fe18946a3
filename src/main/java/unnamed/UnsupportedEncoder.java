package unnamed;

public final class UnsupportedEncoder implements BiConsumer {
    public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

    static {
        ConfigBuilderV2 fieldBuilder = new ConfigBuilderV2();
        fieldBuilder.tag = 1;
        fieldBuilder = FieldBuilder.nextConfigBuilder(FieldBuilder.annotationsFor(ProfileConfigV2.class, fieldBuilder.build()));
        fieldBuilder.tag = 2;
        FieldBuilder.toDescriptor(FieldBuilder.annotationsFor(ProfileConfigV2.class, fieldBuilder.build()));
    }

    @Override
    public void encode(final Object value, final Object context) {
        throw StringUtils.unsupported(value);
    }
}
