package unnamed;

import java.util.NoSuchElementException;

/** Failures of calls that have nothing left to give. */
public final class Unreachable {
    private Unreachable() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
