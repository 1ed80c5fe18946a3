package unnamed;

/** The session a Repository resolves in. */
public final class Dispatcher {
}
