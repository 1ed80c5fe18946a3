/*
 * Runs as a callback over one chunk of ids. It builds a parameterised query on the raw contacts
 * table, restricted to one account and to the chunk's contact ids, then adds one value per
 * matching row to a shared collection. The collection is filled in place and Unit is returned, so
 * callers read the results from the collection they passed in.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * For one chunk of contact ids, reads the raw contacts in the account. Mode 0 adds their contact
 * ids (strings) to the collection, mode 1 their raw contact ids (longs).
 */
public final class AccountContactCollector implements Function1 {
    public final ContactAccount account;
    public final ContentResolver resolver;
    public final Collection collection;
    public final int mode;

    public AccountContactCollector(ContactAccount account, ContentResolver resolver, Collection collection, int mode) {
        this.account = account;
        this.resolver = resolver;
        this.collection = collection;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object chunk) {
        List ids = (List) chunk;
        // Two slots for account type and name come first, then one per id; e.g. ids [7, 9, 12]
        // give [type, name, "7", "9", "12"].
        String[] args = new String[ids.size() + 2];
        args[0] = account.type;
        args[1] = account.name;
        for (int i = 0; i < ids.size(); i++) {
            args[i + 2] = String.valueOf(ids.get(i));
        }
        // One placeholder per id keeps the count in step with args; three ids give "contact_id IN
        // (?,?,?)".
        String selection = "account_type = ? AND account_name = ? AND contact_id IN ("
                + String.join(",", Collections.nCopies(ids.size(), "?")) + ")";
        try (Cursor cursor = resolver.query(ContactsContract.RawContacts.CONTENT_URI,
                new String[] {"_id", "contact_id"}, selection, args, null)) {
            // The null check covers a provider that returns no cursor; try-with-resources closes
            // the cursor even when a read throws.
            while (cursor != null && cursor.moveToNext()) {
                // Any mode other than 0 takes the long branch, so mode 2 behaves like mode 1.
                Object value = mode == 0 ? CursorUtils.getString(cursor, "contact_id") : CursorUtils.getLong(cursor, "_id");
                // Rows whose column is null are skipped rather than added.
                if (value != null) {
                    collection.add(value);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
