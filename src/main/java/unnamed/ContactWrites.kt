/*
 * Helpers for writing contacts. fromMap rebuilds a ContactResult from the map Dart sends, applyAll
 * runs a list of operations as one provider batch, and write sets a boolean column while recording
 * that the update touched something.
 */
package unnamed

import android.content.ContentProviderOperation
import android.content.ContentProviderResult
import android.content.ContentResolver
import android.provider.ContactsContract

/** The column through which each data row of a new raw contact refers back to its insert. */
val column: String
    get() = ContactsContract.Data.RAW_CONTACT_ID

/**
 * A contact as Dart sends it to be written, in the map form ContactResult.toMap gives: each data kind
 * is read by its FieldConverter kind (the photo's images as Base64), and kinds read as null (no
 * label) are dropped.
 */
fun fromMap(map: Map<String, Any?>): ContactResult {
    // Each kind is read with its own FieldConverter kind, separate from the ones toMap writes
    // with, and entries the converter returns null for are removed.
    fun list(key: String, kind: Int) = MapUtils.mapList(map, key, FieldConverter(kind)).filterNotNull()
    val websites = MapUtils.mapList(map, "websites") {
        val website = it as Map<*, *>
        // The label must be a map, or a website without one fails the cast; url and metadata may
        // be missing.
        RelationRecord(website["url"] as? String, LabelParser.parseLabel(website["label"] as Map<String, Any>),
            (website["metadata"] as? Map<*, *>)?.let { metadata -> MultiTypeFactory.toContactDataField(metadata) })
    }
    val groups = MapUtils.mapList(map, "groups") {
        val group = it as Map<*, *>
        // Groups are read by id and name only, and their account and member count are left null.
        ContactGroup(group["id"] as? String, group["name"] as? String, null, null)
    }
    // Accounts always come back as an empty list, and properties are read only when present as a
    // map.
    return ContactResult(
        map["id"] as? String, map["displayName"] as? String,
        (map["name"] as? Map<*, *>)?.let { FieldConverter(25).invoke(it) as ContactName },
        (map["photo"] as? Map<*, *>)?.let { FieldConverter(18).invoke(it) as Photo },
        list("phones", 26), list("emails", 27), list("addresses", 28), list("organizations", -1), websites,
        list("socialMedias", 19), list("events", 20), list("relations", 21), list("notes", 22), groups,
        emptyList<Any>(), (map["properties"] as? Map<*, *>)?.let { FieldConverter(23).invoke(it) as ContactRecord })
}

/** Applies the operations in one batch on the contacts provider. */
fun ContentResolver.applyAll(ops: ArrayList<ContentProviderOperation>): Array<ContentProviderResult> =
    applyBatch(ContactsContract.AUTHORITY, ops)

/** Writes a set flag as 1 or 0 into the column and marks the update as having a column; null writes nothing. */
fun ContentProviderOperation.Builder.write(updated: BooleanFlag, value: Boolean?, column: String) {
    if (value != null) {
        // false writes 0 and still marks updated; only null skips both the column and the mark.
        withValue(column, if (value) 1 else 0)
        updated.value = true
    }
}
