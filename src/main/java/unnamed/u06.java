package unnamed;

/** The descriptor of a proto extension field: a is its field type. */
public final class u06 {
    public final k26 a;

    public u06(k26 type) {
        this.a = type;
    }
}
