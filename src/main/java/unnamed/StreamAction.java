/*
 * Abstract step applied to a StreamHandle; subclasses define what it changes.
 */
package unnamed;

public abstract class StreamAction {
    public abstract void apply(StreamHandle stream);
}
