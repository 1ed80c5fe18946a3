/*
 * Reads contacts from the Android contacts provider into Contact objects, either one contact by id
 * or lookup key (getContact) or many with an optional filter, account and limit (fetchContacts).
 * Each path first reads base columns from the Contacts table into a map keyed by contact id.
 * getContact then reads Data rows through loadDetailsConcurrently, which splits the mime types
 * into up to four groups on a shared thread pool and folds the results back with mergeContacts.
 * fetchContacts passes chunks of ids to DataChunkLoader instead. getOrCreateContact is the shared
 * step that skips empty ids and reuses map entries, and sneakyThrow rethrows checked exceptions
 * unchecked.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function1;

public abstract class ContactsLoader {
    /**
     * Shared by every loadDetailsConcurrently call; since one call makes at most four groups, its
     * groups need not queue behind each other unless other calls hold threads.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(4);

    /**
     * Returns the contact with its base columns, requested detail rows, accounts and, when
     * "identifiers" is among the fields, its raw contacts. Returns null if a lookup key resolves
     * to no contact or the id has no Contacts row. With externalLookupKey the requested id is a
     * lookup key that is first turned into a numeric contact id.
     */
    public static ContactResult getContact(
            ContentResolver resolver,
            String requestedId,
            Set<String> fields,
            ContactAccount account,
            List<Long> rawContactIds,
            boolean externalLookupKey
    ) {
        String contactId = requestedId;
        if (externalLookupKey) {
            Uri lookupUri = Uri.withAppendedPath(
                    ContactsContract.Contacts.CONTENT_LOOKUP_URI,
                    requestedId
            );
            Uri contactUri = ContactsContract.Contacts.lookupContact(resolver, lookupUri);
            if (contactUri == null) {
                return null;
            }
            // The numeric contact id is the last segment of the resolved content URI.
            contactId = contactUri.getLastPathSegment();
            if (contactId == null) {
                return null;
            }
        }

        Set mimeTypes = QueryArgs.mimeTypes(fields);
        // With only the photo mime type requested, queryContacts reads the thumbnail from the
        // Contacts row itself.
        boolean photoOnly = isPhotoOnly(mimeTypes);
        LinkedHashMap<String, Contact> contacts = queryContacts(
                resolver,
                CollectionsKt.listOf(contactId),
                fields,
                photoOnly
        );

        Contact contact = contacts.get(contactId);
        if (contact == null) {
            return null;
        }

        List dataColumns = QueryArgs.dataColumns(fields);
        // The Data query is skipped when no mime type is needed or when the photo was already
        // loaded from the Contacts row; contactId is passed with null contactIds so the selection
        // becomes "contact_id = ?".
        if (!mimeTypes.isEmpty() && !photoOnly) {
            loadDetailsConcurrently(
                    resolver,
                    contactId,
                    null,
                    rawContactIds,
                    account,
                    fields,
                    dataColumns,
                    mimeTypes,
                    contacts
            );
        }

        // Set after any merge, so it overwrites accounts that mergeContacts may have copied in.
        List accounts = FrameworkCompat.getAccountsForContact(resolver, contactId);
        contact.accounts = accounts;

        if (fields.contains("identifiers")) {
            loadRawContactAccounts(resolver, CollectionsKt.listOf(contactId), contacts);
        }

        return contact.toResult(fields, resolver);
    }

    /**
     * Builds an optional id filter, reads matching Contacts rows sorted by display name, keeps
     * only ids in the account if one is given, applies the limit, then hands the ids to
     * DataChunkLoader in chunks of 900 and returns the list it fills. Filter keys are checked in
     * the order id, name, phone, email, group and only the first present key is used; a map with
     * none of them gives a null id list, exactly as a null filter does.
     */
    public static List fetchContacts(
            ContentResolver resolver,
            Set fields,
            Map filter,
            ContactAccount account,
            Integer limit
    ) {
        try {
            List allowedContactIds = null;
            IdResult idsResult;
            if (filter == null) {
                idsResult = new IdResult(null);
            } else {
                List filterIds;
                if (filter.get("id") != null) {
                    Object value = filter.get("id");
                    // An id value that is not a List counts as no id filter.
                    filterIds = value instanceof List ? (List) value : null;
                } else if (filter.get("name") != null) {
                    String name = (String) filter.get("name");
                    // Uses the provider's name-filter URI limited to directory 0; encoding keeps
                    // the name in one path segment even if it contains slashes.
                    Uri filterUri = Uri.withAppendedPath(
                                    ContactsContract.Contacts.CONTENT_FILTER_URI,
                                    Uri.encode(name)
                            )
                            .buildUpon()
                            .appendQueryParameter("directory", "0")
                            .build();
                    filterIds = IdQuery.query(
                            resolver,
                            filterUri,
                            "_id",
                            new String[] {"_id"},
                            null,
                            null
                    );
                } else if (filter.get("phone") != null) {
                    String phone = (String) filter.get("phone");
                    // Substring match on data1 or data4, the raw and normalized number columns of
                    // the Phone kind; phone "555" binds "%555%" to both placeholders.
                    filterIds = IdQuery.query(
                            resolver,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            "contact_id",
                            new String[] {"contact_id"},
                            "data1 LIKE ? OR data4 LIKE ?",
                            new String[] {
                                    StringUtils.concat("%", phone, "%"),
                                    StringUtils.concat("%", phone, "%")}
                    );
                } else if (filter.get("email") != null) {
                    String email = (String) filter.get("email");
                    filterIds = IdQuery.query(
                            resolver,
                            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                            "contact_id",
                            new String[] {"contact_id"},
                            "data1 LIKE ?",
                            new String[] {StringUtils.concat("%", email, "%")}
                    );
                } else if (filter.get("group") != null) {
                    // Group membership rows hold the group id in data1. The mime type is appended
                    // after the group ids as the last argument, so it lines up with the trailing
                    // "mimetype = ?".
                    List groupIds = CollectionsKt.listOf((String) filter.get("group"));
                    String placeholders = CollectionsKt.joinToString(groupIds, ",", "", "", -1, "...", (Function1) new DispatchFunction(3));
                    ArrayList selectionParts = new ArrayList<>();
                    ArrayList selectionArgs = new ArrayList<>();
                    selectionParts.add("data1 IN (" + placeholders + ")");
                    selectionArgs.addAll(groupIds);
                    String selection = StringUtils.concat(
                            CollectionsKt.joinToString(selectionParts, " AND ", "", "", -1, "...", null),
                            " AND mimetype = ?"
                    );
                    String[] arguments = (String[]) ((Collection) CollectionsKt.plus(
                            selectionArgs,
                            "vnd.android.cursor.item/group_membership"
                    )).toArray(new String[0]);
                    filterIds = IdQuery.query(
                            resolver,
                            ContactsContract.Data.CONTENT_URI,
                            "contact_id",
                            new String[] {"contact_id"},
                            selection,
                            arguments
                    );
                } else {
                    filterIds = null;
                }
                idsResult = new IdResult(filterIds);
            }
            List ids = idsResult.ids;
            // A filter that matched nothing returns an empty list at once; a null list means no id
            // restriction is handed to projectionFor.
            if (ids != null && ids.isEmpty()) {
                return CollectionsKt.emptyList();
            }

            Projection projection = Projections.projectionFor(ids);
            Set mimeTypes = QueryArgs.mimeTypes(fields);
            boolean photoOnly = isPhotoOnly(mimeTypes);
            List dataColumns = QueryArgs.dataColumns(fields);
            ArrayList contactIds = new ArrayList<>();
            LinkedHashMap contacts = new LinkedHashMap<>();

            // directory=0 limits the query to the default local directory.
            Uri contactsUri = ContactsContract.Contacts.CONTENT_URI
                    .buildUpon()
                    .appendQueryParameter("directory", "0")
                    .build();
            // Rows come back by display name, ascending, with UNICODE collation; contactIds keeps
            // this order through the account filter and the limit.
            Cursor contactsCursor = resolver.query(
                    contactsUri,
                    QueryArgs.projectionColumns(fields, photoOnly),
                    projection.selection,
                    projection.selectionArgs,
                    "display_name COLLATE UNICODE ASC"
            );

            if (contactsCursor != null) {
                try {
                    if (contactsCursor.moveToFirst()) {
                        do {
                            // A row without an id maps to "", which getOrCreateContact rejects, so
                            // the row is skipped.
                            String contactId = CursorUtils.getString(contactsCursor, "_id");
                            if (contactId == null) {
                                contactId = "";
                            }
                            Contact contact = getOrCreateContact(contacts, contactId);
                            if (contact != null) {
                                ContactMapper.mapContact(contactsCursor, fields, contact);
                                if (photoOnly) {
                                    String photoThumbUri = CursorUtils.getString(contactsCursor, "photo_thumb_uri");
                                    loadPhoto(contact, resolver, photoThumbUri);
                                }

                                contactIds.add(contact.id);
                            }
                        } while (contactsCursor.moveToNext());
                    }
                } catch (Throwable e) {
                    // Closes the cursor with any close failure attached to the original error,
                    // then rethrows; the normal path closes after the loop.
                    CloseHelper.closeSuppressed(contactsCursor, e);
                    throw e;
                }
                contactsCursor.close();
            }

            List filteredIds;
            // Keeps only the contacts that have a raw contact in the given account.
            if (account != null) {
                LinkedHashSet accountContactIds = new LinkedHashSet<>();
                // With no contact rows, the allowed ids are read straight from RawContacts as
                // every contact id with a raw contact in the account.
                if (contactIds.isEmpty()) {
                    Cursor rawCursor = resolver.query(
                            ContactsContract.RawContacts.CONTENT_URI,
                            new String[] {"contact_id"},
                            "account_type = ? AND account_name = ?",
                            new String[] {account.type, account.name},
                            null
                    );
                    if (rawCursor != null) {
                        try {
                            List rawIds;
                            if (!rawCursor.moveToFirst()) {
                                rawIds = CollectionsKt.emptyList();
                            } else {
                                List builder = CollectionsKt.createListBuilder();
                                do {
                                    builder.add(CursorUtils.getString(rawCursor, "contact_id"));
                                } while (rawCursor.moveToNext());
                                rawIds = CollectionsKt.build(builder);
                            }
                            // Nulls are dropped and duplicates removed, since one contact can own
                            // several raw contacts in the same account.
                            allowedContactIds = CollectionsKt.toList(
                                    CollectionsKt.toSet(CollectionsKt.filterNotNull(rawIds)));
                        } catch (Throwable e) {
                            CloseHelper.closeSuppressed(rawCursor, e);
                            throw e;
                        }
                        rawCursor.close();
                    }

                    // A null cursor leaves the allowed list empty.
                    if (allowedContactIds == null) {
                        allowedContactIds = CollectionsKt.emptyList();
                    }
                } else {
                    // The collector is given accountContactIds and invoked once per chunk of at
                    // most 900 ids, which bounds the bound arguments per query; the set it fills
                    // becomes the allowed ids.
                    AccountContactCollector collector = new AccountContactCollector(account, resolver, accountContactIds, 0);
                    if (!contactIds.isEmpty()) {
                        for (Object chunk : CollectionsKt.chunked(contactIds, 900)) {
                            collector.invoke(chunk);
                        }
                    }
                    allowedContactIds = CollectionsKt.toList(accountContactIds);
                }

                // Walks contactIds rather than the set so display-name order survives: contactIds
                // [5, 2, 9] with allowed {9, 5} gives [5, 9].
                Set set = CollectionsKt.toSet(allowedContactIds);
                ArrayList filtered = new ArrayList<>();
                for (Object id : contactIds) {
                    if (set.contains(id)) {
                        filtered.add(id);
                    }
                }
                filteredIds = filtered;
            } else {
                filteredIds = contactIds;
            }

            if (limit != null) {
                // Applied after the account filter, so the limit counts only kept contacts;
                // Kotlin's take throws IllegalArgumentException for a negative limit.
                filteredIds = CollectionsKt.take(filteredIds, limit.intValue());
            }

            if (filteredIds.isEmpty()) {
                return CollectionsKt.emptyList();
            }

            ArrayList orderedContacts = new ArrayList<>();
            // DataChunkLoader shares the contacts map built above and appends results to
            // orderedContacts; chunks are passed in filtered-id order.
            DataChunkLoader rowBuilder = new DataChunkLoader(
                    mimeTypes,
                    photoOnly,
                    resolver,
                    account,
                    fields,
                    dataColumns,
                    contacts,
                    orderedContacts
            );

            if (!filteredIds.isEmpty()) {
                for (Object chunk : CollectionsKt.chunked(filteredIds, 900)) {
                    rowBuilder.invoke(chunk);
                }
            }

            return orderedContacts;
        } catch (Throwable t) {
            // sneakyThrow never returns; the throw only lets this catch end without a return
            // value.
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads the thumbnail bytes behind the URI and sets or merges them into the contact's photo. A
     * null or empty URI, a null stream or any Exception while opening or reading leaves the photo
     * as it was.
     */
    public static void loadPhoto(Contact contact, ContentResolver resolver, String photoThumbUri) {
        Photo photo = null;
        if (photoThumbUri != null && photoThumbUri.length() > 0) {
            byte[] bytes;
            try {
                InputStream inputStream = resolver.openInputStream(Uri.parse(photoThumbUri));
                if (inputStream == null) {
                    bytes = null;
                } else {
                    try {
                        bytes = ByteStreamsKt.readBytes(inputStream);
                    } catch (Throwable th) {
                        // Closes the stream with the read failure attached, then rethrows into the
                        // outer catch.
                        CloseHelper.closeSuppressed(inputStream, th);
                        throw th;
                    }
                    inputStream.close();
                }
            } catch (Exception e) {
                bytes = null;
            }

            if (bytes != null) {
                photo = new Photo(
                        bytes,
                        null,
                        6
                );
            }
        }

        if (photo != null) {
            Photo existingPhoto = contact.photo;
            // An existing photo is merged with the new thumbnail rather than replaced.
            contact.photo = existingPhoto == null ? photo : existingPhoto.merge(photo);
        }
    }

    /**
     * Reads the Contacts rows for the given ids into a new map keyed by id in cursor order; a null
     * cursor gives an empty map. Photo-only requests also load each thumbnail here.
     */
    public static LinkedHashMap<String, Contact> queryContacts(
            ContentResolver resolver,
            List<String> contactIds,
            Set<String> fields,
            boolean photoOnly
    ) {
        try {
            LinkedHashMap<String, Contact> contacts = new LinkedHashMap<>();
            Projection projection = Projections.projectionFor(contactIds);
            Cursor cursor = resolver.query(
                    ContactsContract.Contacts.CONTENT_URI,
                    QueryArgs.projectionColumns(fields, photoOnly),
                    projection.selection,
                    projection.selectionArgs,
                    null
            );

            if (cursor == null) {
                return contacts;
            }

            try {
                if (cursor.moveToFirst()) {
                    do {
                        String contactId = CursorUtils.getString(cursor, "_id");
                        if (contactId == null) {
                            contactId = "";
                        }
                        Contact contact = getOrCreateContact(contacts, contactId);
                        if (contact != null) {
                            ContactMapper.mapContact(cursor, fields, contact);
                            if (photoOnly) {
                                loadPhoto(contact, resolver, CursorUtils.getString(cursor, "photo_thumb_uri"));
                            }
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Throwable e) {
                CloseHelper.closeSuppressed(cursor, e);
                throw e;
            }
            cursor.close();

            return contacts;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Queries Data rows for the mime types and merges them into contacts. Ceiling division keeps
     * the group count at or below workerCount: 6 types give workerCount 4 and chunkSize (6+3)/4 =
     * 2, so three groups of two; 3 types give three groups of one; 1 type gives one group.
     */
    public static void loadDetailsConcurrently(
            ContentResolver resolver,
            String contactId,
            List<String> contactIds,
            List<Long> rawContactIds,
            ContactAccount account,
            Set<String> fields,
            List<String> projectionColumns,
            Set<String> mimeTypes,
            LinkedHashMap<String, Contact> contacts
    ) {
        try {
            // Splits the mime types into at most four groups; each group is queried on its own.
            List<Set<String>> mimeTypeGroups;
            if (mimeTypes.isEmpty()) {
                mimeTypeGroups = CollectionsKt.emptyList();
            } else {
                List<String> mimeTypeList = CollectionsKt.toList(mimeTypes);
                int workerCount = Math.min(4, mimeTypeList.size());
                int chunkSize = (mimeTypeList.size() + workerCount - 1) / workerCount;
                Iterable<List<String>> chunks = CollectionsKt.chunked(mimeTypeList, chunkSize);
                ArrayList<Set<String>> sets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chunks, 10));
                for (List<String> chunk : chunks) {
                    sets.add(CollectionsKt.toSet(chunk));
                }

                mimeTypeGroups = sets;
            }

            if (mimeTypeGroups.isEmpty()) {
                return;
            }

            // A single group is queried on the calling thread, without the pool.
            if (mimeTypeGroups.size() == 1) {
                Set<String> onlyMimeTypes = CollectionsKt.first(mimeTypeGroups);
                Map details = queryDataRows(
                        resolver,
                        contactId,
                        contactIds,
                        rawContactIds,
                        account,
                        fields,
                        projectionColumns,
                        onlyMimeTypes
                );

                mergeContacts(contacts, details);
                return;
            }

            // Each task builds its own map, so the tasks share no mutable state; only this thread
            // touches contacts.
            ArrayList<Future> futures = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mimeTypeGroups, 10));
            for (Set<String> set : mimeTypeGroups) {
                Callable callable = () ->
                        queryDataRows(
                                resolver,
                                contactId,
                                contactIds,
                                rawContactIds,
                                account,
                                fields,
                                projectionColumns,
                                set
                        );

                futures.add(executor.submit(callable));
            }

            // Merges in submission order, blocking on each future; a task failure comes out of get
            // as an ExecutionException, is rethrown through sneakyThrow, and later futures are
            // left unread.
            for (Future future : futures) {
                Map details = (Map) future.get();
                mergeContacts(contacts, details);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a Data query from up to three AND-ed conditions (contact id or ids, mime types, raw
     * contact ids) and maps each row into a Contact in a fresh map. A single contactId takes
     * precedence over contactIds. With no conditions the selection is "" and the arguments are
     * null.
     */
    public static LinkedHashMap<String, Contact> queryDataRows(
            ContentResolver resolver,
            String contactId,
            List<String> contactIds,
            List<Long> rawContactIds,
            ContactAccount account,
            Set<String> fields,
            List<String> projectionColumns,
            Set<String> mimeTypes
    ) throws IOException {
        LinkedHashMap contacts = new LinkedHashMap();
        ArrayList selectionParts = new ArrayList();
        ArrayList selectionArgs = new ArrayList();

        if (contactId != null) {
            selectionParts.add("contact_id = ?");
            selectionArgs.add(contactId);
        } else if (contactIds != null && !contactIds.isEmpty()) {
            String placeholders = CollectionsKt.joinToString(contactIds, ",", "", "", -1, "...", (Function1) new DispatchFunction(5));
            selectionParts.add("contact_id IN (" + placeholders + ")");
            selectionArgs.addAll(contactIds);
        }

        if (mimeTypes != null && !mimeTypes.isEmpty()) {
            String placeholders = CollectionsKt.joinToString(mimeTypes, ",", "", "", -1, "...", (Function1) new DispatchFunction(6));
            selectionParts.add("mimetype IN (" + placeholders + ")");
            selectionArgs.addAll(mimeTypes);
        }

        // Raw ids come from the caller if given; otherwise, with an account, they are looked up
        // for the contact ids or the single id; otherwise no raw-id condition is added.
        List rawIds;
        if (rawContactIds != null) {
            rawIds = rawContactIds;
        } else if (account != null) {
            if (contactIds != null && !contactIds.isEmpty()) {
                if (contactIds.isEmpty()) {
                    rawIds = CollectionsKt.emptyList();
                } else {
                    rawIds = new ArrayList<>();
                    // Invoked once per chunk of at most 900 contact ids, filling rawIds.
                    AccountContactCollector collector = new AccountContactCollector(account, resolver, rawIds, 1);
                    if (!contactIds.isEmpty()) {
                        for (Object chunk : CollectionsKt.chunked(contactIds, 900)) {
                            collector.invoke(chunk);
                        }
                    }
                }
            } else if (contactId != null) {
                rawIds = FrameworkCompat.findRawContactIds(account, resolver, contactId);
            } else {
                rawIds = null;
            }
        } else {
            rawIds = null;
        }

        if (rawIds != null && !rawIds.isEmpty()) {
            selectionParts.add(
                    "raw_contact_id IN ("
                            + CollectionsKt.joinToString(rawIds, ",", "", "", -1, "...", (Function1) new DispatchFunction(9))
                            + ")"
            );

            ArrayList rawIdArgs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rawIds, 10));
            // Each raw id is bound as its decimal string and appended after the contact and
            // mime-type arguments, matching the order of the selection parts.
            for (Number value : (Iterable<Number>) rawIds) {
                rawIdArgs.add(String.valueOf(value.longValue()));
            }
            selectionArgs.addAll(rawIdArgs);
        }

        String selection = CollectionsKt.joinToString(selectionParts, " AND ", "", "", -1, "...", null);
        String[] arguments = !selectionArgs.isEmpty() ? (String[]) selectionArgs.toArray(new String[0]) : null;

        Cursor cursor = resolver.query(
                ContactsContract.Data.CONTENT_URI,
                projectionColumns.toArray(new String[0]), selection, arguments, null);
        if (cursor == null) {
            return contacts;
        }

        try {
            if (cursor.moveToFirst()) {
                do {
                    // Rows are grouped by contact_id; a row without one maps to "" and is dropped
                    // by getOrCreateContact.
                    String currentContactId = CursorUtils.getString(cursor, "contact_id");
                    if (currentContactId == null) {
                        currentContactId = "";
                    }

                    Contact contact = getOrCreateContact(contacts, currentContactId);
                    if (contact != null) {
                        ContactMapper.mapData(cursor, fields, contact);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Throwable e) {
            CloseHelper.closeSuppressed(cursor, e);
            throw e;
        }
        cursor.close();
        return contacts;
    }

    /**
     * True only when the photo type is the single mime type requested, e.g. {photo} is true but
     * {photo, phone} is false.
     */
    public static boolean isPhotoOnly(Set<String> mimeTypes) {
        return mimeTypes.size() == 1 && mimeTypes.contains("vnd.android.cursor.item/photo");
    }

    /**
     * Appends a RawContact for each RawContacts row whose contact is already in the map. A row is
     * skipped when its contact id is null or not in the map, or when it has no raw id, no source
     * id and no usable account. An account is built only when both type and name are non-empty.
     */
    public static void loadRawContactAccounts(
            ContentResolver resolver,
            List<String> contactIds,
            LinkedHashMap<String, Contact> contacts
    ) {
        try {
            if (contactIds.isEmpty()) {
                return;
            }

            String placeholders = CollectionsKt.joinToString(contactIds, ",", "", "", -1, "...", (Function1) new DispatchFunction(2));
            String selection = StringUtils.concat("contact_id IN (", placeholders, ")");
            // All ids are bound in one query, without chunking.
            String[] selectionArgs = contactIds.toArray(new String[0]);
            Cursor cursor = resolver.query(
                    ContactsContract.RawContacts.CONTENT_URI,
                    new String[] {"contact_id",
                            "_id",
                            "sourceid",
                            "account_type",
                            "account_name",},
                    selection,
                    selectionArgs,
                    null
            );

            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            String contactId = CursorUtils.getString(cursor, "contact_id");
                            if (contactId != null) {
                                Contact contact = contacts.get(contactId);
                                if (contact != null) {
                                    Long rawContactId = CursorUtils.getLong(cursor, "_id");
                                    String rawContactIdString = rawContactId == null ? null : String.valueOf(rawContactId.longValue());
                                    String sourceId = CursorUtils.getString(cursor, "sourceid");
                                    String accountType = CursorUtils.getString(cursor, "account_type");
                                    String accountName = CursorUtils.getString(cursor, "account_name");
                                    ContactAccount account = null;
                                    if (accountType != null && accountType.length() != 0
                                            && accountName != null && accountName.length() != 0) {
                                        account = new ContactAccount(accountType, accountName);
                                    }
                                    if (rawContactIdString != null || sourceId != null || account != null) {
                                        contact.rawContacts.add(new RawContact(rawContactIdString, sourceId, account));
                                    }
                                }
                            }
                        } while (cursor.moveToNext());
                    }
                } catch (Throwable e) {
                    CloseHelper.closeSuppressed(cursor, e);
                    throw e;
                }
                cursor.close();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Fills the target's missing values from the source contacts and appends their list entries.
    public static void mergeContacts(
            LinkedHashMap<String, Contact> target,
            Map<String, Contact> source
    ) {
        for (Map.Entry<String, Contact> entry : source.entrySet()) {
            String contactId = entry.getKey();
            Contact contact = entry.getValue();
            // Source contacts missing from the target are added, so the target gains every
            // non-empty source id.
            Contact existing = getOrCreateContact(target, contactId);
            if (existing != null) {
                String lookupKey = existing.lookupKey;
                if (lookupKey == null) {
                    lookupKey = contact.lookupKey;
                }
                existing.lookupKey = lookupKey;

                Photo photo = existing.photo;
                Photo otherPhoto = contact.photo;
                // When both sides have a photo they are combined with merge; otherwise whichever
                // is non-null is kept.
                if (photo == null) {
                    photo = otherPhoto;
                } else if (otherPhoto != null) {
                    photo = photo.merge(otherPhoto);
                }
                existing.photo = photo;

                ContactName name = existing.name;
                ContactName otherName = contact.name;
                if (name == null) {
                    name = otherName;
                } else if (otherName != null) {
                    name = name.merge(otherName);
                }
                existing.name = name;

                // List fields are appended without de-duplication.
                existing.phones.addAll(contact.phones);
                existing.emails.addAll(contact.emails);
                existing.addresses.addAll(contact.addresses);
                existing.organizations.addAll(contact.organizations);
                existing.websites.addAll(contact.websites);
                existing.socialMedias.addAll(contact.socialMedias);
                existing.events.addAll(contact.events);
                existing.relations.addAll(contact.relations);
                existing.notes.addAll(contact.notes);
                existing.groups.addAll(contact.groups);

                Boolean starred = existing.starred;
                if (starred == null) {
                    starred = contact.starred;
                }
                existing.starred = starred;

                String customRingtone = existing.customRingtone;
                if (customRingtone == null) {
                    customRingtone = contact.customRingtone;
                }
                existing.customRingtone = customRingtone;

                Boolean sendToVoicemail = existing.sendToVoicemail;
                if (sendToVoicemail == null) {
                    sendToVoicemail = contact.sendToVoicemail;
                }
                existing.sendToVoicemail = sendToVoicemail;

                Long lastUpdated = existing.lastUpdated;
                if (lastUpdated == null) {
                    lastUpdated = contact.lastUpdated;
                }
                existing.lastUpdated = lastUpdated;

                // Accounts are copied from the source only when the target's list is empty.
                if (existing.accounts.isEmpty()) {
                    existing.accounts = contact.accounts;
                }
            }
        }
    }

    /**
     * Returns null for an empty id, which callers rely on after mapping a null cursor id to "".
     * Otherwise returns the map's entry, inserting a new Contact the first time an id is seen, so
     * the map keeps first-seen order.
     */
    public static Contact getOrCreateContact(
            LinkedHashMap<String, Contact> contacts,
            String contactId
    ) {
        Contact contact;
        if (!(contactId.length() > 0)) {
            return null;
        }

        Contact existing = contacts.get(contactId);
        if (existing == null) {
            Contact created = new Contact(contactId);
            contact = created;
            contacts.put(contactId, contact);
        } else {
            contact = existing;
        }

        return contact;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates without
        // being wrapped.
        throw (T) thrown;
    }
}
