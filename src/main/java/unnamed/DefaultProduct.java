package unnamed;

/** The default product of MultiTypeFactory.create. */
public final class DefaultProduct {
}
