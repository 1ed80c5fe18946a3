package unnamed;

/** The options a caller registers a layout callback with. */
public final class LayoutConfig {
}
