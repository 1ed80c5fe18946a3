package unnamed;

/** Failures of objects used in a state that does not allow the call. */
public final class StateErrors {
    private StateErrors() {
    }

    public static void illegalState() {
        throw new IllegalStateException();
    }
}
