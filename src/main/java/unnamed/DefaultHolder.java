package unnamed;

/** The default a LazyProvider of kind 16 gives: a new, empty holder. */
public final class DefaultHolder {
}
