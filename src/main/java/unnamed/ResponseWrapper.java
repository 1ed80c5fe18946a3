/*
 * Holds three untyped parts. It has the same shape as ResponseData but is a separate type, so one
 * cannot stand in for the other.
 */
package unnamed;

/** A response handed on, with its three parts. */
public final class ResponseWrapper {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public ResponseWrapper(Object primary, Object secondary, Object tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
