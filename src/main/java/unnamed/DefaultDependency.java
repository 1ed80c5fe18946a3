/*
 * An empty, non-final class with no members, which subclasses may extend.
 */
package unnamed;

public class DefaultDependency {
}
