/*
 * A Function1 applied to one chunk, which is a list of contact ids. It fills in the shared
 * contacts map and appends converted results to the shared results list. Details load only when
 * some MIME types are wanted and the request is not photo-only. Accounts always load, and raw
 * contact accounts load only when identifiers are requested. Results follow the chunk's id order,
 * and ids with no contact in the map are skipped.
 */
package unnamed;

import android.content.ContentResolver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Completes one chunk of listed contacts, as getContact does for one: their data rows, accounts
 * and (for "identifiers") raw contacts, then appends their results in the chunk's order.
 */
public final class DataChunkLoader implements Function1 {
    public final Set mimeTypes;
    public final boolean photoOnly;
    public final ContentResolver resolver;
    public final ContactAccount account;
    public final Set fields;
    public final List dataColumns;
    public final LinkedHashMap contacts;
    public final List results;

    public DataChunkLoader(Set mimeTypes, boolean photoOnly, ContentResolver resolver, ContactAccount account, Set fields,
            List dataColumns, LinkedHashMap contacts, List results) {
        this.mimeTypes = mimeTypes;
        this.photoOnly = photoOnly;
        this.resolver = resolver;
        this.account = account;
        this.fields = fields;
        this.dataColumns = dataColumns;
        this.contacts = contacts;
        this.results = results;
    }

    @Override
    public Object invoke(Object chunk) {
        List ids = (List) chunk;
        if (!mimeTypes.isEmpty() && !photoOnly) {
            // The ids are copied into a new list before they are handed on, so the detail loader
            // works on its own list rather than the chunk.
            ContactsLoader.loadDetailsConcurrently(resolver, null, new ArrayList<>(ids), null, account, fields,
                    dataColumns, mimeTypes, contacts);
        }
        Map accounts = FrameworkCompat.getAccountsForContacts(resolver, ids);
        if (fields.contains("identifiers")) {
            ContactsLoader.loadRawContactAccounts(resolver, ids, contacts);
        }
        for (Object id : ids) {
            Contact contact = (Contact) contacts.get(id);
            if (contact != null) {
                List contactAccounts = (List) accounts.get(id);
                // A contact with no accounts found gets an empty list, so the result conversion
                // never sees null accounts.
                contact.accounts = contactAccounts == null ? new ArrayList<>() : contactAccounts;
                // Appending happens after every load for the chunk, so each result already carries
                // its details and accounts. Later chunks append after earlier ones in the shared
                // list.
                results.add(contact.toResult(fields, resolver));
            }
        }
        // Returns Unit because all of the work lands in the shared map and list.
        return Unit.INSTANCE;
    }
}
