package unnamed;

/** A closeable reference to a value. */
public interface SharedReference {
    /** The referenced value, or null once closed. */
    Object get();
}
