package unnamed;

/** How a shared flow is started; DEFAULT starts it when the first subscriber comes. */
public class Dispatcher {
    public static final Dispatcher DEFAULT = new Dispatcher();
}
