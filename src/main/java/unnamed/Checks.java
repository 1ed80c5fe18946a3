package unnamed;

public final class Checks {
    private Checks() {
    }

    /** Reached only where the code holds a state it does not allow. */
    public static void fail() {
        throw new IllegalStateException();
    }
}
