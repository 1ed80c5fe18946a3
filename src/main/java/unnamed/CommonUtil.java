/*
 * Looks up enum constants by number: only kind 3 is known, and it returns ErrorCode.values(), a
 * fresh array on each call; any other kind throws IllegalArgumentException naming that kind.
 */
package unnamed;

/** Static helpers shared by generated code. */
public final class CommonUtil {
    private CommonUtil() {
    }

    /** The constants of the enum numbered kind; kind 3 is ErrorCode, the package's enum. */
    public static Enum[] enumValues(int kind) {
        if (kind == 3) {
            return ErrorCode.values();
        }
        throw new IllegalArgumentException("No enum of kind " + kind);
    }
}
