/*
 * Carries a selection with its positional arguments; each '?' in selection takes the next entry of
 * selectionArgs.
 */
package unnamed;

/** A selection and its arguments. */
public final class Projection {
    public final String selection;
    public final String[] selectionArgs;

    public Projection(String selection, String[] selectionArgs) {
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }
}
