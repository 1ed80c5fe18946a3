/*
 * Translates between label names and the provider's numeric type for each data kind. Each table
 * numbers its labels from 1 in the order given: createKeyValue turns a label into the number
 * written to data2 (or 0 with text for data3), and labelFor turns a row's number back into a
 * label. Reordering or inserting a name renumbers every later label.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * Label names and the provider's type numbers (data2). Type 0 is a custom label, whose text is in
 * data3.
 */
public final class ContactMappings {
    /** Phone labels. */
    public static final Map<String, Integer> mappings = labels("home", "mobile", "work", "faxWork", "faxHome", "pager",
            "other", "callback", "car", "companyMain", "isdn", "main", "otherFax", "radio", "telex", "ttyTdd", "workMobile",
            "workPager", "assistant", "mms");
    /** Labels of the other kinds, by mime type. */
    public static final Map<String, Map<String, Integer>> byMimeType = new LinkedHashMap<>();

    static {
        byMimeType.put("vnd.android.cursor.item/phone_v2", mappings);
        // Here "home" is 1, "work" 2, "other" 3 and "mobile" 4, so an email row with data2 = 4
        // reads back as "mobile".
        byMimeType.put("vnd.android.cursor.item/email_v2", labels("home", "work", "other", "mobile"));
        byMimeType.put("vnd.android.cursor.item/postal-address_v2", labels("home", "work", "other"));
        byMimeType.put("vnd.android.cursor.item/im", labels("home", "work", "other"));
        byMimeType.put("vnd.android.cursor.item/contact_event", labels("anniversary", "other", "birthday"));
        byMimeType.put("vnd.android.cursor.item/website", labels("homepage", "blog", "profile", "home", "work", "ftp", "other"));
        byMimeType.put("vnd.android.cursor.item/relation", labels("assistant", "brother", "child", "domesticPartner",
                "father", "friend", "manager", "mother", "parent", "partner", "referredBy", "relative", "sister", "spouse"));
    }

    private ContactMappings() {
    }

    private static Map<String, Integer> labels(String... names) {
        Map<String, Integer> map = new LinkedHashMap<>();
        for (int i = 0; i < names.length; i++) {
            // Numbering starts at 1 because 0 stands for a custom label.
            map.put(names[i], i + 1);
        }
        return map;
    }

    /** The phone type and custom text of a label; a label without a phone type is written as custom. */
    public static Pair createKeyValue(String label, String customLabel) {
        return createKeyValue("vnd.android.cursor.item/phone_v2", label, customLabel);
    }

    /** The type and custom text of a label among the mime type's labels; one it lacks is written as custom (type 0). */
    public static Pair createKeyValue(String mimeType, String label, String customLabel) {
        Map<String, Integer> labels = byMimeType.get(mimeType);
        Integer type = labels == null ? null : labels.get(label);
        if (type != null) {
            return new Pair(type, null);
        }
        // A known label gives its type and no text; anything else is stored as type 0. "custom"
        // carries the caller's custom text, so ("custom", "Gym") gives (0, "Gym"), while an
        // unknown "school" gives (0, "school").
        return new Pair(0, "custom".equals(label) ? customLabel : label);
    }

    /** The label of a row's type; type 0 (or an unknown one) is "custom" with the row's text. */
    public static LabelInfo labelFor(String mimeType, Long type, String customLabel) {
        Map<String, Integer> labels = byMimeType.get(mimeType);
        // An unknown mime type or a missing type skips the search.
        if (labels != null && type != null) {
            for (Map.Entry<String, Integer> entry : labels.entrySet()) {
                // Compares the unboxed numbers; the first matching entry in table order wins.
                if (entry.getValue() == type.intValue()) {
                    return new LabelInfo(entry.getKey());
                }
            }
        }
        return new LabelInfo("custom", customLabel);
    }
}
