package unnamed;

/** A key of an ExpiryStore. */
public record ExpiryKey(String name) {
}
