package unnamed;

/** One raw contact of a contact: its id, source id and account. */
public final class RawContact {
    public final String rawContactId;
    public final String sourceId;
    public final Account2 account;

    public RawContact(String rawContactId, String sourceId, Account2 account) {
        this.rawContactId = rawContactId;
        this.sourceId = sourceId;
        this.account = account;
    }
}
