/*
 * Final Initializer subclass that adds no members or behavior of its own.
 */
package unnamed;

public final class NoOpInitializer extends Initializer {}
