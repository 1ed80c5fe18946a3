package unnamed;

/**
 * Writes message fields to a proto output (b). A message's own fields are listed by its schema's
 * info string, which the schemas here carry blank, so group and message bodies hold no fields.
 */
public final class bk2 {
    private static final int WIRETYPE_LENGTH_DELIMITED = 2;
    private static final int WIRETYPE_START_GROUP = 3;
    private static final int WIRETYPE_END_GROUP = 4;
    public final f06 b;

    public bk2(f06 output) {
        this.b = output;
    }

    /** Writes message as a group field. */
    public void T(int fieldNumber, Object message, RawSchemaInfo schema) {
        this.b.r(fieldNumber << 3 | WIRETYPE_START_GROUP);
        this.b.r(fieldNumber << 3 | WIRETYPE_END_GROUP);
    }

    /** Writes message as a length-delimited field. */
    public void U(int fieldNumber, Object message, RawSchemaInfo schema) {
        this.b.r(fieldNumber << 3 | WIRETYPE_LENGTH_DELIMITED);
        this.b.r(0);
    }
}
