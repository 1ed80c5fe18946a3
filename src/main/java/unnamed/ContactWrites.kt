package unnamed

import android.content.ContentProviderOperation
import android.content.ContentProviderResult
import android.content.ContentResolver
import android.provider.ContactsContract

/** The column through which each data row of a new raw contact refers back to its insert. */
val column: String
    get() = ContactsContract.Data.RAW_CONTACT_ID

/**
 * A contact as Dart sends it to be written: its display name, photo and properties.
 * TODO: the data kinds (name, phones, emails, ...) are not read yet (FieldConverter's map kinds).
 */
fun fromMap(map: Map<String, Any?>): ContactResult {
    val photo = map["photo"] as? Map<*, *>
    val properties = map["properties"] as? Map<*, *>
    return ContactResult(
        map["id"] as? String, map["displayName"] as? String, null,
        photo?.let { Photo(it["thumbnail"] as? ByteArray, it["fullSize"] as? ByteArray, null as ContactDataField?) },
        emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(),
        emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(),
        properties?.let {
            ContactRecord(it["isFavorite"] as? Boolean, it["customRingtone"] as? String,
                it["sendToVoicemail"] as? Boolean, null, null, null)
        })
}

/** Applies the operations in one batch on the contacts provider. */
fun ContentResolver.applyAll(ops: ArrayList<ContentProviderOperation>): Array<ContentProviderResult> =
    applyBatch(ContactsContract.AUTHORITY, ops)

/** Writes a set flag as 1 or 0 into the column and marks the update as having a column; null writes nothing. */
fun ContentProviderOperation.Builder.write(updated: BooleanFlag, value: Boolean?, column: String) {
    if (value != null) {
        withValue(column, if (value) 1 else 0)
        updated.value = true
    }
}
