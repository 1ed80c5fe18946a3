/*
 * An abstract class that declares no members, so it only gives its subclasses a common type.
 */
package unnamed;

public abstract class SourceBase {
}
