package unnamed;

/** Told about the steps of one run. */
public interface Listener {
}
