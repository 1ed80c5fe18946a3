/*
 * Produces the ContentProviderOperation inserts for one contact, meant for a batch where its raw
 * contact insert sits at backReferenceIndex. A local row helper builds every generic data insert,
 * while names, nicknames and phones come from their own builders. Each list element is cast to the
 * record type it is read as, so an element of another type throws ClassCastException and no list
 * is returned.
 */
package unnamed

import android.content.ContentProviderOperation
import android.provider.ContactsContract
import java.util.Locale

/** Builds the operations that insert one contact as a new raw contact. */
object FieldWriter {
    /**
     * The raw contact insert comes first, at backReferenceIndex, and the data rows refer back to it
     * through the column: the name (or the display name alone) and nickname, then one row for each
     * phone, email, address, organization, website, social media, event, relation, note and group.
     * Labels are written as the contacts reader takes them back (ContactMappings). The insert
     * allows a yield unless it starts the batch.
     */
    @JvmStatic
    fun buildRawContactOps(contact: ContactResult, account: ContactAccount?, backReferenceIndex: Int, opsSize: Int,
            column: String): List<ContentProviderOperation> {
        val ops = ArrayList<ContentProviderOperation>()
        // A null account writes null type and name values rather than leaving the columns out.
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
            .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, account?.type)
            .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, account?.name)
            .withYieldAllowed(opsSize > 0)
            .build())
        // Every row it adds fills column with the result of the raw contact insert at
        // backReferenceIndex, so these rows only work after that insert in the same batch.
        fun row(mimeType: String, values: Map<String, Any?>, label: LabelInfo? = null, isPrimary: Boolean? = null) {
            val builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(column, backReferenceIndex)
                .withValue(ContactsContract.Data.MIMETYPE, mimeType)
            // Null values are skipped, so an address with no city leaves data7 unset instead of
            // writing null.
            values.forEach { (key, value) -> if (value != null) builder.withValue(key, value) }
            // With a null label nothing is written for the label.
            label?.let { ContactWriter.writeKeyValue(builder, ContactMappings.createKeyValue(mimeType, it.label, it.customLabel)) }
            ContactWriter.writeIsPrimary(builder, isPrimary)
            ops.add(builder.build())
        }
        val name = contact.name
        // With a name present displayName is never written; it is the only name data when name is
        // null.
        if (name != null) {
            ops.add(name.buildNameOperation(null, backReferenceIndex, false))
            // A nickname exists only on a name, so with name null no nickname row is written.
            if (name.nickname != null) ops.add(name.buildNicknameOperation(null, backReferenceIndex, false))
        } else {
            contact.displayName?.let {
                row(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, mapOf("data1" to it))
            }
        }
        for (phone in contact.phones) {
            // Phones bypass row and use PhoneContact's builder with the same backReferenceIndex.
            ops.add(PhoneContact.buildInsertOperation(phone as PhoneContact, null, backReferenceIndex, false, 0))
        }
        for (email in contact.emails) {
            email as EmailAddress
            row("vnd.android.cursor.item/email_v2", mapOf("data1" to email.address), email.label, email.isPrimary)
        }
        for (address in contact.addresses) {
            address as AddressRecord
            // The formatted address goes to data1 and its parts to data4 to data10; null parts are
            // dropped by row.
            row("vnd.android.cursor.item/postal-address_v2", mapOf("data1" to address.formatted, "data4" to address.street,
                "data7" to address.city, "data8" to address.state, "data9" to address.postalCode,
                "data10" to address.country, "data5" to address.poBox, "data6" to address.neighborhood), address.label)
        }
        for (organization in contact.organizations) {
            organization as EventRecord
            // No label argument, so organization rows never carry a label.
            row("vnd.android.cursor.item/organization", mapOf("data1" to organization.name, "data4" to organization.jobTitle,
                "data5" to organization.departmentName, "data8" to organization.phoneticName,
                "data6" to organization.jobDescription, "data7" to organization.symbol,
                "data9" to organization.officeLocation))
        }
        for (website in contact.websites) {
            website as RelationRecord
            row("vnd.android.cursor.item/website", mapOf("data1" to website.url), website.label)
        }
        for (socialMedia in contact.socialMedia) {
            socialMedia as ImAccount
            row("vnd.android.cursor.item/im", mapOf("data1" to socialMedia.username), socialMedia.label)
        }
        for (event in contact.events) {
            event as Birthday
            // "yyyy-MM-dd", or "--MM-dd" without a year, as the reader parses it.
            val date = if (event.year != null) String.format(Locale.ROOT, "%04d-%02d-%02d", event.year, event.month, event.day)
                else String.format(Locale.ROOT, "--%02d-%02d", event.month, event.day)
            // For example year 1990, month 3, day 7 writes "1990-03-07"; with no year it writes
            // "--03-07".
            row("vnd.android.cursor.item/contact_event", mapOf("data1" to date), event.label)
        }
        for (relation in contact.relations) {
            relation as GroupRecord
            row("vnd.android.cursor.item/relation", mapOf("data1" to relation.name), relation.label)
        }
        for (note in contact.notes) {
            // Notes and group memberships carry no label.
            row("vnd.android.cursor.item/note", mapOf("data1" to (note as Note).note))
        }
        for (group in contact.groups) {
            // A null id is skipped by row, leaving the membership without data1.
            row("vnd.android.cursor.item/group_membership", mapOf("data1" to (group as ContactGroup).id))
        }
        // One raw contact insert plus one entry per written row; a contact with no name, no
        // displayName and empty lists gives just the raw contact insert.
        return ops
    }
}
