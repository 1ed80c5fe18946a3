/*
 * An empty open class with no state, which subclasses may extend.
 */
package unnamed;

public class ConfigExtras {
}
