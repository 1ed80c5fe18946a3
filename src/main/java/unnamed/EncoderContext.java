/*
 * Strings are written by hand with a tag; all other values go through writeUInt64.
 */
package unnamed;

/** Writes an encoder's fields in the proto wire format, each under its ProtoTag. */
public final class EncoderContext {
    private final CodedOutputStream output;

    public EncoderContext(CodedOutputStream output) {
        this.output = output;
    }

    public void add(EncodedField field, Object value) {
        // A field with no ProtoTag entry throws NullPointerException here.
        int tag = ((ProtoTag) field.properties.get(ProtoTag.class)).tag();
        if (value instanceof String) {
            // Worked example: tag 1 gives the key (1 << 3) | 2 = 10, where wire type 2 means
            // length-delimited; the string write then adds the length.
            this.output.writeUInt32NoTag(tag << 3 | 2);
            this.output.writeStringNoTag((String) value);
        } else {
            // A value that is not a Number throws ClassCastException.
            this.output.writeUInt64(tag, ((Number) value).longValue());
        }
    }
}
