package unnamed;

/** A contact's relation: a url with its label and optional row reference. */
public final class RelationRecord {
    public final String url;
    public final LabelInfo label;
    public final ContactDataField metadata;

    public RelationRecord(String url, LabelInfo label, ContactDataField metadata) {
        this.url = url;
        this.label = label;
        this.metadata = metadata;
    }
}
