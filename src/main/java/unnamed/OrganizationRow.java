/*
 * Holds one organization row's id, fixed when the row is built.
 */
package unnamed;

/** An organization data row, known by its data id. */
public final class OrganizationRow {
    public final String id;

    public OrganizationRow(String id) {
        this.id = id;
    }
}
