/*
 * Bridges newer Android framework calls (back events, promoted notifications, accessibility node
 * state, activity options, notification text) and looks up raw contacts and their accounts through
 * the contacts provider. Each contacts lookup queries RawContacts with a selection joined from
 * parts, reads rows through CursorUtils, drops null values and closes the cursor, using
 * CloseHelper.closeSuppressed when reading fails. pickRawContactId scores candidate raw ids with
 * countRawContactMatch and falls back to a supplied default-account function plus
 * findRawContactIds when no raw ids are given. Checked exceptions from the query helpers are
 * rethrown unchecked through sneakyThrow.
 */
package unnamed;

import android.accounts.Account;
import android.app.ActivityOptions;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.BackEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public abstract class FrameworkCompat {

    /**
     * Copies a platform back event into BackEventCompat. The constructor takes progress first, then the touch
     * coordinates, edge and frame time.
     */
    public static final BackEventCompat fromBackEvent(BackEvent backEvent) {
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        float progress = backEvent.getProgress();
        int swipeEdge = backEvent.getSwipeEdge();
        // The frame time is only available from API 36 on
        long frameTimeMillis = Build.VERSION.SDK_INT >= 36 ? backEvent.getFrameTimeMillis() : 0L;
        return new BackEventCompat(progress, touchX, touchY, swipeEdge, frameTimeMillis);
    }

    /**
     * Delegates straight to the platform with no SDK check, unlike fromBackEvent and
     * getDefaultAccount, which test Build.VERSION.SDK_INT first.
     */
    public static boolean canPostPromoted(NotificationManager notificationManager) {
        return notificationManager.canPostPromotedNotifications();
    }

    /**
     * Returns the distinct accounts that own raw contacts of one contact; the selection already
     * excludes null type or name. An empty list comes back when the provider returns no cursor or
     * no rows.
     */
    public static List getAccountsForContact(ContentResolver contentResolver, String contactId) {
        try {
            Uri uri = ContactsContract.RawContacts.CONTENT_URI;
            Cursor cursor = contentResolver.query(uri, new String[]{"account_type", "account_name"},
                    "contact_id = ? AND account_type IS NOT NULL AND account_name IS NOT NULL", new String[]{contactId}, null);
            ArrayList accounts = null;
            if (cursor != null) {
                try {
                    List rows;
                    if (!cursor.moveToFirst()) {
                        rows = CollectionsKt.emptyList();
                    } else {
                        List rowBuilder = CollectionsKt.createListBuilder();
                        do {
                            String accountType = CursorUtils.getString(cursor, "account_type");
                            String accountName = CursorUtils.getString(cursor, "account_name");
                            // A row with an empty type or name becomes a null placeholder so
                            // filterNotNull can drop it in the next step.
                            rowBuilder.add(accountName != null && accountName.length() != 0 && accountType != null && accountType.length() != 0
                                    ? new ContactAccount(accountType, accountName)
                                    : null);
                        } while (cursor.moveToNext());
                        rows = CollectionsKt.build(rowBuilder);
                    }
                    // Duplicate accounts collapse here through set membership, so the result
                    // depends on ContactAccount equality; the set keeps first-seen order, and the
                    // Account list follows it.
                    Set<ContactAccount> distinctAccounts = CollectionsKt.toSet(CollectionsKt.filterNotNull(rows));
                    accounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distinctAccounts, 10));
                    for (ContactAccount account : distinctAccounts) {
                        accounts.add(account.toAccount());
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
            // accounts stays null only when the query returned no cursor.
            if (accounts == null) {
                return CollectionsKt.emptyList();
            }
            return accounts;
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; writing throw in front only satisfies the compiler's need
            // for a return or throw here.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a map from contact key to its account list; an empty id list returns an empty map
     * without querying.
     */
    public static Map getAccountsForContacts(ContentResolver contentResolver, List contactIds) {
        if (contactIds.isEmpty()) {
            return MapsKt.emptyMap();
        }
        LinkedHashMap accountsByContact = new LinkedHashMap<>();
        // The loader receives the shared map, and results from every chunk accumulate in it.
        RawContactAccountLoader loader = new RawContactAccountLoader(contentResolver, accountsByContact, 0);
        if (!contactIds.isEmpty()) {
            // Query the ids in chunks of 900
            for (Object chunk : CollectionsKt.chunked(contactIds, 900)) {
                loader.invoke(chunk);
            }
        }
        // Each per-contact Set of ContactAccount becomes a List of Account, keeping the set's iteration
        // order.
        Map result = new LinkedHashMap<>(MapsKt.mapCapacity(accountsByContact.size()));
        for (Map.Entry entry : (Set<Map.Entry>) accountsByContact.entrySet()) {
            Object key = entry.getKey();
            Set<ContactAccount> accounts = (Set<ContactAccount>) entry.getValue();
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
            for (ContactAccount account : accounts) {
                arrayList.add(account.toAccount());
            }
            result.put(key, arrayList);
        }
        return result;
    }

    public static int getCheckedState(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getChecked();
    }

    /**
     * Returns the default account for new contacts, or null when none has a non-empty name and
     * type.
     */
    public static ContactAccount getDefaultAccount(ContentResolver contentResolver) {
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 36 and later the new-contacts default is tried first; if it is missing or blank,
        // execution falls through to the API 33 settings default, since 36 also satisfies the
        // later check.
        if (sdkInt >= 36) {
            ContactsContract.RawContacts.DefaultAccount.DefaultAccountAndState defaultAccountForNewContacts = ContactsContract.RawContacts.DefaultAccount.getDefaultAccountForNewContacts(contentResolver);
            Account account = defaultAccountForNewContacts.getAccount();
            if (account != null) {
                String name = account.name;
                if (name.length() > 0) {
                    String type = account.type;
                    if (type.length() > 0) {
                        return new ContactAccount(account.type, account.name);
                    }
                }
            }
        }
        Account defaultAccount;
        if (sdkInt >= 33) {
            defaultAccount = ContactsContract.Settings.getDefaultAccount(contentResolver);
        } else {
            defaultAccount = null;
        }
        if (defaultAccount != null) {
            String name = defaultAccount.name;
            if (name.length() > 0) {
                String type = defaultAccount.type;
                if (type.length() > 0) {
                    return new ContactAccount(defaultAccount.type, defaultAccount.name);
                }
            }
        }
        return null;
    }

    public static int getExpandedState(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getExpandedState();
    }

    /**
     * Picks the raw contact that the contact's data rows refer to most often; falls back to the
     * default account's raw contact and then to the first given raw contact id.
     */
    public static long pickRawContactId(ContentResolver contentResolver, Contact contact, String contactId, List rawIds, Function0 getDefaultAccountIfMissing) {
        // An empty rawIds skips scoring entirely, leaving bestId null and sending control to the
        // fallback path.
        boolean empty = rawIds.isEmpty();
        Long bestId = null;
        if (!empty) {
            // Raw ids are also kept as decimal strings because the data fields hold rawContactId
            // as a string; the set gives a quick membership test before parsing.
            ArrayList idStrings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rawIds, 10));
            for (Number id : (Iterable<Number>) rawIds) {
                idStrings.add(String.valueOf(id.longValue()));
            }
            Set idSet = CollectionsKt.toSet(idStrings);
            // Every raw id starts at zero, so each remains a candidate even when no data field
            // refers to it.
            Map scores = MapsKt.createMapBuilder();
            for (Number id : (Iterable<Number>) rawIds) {
                scores.put(id.longValue(), 0);
            }
            ContactName structuredName = contact.name;
            // The structured name may be absent; the other collections are iterated directly, and
            // countRawContactMatch tolerates a null metadata reference.
            if (structuredName != null) {
                ContactDataField ref = structuredName.metadata;
                if (ref != null) {
                    countRawContactMatch(idSet, rawIds, scores, ref);
                }
            }
            for (PhoneContact phone : (List<PhoneContact>) contact.phones) {
                countRawContactMatch(idSet, rawIds, scores, phone.metadata);
            }
            for (EmailAddress email : (List<EmailAddress>) contact.emails) {
                countRawContactMatch(idSet, rawIds, scores, email.metadata);
            }
            for (AddressRecord address : (List<AddressRecord>) contact.addresses) {
                countRawContactMatch(idSet, rawIds, scores, address.metadata);
            }
            for (EventRecord organization : (List<EventRecord>) contact.organizations) {
                countRawContactMatch(idSet, rawIds, scores, organization.metadata);
            }
            for (RelationRecord website : (List<RelationRecord>) contact.websites) {
                countRawContactMatch(idSet, rawIds, scores, website.metadata);
            }
            for (ImAccount imAccount : (List<ImAccount>) contact.socialMedias) {
                countRawContactMatch(idSet, rawIds, scores, imAccount.metadata);
            }
            for (Birthday event : (List<Birthday>) contact.events) {
                countRawContactMatch(idSet, rawIds, scores, event.metadata);
            }
            for (ContactName nickname : (List<ContactName>) contact.nicknames) {
                countRawContactMatch(idSet, rawIds, scores, nickname.metadata);
            }
            for (GroupRecord relation : (List<GroupRecord>) contact.relations) {
                countRawContactMatch(idSet, rawIds, scores, relation.metadata);
            }
            // Linear maximum search over the scores in insertion order; the strict comparison
            // keeps the earlier entry on ties. Example: rawIds [5, 7], the name and one email
            // point to 7 and one phone to 5, giving 5→1 and 7→2, so 7 wins; with no references at
            // all, 5 wins at 0.
            Iterator iterator = MapsKt.build(scores).entrySet().iterator();
            Object best;
            if (!iterator.hasNext()) {
                best = null;
            } else {
                best = iterator.next();
                if (iterator.hasNext()) {
                    int bestScore = ((Number) ((Map.Entry) best).getValue()).intValue();
                    do {
                        Object candidate = iterator.next();
                        int score = ((Number) ((Map.Entry) candidate).getValue()).intValue();
                        if (bestScore < score) {
                            best = candidate;
                            bestScore = score;
                        }
                    } while (iterator.hasNext());
                }
            }
            Map.Entry entry = (Map.Entry) best;
            if (entry != null) {
                bestId = (Long) entry.getKey();
            }
        }
        // Since every raw id has a score entry, bestId is set whenever rawIds is non-empty.
        if (bestId != null) {
            return bestId;
        }
        // The supplier is invoked only on this path, so any work it does is skipped when scoring
        // finds a winner.
        ContactAccount account2 = (ContactAccount) getDefaultAccountIfMissing.invoke();
        if (account2 != null) {
            // Looks for a raw contact of the default account within this contact and takes the
            // first id the provider returns.
            Long rawId = (Long) CollectionsKt.firstOrNull(findRawContactIds(account2, contentResolver, contactId));
            if (rawId != null) {
                return rawId;
            }
            return ((Number) CollectionsKt.first(rawIds)).longValue();
        }
        return ((Number) CollectionsKt.first(rawIds)).longValue();
    }

    /**
     * Adds one to the score of the raw id a data field belongs to, ignoring references outside
     * rawIds.
     */
    public static final void countRawContactMatch(Set idSet, List rawIds, Map scores, ContactDataField ref) {
        String rawContactId;
        if (ref != null) {
            rawContactId = ref.rawContactId;
        } else {
            rawContactId = null;
        }
        // The string check rejects forms such as "012" that parse to a listed id but were not
        // produced from it. Example: rawIds [12, 15] and rawContactId "12" raise 12 from 0 to 1.
        if (rawContactId != null && idSet.contains(rawContactId)) {
            Long id = StringsKt.toLongOrNull(rawContactId);
            // The parsed value must also be in rawIds, so scores never gains keys beyond the
            // starting candidates.
            if (id != null && rawIds.contains(id)) {
                scores.put(id, ((Number) scores.getOrDefault(id, 0)).intValue() + 1);
            }
        }
    }

    /**
     * Lists raw contact ids owned by an account, optionally limited to one contact; a missing
     * cursor or no rows gives an empty list.
     */
    public static List findRawContactIds(ContactAccount account, ContentResolver contentResolver, String contactId) {
        try {
            List selectionParts = CollectionsKt.mutableListOf("account_type = ?", "account_name = ?");
            List selectionArgs = CollectionsKt.mutableListOf(account.type, account.name);
            if (contactId != null) {
                selectionParts.add("contact_id = ?");
                selectionArgs.add(contactId);
            }
            // With contactId "3" the selection becomes "account_type = ? AND account_name = ? AND
            // contact_id = ?" with arguments in the same order; a limit of -1 means no truncation.
            String selection = CollectionsKt.joinToString((Iterable) selectionParts, " AND ", "", "", -1, "...", null);
            String[] selectionArgs_2 = (String[]) ((Collection) selectionArgs).toArray(new String[0]);
            Uri uri = ContactsContract.RawContacts.CONTENT_URI;
            Cursor cursor = contentResolver.query(uri, new String[]{"_id"}, selection, selectionArgs_2, null);
            List list;
            if (cursor != null) {
                try {
                    List rows;
                    if (!cursor.moveToFirst()) {
                        rows = CollectionsKt.emptyList();
                    } else {
                        List rowBuilder = CollectionsKt.createListBuilder();
                        do {
                            rowBuilder.add(CursorUtils.getLong(cursor, "_id"));
                        } while (cursor.moveToNext());
                        rows = CollectionsKt.build(rowBuilder);
                    }
                    // Rows whose _id reads as null are dropped rather than returned.
                    list = CollectionsKt.filterNotNull(rows);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseHelper.closeSuppressed(cursor, e);
                    }
                }
                cursor.close();
            } else {
                list = null;
            }
            return list == null ? CollectionsKt.emptyList() : list;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Mirror of findRawContactIds with the roles swapped: the contact is required and the account
     * filter optional. This one declares IOException instead of wrapping with sneakyThrow.
     */
    public static List findRawContactIdsByContact(ContactAccount account, ContentResolver contentResolver, String contactId) throws IOException {
        List selectionParts = CollectionsKt.mutableListOf("contact_id = ?");
        List selectionArgs = CollectionsKt.mutableListOf(contactId);
        // Type and name are added as a pair so their placeholders line up with the arguments, for
        // example "contact_id = ? AND account_type = ? AND account_name = ?".
        if (account != null) {
            selectionParts.add("account_type = ?");
            selectionArgs.add(account.type);
            selectionParts.add("account_name = ?");
            selectionArgs.add(account.name);
        }
        Uri uri = ContactsContract.RawContacts.CONTENT_URI;
        Cursor cursor = contentResolver.query(uri, new String[]{"_id"},
                CollectionsKt.joinToString((Iterable) selectionParts, " AND ", "", "", -1, "...", null),
                (String[]) ((Collection) selectionArgs).toArray(new String[0]), null);
        List list;
        if (cursor != null) {
            try {
                List rows;
                if (!cursor.moveToFirst()) {
                    rows = CollectionsKt.emptyList();
                } else {
                    List rowBuilder = CollectionsKt.createListBuilder();
                    do {
                        rowBuilder.add(CursorUtils.getLong(cursor, "_id"));
                    } while (cursor.moveToNext());
                    rows = CollectionsKt.build(rowBuilder);
                }
                list = CollectionsKt.filterNotNull(rows);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseHelper.closeSuppressed(cursor, e);
                }
            }
            // Reached only when reading succeeded; the failure path closes through CloseHelper
            // before rethrowing.
            cursor.close();
        } else {
            list = null;
        }
        return list == null ? CollectionsKt.emptyList() : list;
    }

    public static CharSequence getSupplementalDescription(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getSupplementalDescription();
    }

    public static boolean isFieldRequired(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isFieldRequired();
    }

    public static void setPassThroughOnTouchOutside(ActivityOptions options, boolean passThrough) {
        options.setAllowPassThroughOnTouchOutside(passThrough);
    }

    /**
     * Passes the text through unchanged to the platform builder.
     */
    public static void setShortCriticalText(Notification.Builder builder, String text) {
        builder.setShortCriticalText(text);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type exists only so callers can write throw before the call.
        throw (T) thrown;
    }
}
