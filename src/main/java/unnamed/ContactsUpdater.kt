/*
 * Inserts a list of contacts sent over a Flutter method channel under a given or default account,
 * and replies with their contact IDs. Each contact becomes a run of insert operations appended to
 * a shared list. flushBatch applies that list whenever the next contact would push it past 200
 * operations, and once more at the end. A flush turns insert results into raw contact IDs and
 * resolves those to contact IDs with one query. It then updates the starred, ringtone and
 * voicemail columns and saves photos. Within each batch the lists ops, ids2, contacts2 and images
 * stay index-aligned, and the cancelled flag stops all work after an error reply, so success is
 * then never sent.
 */
package unnamed

import android.content.ContentProviderOperation
import android.content.ContentUris
import android.content.Context
import android.provider.ContactsContract
import android.provider.ContactsContract.Contacts
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result
import java.util.concurrent.ExecutorService

class ContactsUpdater(context: Context, compute: ExecutorService) : ContactsPluginBase(context, compute) {
    override fun onMethodCall(call: MethodCall, result: Result) {
        // The call throws a null-pointer exception if the "contacts" argument is absent.
        val contacts = call.argument<List<Map<String, Any?>>>("contacts")!!
        val resolver = context.contentResolver

        val contactResults = contacts.map { fromMap(it) }

        // 获取request中携带的账号；如果没传递（为空），就使用默认账号
        val argumentAccount = call.argument<Map<String, Any?>>("account")
        val name = argumentAccount?.get("name") as? String
        val type = argumentAccount?.get("type") as? String
        // A custom account is used only when both name and type are non-empty; a map with just one
        // of them falls back to the default account.
        val account = when {
            !name.isNullOrEmpty() && !type.isNullOrEmpty() -> ContactAccount(type, name)
            else -> FrameworkCompat.getDefaultAccount(resolver)
        }

        val ids = mutableListOf<String>()

        val batchSize = 200

        var ops = ArrayList<ContentProviderOperation>()
        var ids2 = ArrayList<Int>() // 每个rawContact在ops中的起始下标
        var contacts2 = ArrayList<ContactResult>()
        var images = ArrayList<Pair<Int, ByteArray>>() // first: contacts2中的下标, second: photo bytes
        val cancelled = BooleanFlag()
        val c = column

        fun flushBatch() {
            if (ops.isEmpty()) return  // skip empty batches
            // Once a failed flush has sent an error, nothing more is written.
            if (cancelled.value) return  // cancelled the whole operation

            // apply current batch
            // ids2中存有每个rawContact在ops中的起始下标，即其插入结果在results中的位置
            val results = resolver.applyAll(ops)
            // Each ids2 entry is a contact's start index in ops, and the URI of the result at that
            // index supplies the new raw contact ID.
            val rawContactIds = ids2.map { id -> ContentUris.parseId(results[id].uri!!) }

            // get contact id of raw contact (raw contact id -> contact id)
            val rawContactToContact: Map<Long, Long> = if (rawContactIds.isEmpty()) {
                emptyMap()
            } else {
                resolver.query(
                        ContactsContract.RawContacts.CONTENT_URI,
                        arrayOf("_id", "contact_id"),
                        "_id IN (" + rawContactIds.joinToString(",") { "?" } + ")",
                        rawContactIds.map { it.toString() }.toTypedArray(),
                        null
                )?.use { cursor ->
                    val rows: List<Pair<Long, Long>?> = if (!cursor.moveToFirst()) {
                        emptyList()
                    } else {
                        buildList {
                            do {
                                add(CursorUtils.getLong(cursor, "_id")?.let { rawId ->
                                    CursorUtils.getLong(cursor, "contact_id")?.let { contactId ->
                                        rawId to contactId
                                    }
                                })
                            } while (cursor.moveToNext())
                        }
                    }
                    // Rows with a null _id or contact_id are dropped, so those raw contacts are
                    // counted as failures below.
                    rows.filterNotNull().toMap()
                } ?: emptyMap()
            }

            // 排查是否有获取contactId失败 (raw contact should point to contact）
            val errorCount = rawContactIds.count { !rawContactToContact.containsKey(it) }
            // One error reply covers the whole call, while contacts from batches already flushed
            // stay inserted and their IDs are not reported.
            if (errorCount != 0) {
                sendError("Failed to get contact IDs for $errorCount raw contact(s)",
                        "flutter_contacts_error", null, result)
                cancelled.value = true
                return
            }

            // Prepare metadata
            val tuples = contacts2 zip rawContactIds

            // Build edit (metadata update)
            val editOps = ArrayList<ContentProviderOperation>()
            for ((record, rawContactId) in tuples) {
                // This lookup cannot miss, because errorCount was zero.
                val id = rawContactToContact[rawContactId]!!
                val uri = ContentUris.withAppendedId(Contacts.CONTENT_URI, id)
                val op = ContentProviderOperation.newUpdate(uri)
                // An update is built only when at least one column was set, either by write
                // through this flag or by the ringtone branch.
                val columnUpdated = BooleanFlag()

                op.write(columnUpdated, record.properties?.isFavorite, Contacts.STARRED)
                record.properties?.customRingtone?.let {
                    op.withValue(Contacts.CUSTOM_RINGTONE, it)
                    columnUpdated.value = true
                }
                op.write(columnUpdated, record.properties?.sendToVoicemail, Contacts.SEND_TO_VOICEMAIL)

                val op2 = if (columnUpdated.value) op.build() else null
                if (op2 != null)
                    editOps.add(op2)
            }
            if (editOps.isNotEmpty()) {
                // Updates are applied in chunks of 200, the same cap used for the insert batches.
                for (batch_portion in editOps.chunked(200)) {
                    resolver.applyBatch(ContactsContract.AUTHORITY, ArrayList(batch_portion))
                }
            }

            // Fill bulk saving parameters
            val photos = images.map { (idx, image) -> rawContactIds[idx] to image }

            ContactPhotoManager.batchWorkerInstance.savePhotoBatch(resolver, photos)

            // Collect batch result IDs
            ids.addAll(rawContactIds.map { id ->
                rawContactToContact[id]!!.toString()
            })

            // Fresh lists restart indexing at zero, which matches the lastId values computed from
            // ops.size after the flush.
            ops = ArrayList()
            ids2 = ArrayList()
            images = ArrayList()
            contacts2 = ArrayList()
        }

        for (contact in contactResults) {
            if (cancelled.value) return

            // Example: with 190 operations queued and a contact needing 15, the total of 205
            // exceeds 200, so the batch is flushed and the contact is rebuilt starting at index 0.
            var lastId = ops.size // 该联系人在ops中的起始下标
            var batch = FieldWriter.buildRawContactOps(
                    contact, account, lastId, ops.size, c)
            // A first contact that alone needs more than 200 operations is still queued whole,
            // because an empty list is never flushed.
            if (ops.isNotEmpty()) {
                // flush old batch
                if (ops.size + batch.size > batchSize) {
                    flushBatch()
                    if (cancelled.value) return
                    // 因flush，要重新loop增补到新batch
                    lastId = ops.size
                    // The operations are rebuilt because they were made with the old start index,
                    // which the flush reset to zero.
                    batch = FieldWriter.buildRawContactOps(contact, account, lastId, ops.size, c)
                }
            }

            ids2.add(lastId)
            ops.addAll(batch)
            contacts2.add(contact)
            (contact.photo?.fullSize ?: contact.photo?.thumbnail)?.let {
                // The full-size photo is preferred over the thumbnail, and the stored index is
                // this contact's position in contacts2.
                images.add(Pair(contacts2.size - 1, it))
            }
        }
        // 将最后剩下的 N rawContacts 组成一个新的 batch 完成刷新
        flushBatch()
        // ids holds one contact ID string per input contact, in input order.
        if (!cancelled.value) sendSuccess(result, ids)
    }
}
