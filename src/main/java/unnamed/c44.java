package unnamed;

/** A closeable reference to a value. */
public interface c44 {
    /** The referenced value, or null once closed. */
    Object a();
}
