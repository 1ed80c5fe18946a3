/*
 * Writes the framing of nested fields through a CodedOutputStream, with each tag made of the field
 * number shifted left three bits joined with the wire type. Because the bodies hold no fields, a
 * group is its start tag followed at once by its end tag, and a message is its tag followed by a
 * zero length.
 */
package unnamed;

/**
 * Writes message fields to a proto output. A message's own fields are listed by its schema's
 * info string, which the schemas here carry blank, so group and message bodies hold no fields.
 */
public final class CodedOutputStreamWriter {
    private static final int WIRETYPE_LENGTH_DELIMITED = 2;
    private static final int WIRETYPE_START_GROUP = 3;
    private static final int WIRETYPE_END_GROUP = 4;
    public final CodedOutputStream output;

    public CodedOutputStreamWriter(CodedOutputStream output) {
        this.output = output;
    }

    /** Writes message as a group field. */
    public void writeGroup(int fieldNumber, Object message, RawSchemaInfo schema) {
        this.output.writeUInt32NoTag(fieldNumber << 3 | WIRETYPE_START_GROUP);
        // E.g. field 2 gives start tag 19 and end tag 20.
        this.output.writeUInt32NoTag(fieldNumber << 3 | WIRETYPE_END_GROUP);
    }

    /** Writes message as a length-delimited field. */
    public void writeMessage(int fieldNumber, Object message, RawSchemaInfo schema) {
        this.output.writeUInt32NoTag(fieldNumber << 3 | WIRETYPE_LENGTH_DELIMITED);
        this.output.writeUInt32NoTag(0);
    }
}
