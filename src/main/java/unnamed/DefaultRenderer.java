/*
 * Concrete BaseRenderer subclass that adds no behaviour of its own.
 */
package unnamed;

public class DefaultRenderer extends BaseRenderer {
}
