package unnamed;

/** The host a LazyProvider of kind 11 is made for; it keeps nothing. */
public final class Host {
}
