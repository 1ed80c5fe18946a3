/*
 * Rebuilds a LabelInfo from the label and customLabel entries of a map.
 */
package unnamed;

import java.util.Map;

/** Reads a label map back; the inverse of LabelInfo.toMap. */
public final class LabelParser {
    private LabelParser() {
    }

    public static LabelInfo parseLabel(Map<String, Object> map) {
        // Missing keys give null fields; a non-String value throws ClassCastException.
        return new LabelInfo((String) map.get("label"), (String) map.get("customLabel"));
    }
}
