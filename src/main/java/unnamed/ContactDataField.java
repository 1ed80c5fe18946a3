package unnamed;

/** A contact data row's reference: its data id and raw contact id. */
public final class ContactDataField {
    public final String dataId;
    public final String rawContactId;

    public ContactDataField(String dataId, String rawContactId) {
        this.dataId = dataId;
        this.rawContactId = rawContactId;
    }
}
