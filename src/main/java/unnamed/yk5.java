package unnamed;

/** Told of a reference that was finalized without being closed. */
public interface yk5 {
    void q(c44 reference, Throwable stackTrace);
}
