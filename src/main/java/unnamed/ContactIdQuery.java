/*
 * Runs as the step applied to each chunk of ids. Each call turns the chunk into a selection
 * through Projections.projectionFor, queries the Data table for _id alone, and adds every returned
 * id to found. found belongs to the caller and grows across calls; since it is a Set, an id
 * returned twice is kept once.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Adds to found the ids of a chunk that are data rows still in the provider. */
public final class ContactIdQuery implements Function1 {
    public final int kind;
    public final ContentResolver resolver;
    public final Set found;

    public ContactIdQuery(int kind, ContentResolver resolver, Set found) {
        this.kind = kind;
        this.resolver = resolver;
        this.found = found;
    }

    @Override
    public Object invoke(Object chunk) {
        Projection projection = Projections.projectionFor((List) chunk);
        try (Cursor cursor = resolver.query(ContactsContract.Data.CONTENT_URI, new String[] {"_id"}, projection.selection,
                projection.selectionArgs, null)) {
            // A null cursor ends the loop at once, so that chunk adds nothing.
            while (cursor != null && cursor.moveToNext()) {
                found.add(CursorUtils.getString(cursor, "_id"));
            }
        }
        return Unit.INSTANCE;
    }
}
