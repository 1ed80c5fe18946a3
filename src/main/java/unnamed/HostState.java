package unnamed;

/** The state of a Host; a LazyProvider of kind 11 ignores it. */
public final class HostState {
}
