package unnamed;

/** The closeable reference class, named as the tag of leak reports. */
public final class bk0 {
}
