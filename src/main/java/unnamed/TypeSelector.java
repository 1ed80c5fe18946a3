/*
 * Turns a record into its data row id, choosing the record class by the kind fixed at
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The key of an event (0), relation (1) or note (2) record: its data row id. */
public final class TypeSelector implements Function1 {
    public final int kind;

    public TypeSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object record) {
        // Kind 0 casts to Birthday, 1 to GroupRecord and any other value to Note; a record of the
        // wrong class throws ClassCastException.
        ContactDataField metadata = kind == 0 ? ((Birthday) record).metadata
                : kind == 1 ? ((GroupRecord) record).metadata : ((Note) record).metadata;
        // A record without metadata yields a null key.
        return metadata == null ? null : metadata.dataId;
    }
}
