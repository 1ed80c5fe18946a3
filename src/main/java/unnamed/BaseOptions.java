/*
 * Abstract base with no members; subclasses inherit no state or behavior.
 */
package unnamed;

public abstract class BaseOptions {
}
