package unnamed;

/** Receives the streams of a pooled byte buffer factory. */
public interface StreamHandler {
}
