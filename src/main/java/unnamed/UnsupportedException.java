package unnamed;

/** Thrown for an operation that is not supported. */
public class UnsupportedException extends RuntimeException {
}
