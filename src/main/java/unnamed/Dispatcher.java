/*
 * A non-final class whose DEFAULT is one shared instance, compared by reference.
 */
package unnamed;

/**
 * The session a Repository resolves in; as a start mode of a shared flow, DEFAULT starts it when
 * the first subscriber comes.
 */
public class Dispatcher {
    public static final Dispatcher DEFAULT = new Dispatcher();
}
