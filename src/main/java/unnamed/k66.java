package unnamed;

/** Reads the value out of a completed job's state. */
public final class k66 {
    private k66() {
    }

    /** A completed NodeJob keeps its value as is, so the state is the value. */
    public static Object b(Object state) {
        return state;
    }
}
