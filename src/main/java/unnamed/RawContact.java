/*
 * Holds the id, source id and account of one raw contact in final fields. The ids are kept as
 * strings, not numbers.
 */
package unnamed;

/** One raw contact of a contact: its id, source id and account. */
public final class RawContact {
    public final String rawContactId;
    public final String sourceId;
    public final ContactAccount account;

    public RawContact(String rawContactId, String sourceId, ContactAccount account) {
        this.rawContactId = rawContactId;
        this.sourceId = sourceId;
        this.account = account;
    }
}
