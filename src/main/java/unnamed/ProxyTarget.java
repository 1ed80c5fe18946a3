package unnamed;

/**
 * The delegate that a ProxyHolder keeps.
 */
public interface ProxyTarget {
}
