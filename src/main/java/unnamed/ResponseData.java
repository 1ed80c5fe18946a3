/*
 * Holds three untyped parts in final fields and gives them no meaning beyond their order.
 */
package unnamed;

/** The three parts of a response. */
public final class ResponseData {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public ResponseData(Object primary, Object secondary, Object tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
