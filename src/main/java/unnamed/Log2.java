package unnamed;

/** A callback of several kinds; the kind picks what it does. */
public final class Log2 implements EntryFactory {
    public final int kind;

    public Log2(int kind) {
        this.kind = kind;
    }
}
