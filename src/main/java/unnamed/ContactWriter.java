/*
 * Fills the label and primary columns on a data-row operation builder, using the (type, text)
 * pairs that ContactMappings.createKeyValue returns.
 */
package unnamed;

import android.content.ContentProviderOperation;

import kotlin.Pair;

/** Writes label and primary values into a data row insert. */
public final class ContactWriter {
    private ContactWriter() {
    }

    /** data2 takes the type; data3 the custom text when there is one. */
    public static void writeKeyValue(ContentProviderOperation.Builder builder, Pair typeAndLabel) {
        builder.withValue("data2", typeAndLabel.getFirst());
        // Built-in labels carry no text, so data3 is set only for custom ones; for example, (0,
        // "Gym") writes 0 and "Gym".
        if (typeAndLabel.getSecond() != null) {
            builder.withValue("data3", typeAndLabel.getSecond());
        }
    }

    /** A set flag writes is_primary and is_super_primary; an absent one writes nothing. */
    public static void writeIsPrimary(ContentProviderOperation.Builder builder, Boolean isPrimary) {
        if (isPrimary != null) {
            // For example, false writes 0 to both columns.
            int value = isPrimary ? 1 : 0;
            builder.withValue("is_primary", value);
            builder.withValue("is_super_primary", value);
        }
    }
}
