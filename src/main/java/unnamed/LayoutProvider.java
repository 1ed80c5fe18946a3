package unnamed;

/** A source of window layout info for activities. */
public interface LayoutProvider {
}
