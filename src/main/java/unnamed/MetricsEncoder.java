package unnamed;

public final class MetricsEncoder implements BiConsumer {
    public static final MetricsEncoder INSTANCE = new MetricsEncoder();

    static {
        MessageBuilder fieldBuilder = new MessageBuilder();
        fieldBuilder.tag = 1;
        FieldBuilder.toDescriptor(FieldBuilder.singleAnnotationFor(ProtoSchema.class, fieldBuilder.build()));
    }

    @Override
    public void encode(final Object value, final Object context) {
        throw StringUtils.unsupported(value);
    }
}
