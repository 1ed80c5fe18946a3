package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.Collections;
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
        List ids = (List) chunk;
        String selection = "_id IN (" + String.join(",", Collections.nCopies(ids.size(), "?")) + ")";
        try (Cursor cursor = resolver.query(ContactsContract.Data.CONTENT_URI, new String[] {"_id"}, selection,
                (String[]) ids.toArray(new String[0]), null)) {
            while (cursor != null && cursor.moveToNext()) {
                found.add(CursorUtils.getString(cursor, "_id"));
            }
        }
        return Unit.INSTANCE;
    }
}
