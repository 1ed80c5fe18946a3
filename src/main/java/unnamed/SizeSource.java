/*
 * A single-method interface that turns a ResolveContext into a value of unspecified type.
 */
package unnamed;

public interface SizeSource {
    Object resolve(ResolveContext context);
}
