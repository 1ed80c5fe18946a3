/*
 * Maps requested contact fields to the mime types of the data rows to read, and gives the column
 * lists for the contacts and data tables. mimeTypes looks fields up in FIELD_MIME_TYPES, while
 * dataColumns and projectionColumns return fixed lists. All three methods are static and keep no
 * state between calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Turns the requested contact fields into the mime types and columns to read. */
public final class QueryArgs {
    /** The data rows each field reads ("name" reads the structured name and the nickname). */
    public static final Map<String, List<String>> FIELD_MIME_TYPES = new LinkedHashMap<>();

    static {
        // LinkedHashMap keeps insertion order. Each value is a List.of list and cannot change, but
        // the map itself is public and mutable, so its entries can still be replaced.
        FIELD_MIME_TYPES.put("name", List.of("vnd.android.cursor.item/name", "vnd.android.cursor.item/nickname"));
        FIELD_MIME_TYPES.put("phone", List.of("vnd.android.cursor.item/phone_v2"));
        FIELD_MIME_TYPES.put("email", List.of("vnd.android.cursor.item/email_v2"));
        FIELD_MIME_TYPES.put("address", List.of("vnd.android.cursor.item/postal-address_v2"));
        FIELD_MIME_TYPES.put("organization", List.of("vnd.android.cursor.item/organization"));
        FIELD_MIME_TYPES.put("website", List.of("vnd.android.cursor.item/website"));
        FIELD_MIME_TYPES.put("socialMedia", List.of("vnd.android.cursor.item/im"));
        FIELD_MIME_TYPES.put("event", List.of("vnd.android.cursor.item/contact_event"));
        FIELD_MIME_TYPES.put("relation", List.of("vnd.android.cursor.item/relation"));
        FIELD_MIME_TYPES.put("note", List.of("vnd.android.cursor.item/note"));
        FIELD_MIME_TYPES.put("group", List.of("vnd.android.cursor.item/group_membership"));
        // thumbnail and fullSize share the photo mime type, so either one brings in the same photo
        // rows.
        FIELD_MIME_TYPES.put("thumbnail", List.of("vnd.android.cursor.item/photo"));
        FIELD_MIME_TYPES.put("fullSize", List.of("vnd.android.cursor.item/photo"));
    }

    private QueryArgs() {
    }

    /**
     * fields must not be null. Its iteration order decides the order of the result.
     */
    public static Set<String> mimeTypes(Set<String> fields) {
        // LinkedHashSet drops duplicates and keeps first-seen order. For example, {"name",
        // "thumbnail", "fullSize"} yields [name, nickname, photo]: three types, not four.
        Set<String> mimeTypes = new LinkedHashSet<>();
        for (String field : fields) {
            List<String> types = FIELD_MIME_TYPES.get(field);
            // Unknown field names are skipped without error, so an empty or all-unknown set gives
            // an empty result.
            if (types != null) {
                mimeTypes.addAll(types);
            }
        }
        return mimeTypes;
    }

    /** The data table columns: the row's ids and kind, is_primary and data1 to data15. */
    public static List<String> dataColumns(Set<String> fields) {
        // Every call gives the same 20 columns, five fixed names then data1 to data15, in a new
        // ArrayList the caller may change.
        List<String> columns = new ArrayList<>(List.of("_id", "contact_id", "raw_contact_id", "mimetype", "is_primary"));
        for (int i = 1; i <= 15; i++) {
            columns.add("data" + i);
        }
        return columns;
    }

    /** The contacts table columns; the thumbnail URI is read only for a photo-only request. */
    public static String[] projectionColumns(Set<String> fields, boolean photoOnly) {
        List<String> columns = new ArrayList<>(List.of("_id", "lookup", "display_name", "starred",
                "custom_ringtone", "send_to_voicemail", "contact_last_updated_timestamp"));
        // There are seven fixed columns, and photo_thumb_uri is added as an eighth only when
        // photoOnly is true.
        if (photoOnly) {
            columns.add("photo_thumb_uri");
        }
        return columns.toArray(new String[0]);
    }
}
