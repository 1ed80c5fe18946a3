/*
 * Abstract base that implements Component and declares no members of its own, for subclasses to
 * extend.
 */
package unnamed;

public abstract class AbstractComponent implements Component {}
