/*
 * Records which provider data row and which raw contact a value came from; both ids are strings,
 * and either may be null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A contact data row's reference: its data id and raw contact id. */
public final class ContactDataField {
    public final String dataId;
    public final String rawContactId;

    public ContactDataField(String dataId, String rawContactId) {
        this.dataId = dataId;
        this.rawContactId = rawContactId;
    }

    /** The map form read back by MultiTypeFactory.toContactDataField; null ids are left out. */
    public Map toMap() {
        // Insertion order is kept, so dataId always comes before rawContactId; a field whose ids
        // are both null gives an empty map.
        Map map = new LinkedHashMap<>();
        MapUtils.putIfPresent(map, "dataId", dataId);
        MapUtils.putIfPresent(map, "rawContactId", rawContactId);
        return map;
    }
}
