package unnamed;

/** Options of a split; SplitIterator takes them and splits by its own separator. */
public final class SplitOptions {
}
