// Stands in for Android's contacts provider (authority com.android.contacts), which Robolectric
// lacks: a plain ContentProvider over an in-memory SQLite database, with only the tables and
// columns the app's code reads and writes. A raw contact inserted without a contact_id gets a
// contact of its own; one inserted with a contact_id joins that contact. A name row sets the
// contact's display name; a photo row (data15) serves the contact's photo files. A raw contact's
// display photo written through its file is stored in its photo row when the writer closes it, with
// a new photo file id (data14) and a raised data_version.
package com.android.providers.contacts;

import android.accounts.Account;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

public final class ContactsProvider extends ContentProvider {
    public static final String AUTHORITY = "com.android.contacts";

    private static final int CONTACTS = 1;
    private static final int CONTACT = 2;
    private static final int LOOKUP = 3;
    private static final int LOOKUP_ID = 4;
    private static final int FILTER = 5;
    private static final int PHOTO = 6;
    private static final int RAW_CONTACTS = 7;
    private static final int RAW_CONTACT = 8;
    private static final int DATA = 9;
    private static final int DATA_ROW = 10;
    private static final int PHONES = 11;
    private static final int EMAILS = 12;
    private static final int GROUPS = 13;
    private static final int GROUP = 14;
    private static final int RAW_DISPLAY_PHOTO = 15;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(AUTHORITY, "contacts", CONTACTS);
        MATCHER.addURI(AUTHORITY, "contacts/#", CONTACT);
        MATCHER.addURI(AUTHORITY, "contacts/lookup/*", LOOKUP);
        MATCHER.addURI(AUTHORITY, "contacts/lookup/*/#", LOOKUP_ID);
        MATCHER.addURI(AUTHORITY, "contacts/filter", FILTER);
        MATCHER.addURI(AUTHORITY, "contacts/filter/*", FILTER);
        MATCHER.addURI(AUTHORITY, "contacts/#/photo", PHOTO);
        MATCHER.addURI(AUTHORITY, "contacts/#/display_photo", PHOTO);
        MATCHER.addURI(AUTHORITY, "raw_contacts", RAW_CONTACTS);
        MATCHER.addURI(AUTHORITY, "raw_contacts/#", RAW_CONTACT);
        MATCHER.addURI(AUTHORITY, "raw_contacts/#/display_photo", RAW_DISPLAY_PHOTO);
        MATCHER.addURI(AUTHORITY, "data", DATA);
        MATCHER.addURI(AUTHORITY, "data/#", DATA_ROW);
        MATCHER.addURI(AUTHORITY, "data/phones", PHONES);
        MATCHER.addURI(AUTHORITY, "data/emails", EMAILS);
        MATCHER.addURI(AUTHORITY, "groups", GROUPS);
        MATCHER.addURI(AUTHORITY, "groups/#", GROUP);
    }

    private SQLiteOpenHelper helper;
    private Account defaultAccount;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                StringBuilder dataColumns = new StringBuilder();
                for (int i = 1; i <= 14; i++) {
                    dataColumns.append(", data").append(i).append(" TEXT");
                }
                db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, lookup TEXT, display_name TEXT,"
                        + " starred INTEGER DEFAULT 0, custom_ringtone TEXT, send_to_voicemail INTEGER DEFAULT 0,"
                        + " contact_last_updated_timestamp INTEGER)");
                db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER,"
                        + " account_type TEXT, account_name TEXT, sourceid TEXT, deleted INTEGER DEFAULT 0)");
                db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER, mimetype TEXT,"
                        + " is_primary INTEGER DEFAULT 0, is_super_primary INTEGER DEFAULT 0, data_version INTEGER DEFAULT 0"
                        + dataColumns + ", data15 BLOB)");
                db.execSQL("CREATE TABLE groups (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, account_type TEXT,"
                        + " account_name TEXT, auto_add INTEGER DEFAULT 0, favorites INTEGER DEFAULT 0,"
                        + " deleted INTEGER DEFAULT 0, group_visible INTEGER DEFAULT 1)");
                db.execSQL("CREATE VIEW view_contacts AS SELECT contacts.*, CASE WHEN EXISTS (SELECT 1 FROM data"
                        + " JOIN raw_contacts ON data.raw_contact_id = raw_contacts._id WHERE raw_contacts.contact_id ="
                        + " contacts._id AND mimetype = 'vnd.android.cursor.item/photo' AND data15 IS NOT NULL)"
                        + " THEN 'content://" + AUTHORITY + "/contacts/' || contacts._id || '/photo' END AS photo_thumb_uri"
                        + " FROM contacts");
                db.execSQL("CREATE VIEW view_data AS SELECT data.*, raw_contacts.contact_id AS contact_id,"
                        + " raw_contacts.account_type AS account_type, raw_contacts.account_name AS account_name"
                        + " FROM data JOIN raw_contacts ON data.raw_contact_id = raw_contacts._id");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        List<String> segments = uri.getPathSegments();
        switch (MATCHER.match(uri)) {
            case CONTACTS:
            case CONTACT:
                builder.setTables("view_contacts");
                break;
            case LOOKUP:
            case LOOKUP_ID:
                builder.setTables("view_contacts");
                builder.appendWhere("lookup = ");
                builder.appendWhereEscapeString(segments.get(2));
                break;
            case FILTER:
                builder.setTables("view_contacts");
                // Only a substring of the display name is matched, while Android's filter also
                // matches other name parts, emails and phone numbers.
                builder.appendWhere("display_name LIKE ");
                builder.appendWhereEscapeString("%" + (segments.size() > 2 ? segments.get(2) : "") + "%");
                break;
            case RAW_CONTACTS:
            case RAW_CONTACT:
                builder.setTables("raw_contacts");
                break;
            case DATA:
            case DATA_ROW:
                builder.setTables("view_data");
                break;
            case PHONES:
                builder.setTables("view_data");
                builder.appendWhere("mimetype = 'vnd.android.cursor.item/phone_v2'");
                break;
            case EMAILS:
                builder.setTables("view_data");
                builder.appendWhere("mimetype = 'vnd.android.cursor.item/email_v2'");
                break;
            case GROUPS:
            case GROUP:
                builder.setTables("groups");
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return builder.query(helper.getReadableDatabase(), projection, where(uri, selection), selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues row = values == null ? new ContentValues() : new ContentValues(values);
        switch (MATCHER.match(uri)) {
            case RAW_CONTACTS: {
                if (!row.containsKey("contact_id")) {
                    ContentValues contact = new ContentValues();
                    contact.put("contact_last_updated_timestamp", System.currentTimeMillis());
                    long contactId = db.insertOrThrow("contacts", null, contact);
                    // The lookup key is "lookup" plus the row id, not a key derived from the raw
                    // contacts as in Android's provider.
                    contact.put("lookup", "lookup" + contactId);
                    db.update("contacts", contact, "_id = ?", new String[] {String.valueOf(contactId)});
                    row.put("contact_id", contactId);
                }
                return ContentUris.withAppendedId(uri, db.insertOrThrow("raw_contacts", null, row));
            }
            case DATA: {
                long id = db.insertOrThrow("data", null, row);
                // Only name rows set the display name, while Android's provider falls back to rows
                // such as email or phone when a contact has no name.
                if ("vnd.android.cursor.item/name".equals(row.getAsString("mimetype"))) {
                    String displayName = row.getAsString("data1");
                    if (displayName == null) {
                        displayName = (nonNull(row.getAsString("data2")) + " " + nonNull(row.getAsString("data3"))).trim();
                    }
                    db.execSQL("UPDATE contacts SET display_name = ? WHERE _id ="
                            + " (SELECT contact_id FROM raw_contacts WHERE _id = ?)",
                            new Object[] {displayName, row.getAsLong("raw_contact_id")});
                }
                return ContentUris.withAppendedId(uri, id);
            }
            case GROUPS:
                return ContentUris.withAppendedId(uri, db.insertOrThrow("groups", null, row));
            default:
                throw new UnsupportedOperationException("Insert not supported on " + uri);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Updates are written straight through and leave data_version unchanged, while Android's
        // provider raises it on each data row change.
        return helper.getWritableDatabase().update(table(uri), values, where(uri, selection), selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (MATCHER.match(uri) == DATA && selection != null) {
            // Data rows are selected as the data view shows them, with their contact_id.
            return helper.getWritableDatabase().delete("data", "_id IN (SELECT _id FROM view_data WHERE " + selection + ")",
                    selectionArgs);
        }
        // Rows are removed outright. Android's provider instead marks a raw contact deleted for
        // callers that are not sync adapters, and deleting a contact also removes its raw
        // contacts.
        return helper.getWritableDatabase().delete(table(uri), where(uri, selection), selectionArgs);
    }

    /** The default account for new contacts: "setDefaultAccount" keeps the extras' account name and type, "queryDefaultAccount" gives it. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if ("setDefaultAccount".equals(method)) {
            String name = extras == null ? null : extras.getString("account_name");
            defaultAccount = name == null ? null : new Account(name, extras.getString("account_type"));
            return null;
        }
        if ("queryDefaultAccount".equals(method)) {
            Bundle result = new Bundle();
            result.putParcelable("key_default_account", defaultAccount);
            return result;
        }
        throw new UnsupportedOperationException("Unknown method " + method);
    }

    @Override
    public String getType(Uri uri) {
        // Always null here, while Android's provider returns the directory or item MIME type.
        return null;
    }

    /** Contact photos: the bytes of the contact's photo row, served from a file in the cache folder. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (MATCHER.match(uri) == RAW_DISPLAY_PHOTO && mode.contains("w")) {
            return writeDisplayPhoto(Long.parseLong(uri.getPathSegments().get(1)));
        }
        if (MATCHER.match(uri) != PHOTO) {
            throw new FileNotFoundException(uri.toString());
        }
        // photo and display_photo serve the same data15 bytes here, while Android's provider
        // serves the full-size display photo from its own photo files.
        byte[] photo = null;
        try (Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT data15 FROM view_data WHERE contact_id = ?"
                + " AND mimetype = 'vnd.android.cursor.item/photo' AND data15 IS NOT NULL",
                new String[] {uri.getPathSegments().get(1)})) {
            if (cursor.moveToFirst()) {
                photo = cursor.getBlob(0);
            }
        }
        if (photo == null) {
            throw new FileNotFoundException(uri.toString());
        }
        try {
            File file = File.createTempFile("contact-photo", ".jpg", getContext().getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(photo);
            }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
    }

    private long nextPhotoFileId = 1;
    private HandlerThread photoThread;

    /** A file that becomes the raw contact's photo when the writer closes it. */
    private ParcelFileDescriptor writeDisplayPhoto(long rawContactId) throws FileNotFoundException {
        try {
            File file = File.createTempFile("display-photo", ".jpg", getContext().getCacheDir());
            if (photoThread == null) {
                photoThread = new HandlerThread("display-photo");
                photoThread.start();
            }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE, new Handler(photoThread.getLooper()),
                    error -> {
                        try {
                            storeDisplayPhoto(rawContactId, Files.readAllBytes(file.toPath()));
                        } catch (IOException e) {
                            // Unreadable: the photo row stays as it was.
                        }
                    });
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
    }

    private synchronized void storeDisplayPhoto(long rawContactId, byte[] photo) {
        SQLiteDatabase db = helper.getWritableDatabase();
        String[] args = {String.valueOf(rawContactId)};
        String photoRow = "raw_contact_id = ? AND mimetype = 'vnd.android.cursor.item/photo'";
        ContentValues values = new ContentValues();
        // The written bytes are stored as they are, while Android's provider scales them into a
        // display photo and a thumbnail.
        values.put("data15", photo);
        values.put("data14", nextPhotoFileId++);
        if (db.update("data", values, photoRow, args) == 0) {
            values.put("raw_contact_id", rawContactId);
            values.put("mimetype", "vnd.android.cursor.item/photo");
            db.insertOrThrow("data", null, values);
        } else {
            db.execSQL("UPDATE data SET data_version = data_version + 1 WHERE " + photoRow, args);
        }
    }

    private static String table(Uri uri) {
        switch (MATCHER.match(uri)) {
            case CONTACTS:
            case CONTACT:
                return "contacts";
            case RAW_CONTACTS:
            case RAW_CONTACT:
                return "raw_contacts";
            case DATA:
            case DATA_ROW:
                return "data";
            case GROUPS:
            case GROUP:
                return "groups";
            default:
                throw new UnsupportedOperationException("Not supported on " + uri);
        }
    }

    private static String where(Uri uri, String selection) {
        int match = MATCHER.match(uri);
        if (match != CONTACT && match != RAW_CONTACT && match != DATA_ROW && match != GROUP) {
            return selection;
        }
        String byId = "_id = " + ContentUris.parseId(uri);
        return selection == null || selection.isEmpty() ? byId : byId + " AND (" + selection + ")";
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
