package unnamed;

/** The lifecycle an observer may be bound to. */
public class Lifecycle {
}
