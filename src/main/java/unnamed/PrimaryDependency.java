/*
 * An empty class with no state, so its instances carry only their identity.
 */
package unnamed;

public class PrimaryDependency {
}
