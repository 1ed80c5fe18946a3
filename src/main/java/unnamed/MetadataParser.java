package unnamed;

import java.util.Map;

/** Reads a row reference map: its dataId and rawContactId, each kept only when it is a string. */
public final class MetadataParser {
    private MetadataParser() {
    }

    public static ContactDataField parseMetadata(Map<String, Object> map) {
        Object dataId = map.get("dataId");
        Object rawContactId = map.get("rawContactId");
        return new ContactDataField(dataId instanceof String ? (String) dataId : null,
                rawContactId instanceof String ? (String) rawContactId : null);
    }
}
