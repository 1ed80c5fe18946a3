/*
 * Queries the contacts provider's raw contacts table for a list of contact ids and fills a
 * caller-owned map keyed by contact id. In mode 0, each row with a non-empty account type and name
 * adds a ContactAccount to that contact's LinkedHashSet, and the set is created when first needed.
 * Any other mode appends each row's _id, as a Long, to a list that must already be in the map for
 * that contact. Rows for contacts with no list are skipped. Both modes bind the ids as selection
 * arguments, close the cursor on every path, and return Unit.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class RawContactAccountLoader implements Function1 {
    public final int mode;
    public final ContentResolver resolver;
    /**
     * Shared with the caller and changed in place; mode 0 stores Set values, while other modes
     * read List values put there beforehand, so one map cannot serve both modes.
     */
    public final LinkedHashMap accountsByContact;

    public RawContactAccountLoader(ContentResolver resolver, LinkedHashMap accountsByContact, int mode) {
        this.mode = mode;
        this.resolver = resolver;
        this.accountsByContact = accountsByContact;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit acceptedSide = Unit.INSTANCE;
        LinkedHashMap accountsByContact = this.accountsByContact;
        switch (this.mode) {
            case 0: {
                List contactIds = (List) p1;
                Uri uri = ContactsContract.RawContacts.CONTENT_URI;
                String[] projection = {"contact_id", "account_type", "account_name"};
                // joinToString uses the separator ",", no prefix or postfix, and limit -1, so
                // every id is included and the "..." truncation never happens.
                String selection = StringUtils.concat("contact_id IN (",
                        CollectionsKt.joinToString((Iterable) contactIds, ",", "", "", -1, "...", new FieldConverter(0)),
                        ") AND account_type IS NOT NULL AND account_name IS NOT NULL");
                // The ids must be Strings: toArray into String[] throws ArrayStoreException for
                // any other element type.
                String[] args = (String[]) contactIds.toArray(new String[0]);
                // A null cursor adds nothing; the call still returns Unit.
                Cursor cursor = resolver.query(uri, projection, selection, args, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            do {
                                String contactId = CursorUtils.getString(cursor, "contact_id");
                                if (contactId != null) {
                                    String accountType = CursorUtils.getString(cursor, "account_type");
                                    String accountName = CursorUtils.getString(cursor, "account_name");
                                    // Empty strings are rejected as well as nulls, so such rows
                                    // add nothing and create no set.
                                    if (accountName != null && accountName.length() != 0 && accountType != null && accountType.length() != 0) {
                                        Object accounts = accountsByContact.get(contactId);
                                        // A LinkedHashSet per contact keeps first-seen order and
                                        // drops duplicates as ContactAccount.equals defines them.
                                        if (accounts == null) {
                                            accounts = new LinkedHashSet<>();
                                            accountsByContact.put(contactId, accounts);
                                        }
                                        ((Set) accounts).add(new ContactAccount(accountType, accountName));
                                    }
                                }
                            } while (cursor.moveToNext());
                        }
                    } catch (Throwable e) {
                        // Rethrows the original exception; the finally closes the cursor and
                        // attaches any close failure to that exception as suppressed.
                        try {
                            throw e;
                        } finally {
                            CloseHelper.closeSuppressed(cursor, e);
                        }
                    }
                    // Reached only on the normal path, because the exceptional path rethrows after
                    // closing.
                    cursor.close();
                }
                return acceptedSide;
            }
            default: {
                List contactIds = (List) p1;
                Uri uri = ContactsContract.RawContacts.CONTENT_URI;
                String[] projection = {"contact_id", "_id"};
                String selection = StringUtils.concat("contact_id IN (",
                        CollectionsKt.joinToString((Iterable) contactIds, ",", "", "", -1, "...", new FieldConverter(2)), ")");
                String[] args = (String[]) contactIds.toArray(new String[0]);
                Cursor cursor = resolver.query(uri, projection, selection, args, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            do {
                                String contactId = CursorUtils.getString(cursor, "contact_id");
                                if (contactId != null) {
                                    // Rows with a null _id are skipped.
                                    Number rawId = CursorUtils.getLong(cursor, "_id");
                                    if (rawId != null) {
                                        long rawContactId = rawId.longValue();
                                        // Only contacts that already have a list get ids; for
                                        // example, if the map holds a list only for "7", rows for
                                        // "8" are dropped.
                                        List rawIds = (List) accountsByContact.get(contactId);
                                        if (rawIds != null) {
                                            rawIds.add(Long.valueOf(rawContactId));
                                        }
                                    }
                                }
                            } while (cursor.moveToNext());
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseHelper.closeSuppressed(cursor, e);
                        }
                    }
                    cursor.close();
                }
                return acceptedSide;
            }
        }
    }
}
