package unnamed;

/** Writes an encoder's fields in the proto wire format, each under its ProtoTag. */
public final class EncoderContext {
    private final f06 output;

    public EncoderContext(f06 output) {
        this.output = output;
    }

    public void add(EncodedField field, Object value) {
        int tag = ((ProtoTag) field.properties.get(ProtoTag.class)).tag();
        if (value instanceof String) {
            this.output.r(tag << 3 | 2);
            this.output.o((String) value);
        } else {
            this.output.s(tag, ((Number) value).longValue());
        }
    }
}
