package unnamed

import android.content.ContentProviderOperation
import android.provider.ContactsContract

/** Builds the operations that insert one contact as a new raw contact. */
object FieldWriter {
    /**
     * The raw contact insert comes first, at backReferenceIndex, and the data rows refer back to it
     * through the column. The insert allows a yield unless it starts the batch.
     * TODO: the data kinds' inserts (phones, emails, ...) are not written yet.
     */
    @JvmStatic
    fun buildRawContactOps(contact: ContactResult, account: Account2?, backReferenceIndex: Int, opsSize: Int,
            column: String): List<ContentProviderOperation> {
        val ops = ArrayList<ContentProviderOperation>()
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
            .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, account?.type)
            .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, account?.name)
            .withYieldAllowed(opsSize > 0)
            .build())
        contact.displayName?.let {
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(column, backReferenceIndex)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, it)
                .build())
        }
        return ops
    }
}
