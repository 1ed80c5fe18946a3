/*
 * Abstract base with no members; subclasses supply all behaviour.
 */
package unnamed;

public abstract class BaseStub {
}
