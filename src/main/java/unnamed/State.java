/*
 * An empty class with no fields or methods; it acts only as a type.
 */
package unnamed;

public class State {
}
