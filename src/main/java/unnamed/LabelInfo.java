/*
 * Holds a label with an optional custom label, with value equality and a map form. toMap always
 * includes label and adds customLabel only when it is non-null, so a missing custom label is
 * absent from the map rather than mapped to null.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class LabelInfo {
    public final String customLabel;
    public final String label;

    public LabelInfo(String label, String customLabel) {
        this.label = label;
        this.customLabel = customLabel;
    }

    /**
     * Leaves customLabel null, so toMap omits that key.
     */
    public LabelInfo(String label) {
        this.label = label;
        this.customLabel = null;
    }

    public final Map toMap() {
        String label = this.label;
        Map map = MapsKt.mutableMapOf(new Pair("label", label));
        String customLabel = this.customLabel;
        if (customLabel != null) {
            map.put("customLabel", customLabel);
        }
        return map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelInfo)) {
            return false;
        }
        LabelInfo labelInfo = (LabelInfo) obj;
        return StringUtil.areEqual(this.label, labelInfo.label) && StringUtil.areEqual(this.customLabel, labelInfo.customLabel);
    }

    public final int hashCode() {
        // Objects.hash accepts null fields, so either label may be null here.
        return Objects.hash(this.label, this.customLabel);
    }

    public final String toString() {
        return StringUtils.concat("Label(label=", this.label, ", customLabel=", this.customLabel, ")");
    }
}
