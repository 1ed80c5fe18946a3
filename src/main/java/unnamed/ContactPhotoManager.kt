/*
 * Writes and clears contact photos through the Android contacts provider, and also implements
 * several callbacks for its interfaces. savePhotoBatch drops bytes that don't decode as an image.
 * It batches photos up to MAX_BATCH_BYTES as delete-plus-insert pairs and hands larger ones to
 * writeRawContactPhoto, which streams them to the display photo and polls queryPhotoRow until the
 * row changes. The pending list and byte count live in Ref holders that flushBatch applies and
 * resets, all under a lock on the instance. Other members copy byte ranges, recycle bitmaps,
 * register encoders, run collected callables, check work status and wrap items.
 */
package unnamed

import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.SystemClock
import android.provider.ContactsContract
import android.util.Log
import java.util.Arrays
import kotlin.jvm.internal.Ref

/**
 * No instance fields exist, so an instance matters only as the lock that savePhotoBatch takes.
 */
class ContactPhotoManager : ByteRangeCopier, ResourceReleaser, ServiceComponent, ItemFactory {

    companion object {
        /**
         * Mutable and null at start, so every reader must handle null before use.
         */
        @JvmField
        var defaultInstance: ContactPhotoManager? = null

        @JvmField
        var altInstance: ContactPhotoManager? = null

        /**
         * Created eagerly with the companion. Each of these three is a separate object, so
         * savePhotoBatch calls made through different ones take different locks and can run at the
         * same time.
         */
        @JvmField
        val broadcastReceiverInstance = ContactPhotoManager()

        @JvmField
        val bitmapWorkerInstance = ContactPhotoManager()

        @JvmField
        val batchWorkerInstance = ContactPhotoManager()

        /**
         * Authority passed to every applyBatch call in this class.
         */
        private const val AUTHORITY = "com.android.contacts"
        /**
         * Maximum operations per applyBatch call in clearContactPhotos; 450 operations would be
         * sent as chunks of 200, 200 and 50.
         */
        private const val BATCH_SIZE = 200
        /**
         * Byte limit with two roles: photos above it skip batching and go through
         * writeRawContactPhoto, and in savePhotoBatch the summed photo bytes of one pending batch
         * never exceed it. A photo of exactly 500000 bytes counts as small and fills a batch by
         * itself.
         */
        private const val MAX_BATCH_BYTES = 500000

        /**
         * Removes photos in two passes. The first is one provider delete of the photo data rows
         * under the aggregate contact id. The second opens, writes and deletes the display photo
         * of each raw contact. An empty raw contact id list leaves only the first pass.
         */
        @JvmStatic
        fun clearContactPhotos(context: ContentResolver, contactId: Long, rawContactIds: List<Long>) {
            // The selection matches only rows of this contact whose MIME type is the photo item
            // type, so its other data rows stay.
            val messages = listOf(
                    ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                            .withSelection("" + ContactsContract.Data.CONTACT_ID + " = ?" +
                                    " AND " + ContactsContract.Data.MIMETYPE + " = ?",
                                    arrayOf(contactId.toString(), ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE))
                            .build())
            if (messages.isNotEmpty()) {
                // applyBatch takes an ArrayList, so each chunk is copied into one. Chunks are
                // applied in order, and an exception from one stops the remaining chunks and the
                // whole per-raw-contact pass.
                for (chunk in messages.chunked(BATCH_SIZE)) {
                    context.applyBatch(AUTHORITY, ArrayList(chunk))
                }
            }

            // Clear photo from each raw contact by overwriting via openAssetFileDescriptor.
            for (rawContactId in rawContactIds) {
                // Builds the raw contact's display photo URI from its id.
                val photoUri = Uri.withAppendedPath(
                        ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, rawContactId),
                        ContactsContract.RawContacts.DisplayPhoto.CONTENT_DIRECTORY)
                try {
                    // If the provider returns null instead of a descriptor, nothing is written, no
                    // exception is raised, and the delete below still runs. Both descriptor and
                    // stream are closed by use even when the write throws.
                    context.openAssetFileDescriptor(photoUri, "rw")?.use { fd ->
                        fd.createOutputStream().use { it.write(ByteArray(0)) }
                    }
                } catch (e: Throwable) {
                    // The delete below is only attempted once the overwrite went through
                    continue
                }
                // Also attempt resetting via direct URI delete
                runCatching { context.delete(photoUri, null, null) }
            }
        }

        /**
         * Reads the first photo data row of a raw contact as row id (Long), data version (Int) and
         * photo file id (Long or null). Lists compare element by element, so writeRawContactPhoto
         * can detect a change with !=, for example [42, 3, null] against [42, 4, 17].
         */
        @JvmStatic
        fun queryPhotoRow(context: ContentResolver, rawContactId: Long): List<Any?>? {
            context.query(
                    ContactsContract.Data.CONTENT_URI,
                    arrayOf(
                            ContactsContract.Data._ID,
                            ContactsContract.Data.DATA_VERSION,
                            ContactsContract.CommonDataKinds.Photo.PHOTO_FILE_ID),
                    ContactsContract.Data.RAW_CONTACT_ID + " = ?" +
                            " AND " + ContactsContract.Data.MIMETYPE + " = ?",
                    arrayOf(rawContactId.toString(), ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE),
                    null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // Indexes follow the projection order above. isNull is checked for the file id
                    // because getLong gives no way to tell a null column from a number.
                    return listOf(
                            cursor.getLong(0),
                            cursor.getInt(1),
                            if (cursor.isNull(2)) null else cursor.getLong(2))
                }
            }
            // Reached both when the cursor is null and when it has no matching row; the cursor is
            // already closed by use here.
            return null
        }

        /**
         * Applies the pending operations as one batch, then swaps in a new empty list and zeroes
         * the byte counter so the caller's loop starts a fresh batch. On an empty list it does
         * nothing, so the final call in savePhotoBatch is harmless when there were no small
         * photos.
         */
        @JvmStatic
        fun flushBatch(ref0: Ref.ObjectRef<MutableList<ContentProviderOperation>>, context: ContentResolver, currentBatchSize: Ref.IntRef) {
            if (ref0.element.isNotEmpty()) {
                // If applyBatch throws, the list and counter stay as they were and the exception
                // propagates out of savePhotoBatch.
                context.applyBatch(AUTHORITY, ArrayList(ref0.element))
                ref0.element = ArrayList()
                currentBatchSize.element = 0
            }
        }

        /**
         * Streams one photo to the raw contact's display photo file, then waits up to 3000 ms for
         * the photo data row to differ from a snapshot taken before the write. It returns as soon
         * as a changed non-null row is seen. On timeout it only logs a warning, so callers get no
         * error either way.
         */
        @JvmStatic
        fun writeRawContactPhoto(context: ContentResolver, rawContactId: Long, photoBytes: ByteArray) {
            val photoUri = Uri.withAppendedPath(
                    ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, rawContactId),
                    ContactsContract.RawContacts.DisplayPhoto.CONTENT_DIRECTORY)

            // Snapshot the photo row before writing
            val oldState = queryPhotoRow(context, rawContactId)

            // With a null descriptor nothing is written, and the loop below runs until the row
            // changes for another reason or the deadline passes.
            context.openAssetFileDescriptor(photoUri, "rw")?.use { fd ->
                fd.createOutputStream().use { it.write(photoBytes) }
            }

            // Wait for the photo row to change
            val deadline = SystemClock.elapsedRealtime() + 3000L
            // elapsedRealtime is monotonic, so wall-clock changes don't stretch or cut the wait.
            // When the snapshot was null, the first poll that finds any row returns, since a
            // non-null list never equals null.
            while (SystemClock.elapsedRealtime() < deadline) {
                val newState = queryPhotoRow(context, rawContactId)
                if (newState != null && newState != oldState) return
                // Blocks the calling thread for 20 ms per poll, so one call can hold its thread,
                // and the savePhotoBatch lock, for about three seconds.
                Thread.sleep(20L)
            }
            // The message prints the literal 3000 to match the deadline above; change both
            // together.
            Log.w("FlutterContacts", "Photo for raw contact $rawContactId not processed within ${3000}ms")
        }
    }

    /**
     * Returns a new array of the bytes from offset up to offset + length. Arrays.copyOfRange pads
     * with zeros past the source end, so offset 2 and length 3 on a 4-byte array give 3 bytes, the
     * last being 0. A negative offset or one past the array size throws.
     */
    override fun copyRange(offset: Int, bytes: ByteArray, length: Int): ByteArray =
            Arrays.copyOfRange(bytes, offset, length + offset)

    // Registers the encoder for each encoded type
    fun configure(config: EncoderRegistry) {
        // Each call maps a class to the INSTANCE of its encoder, and the whole list runs on every
        // configure call.
        config.register(EncodedType1::class.java, EncodedType1Encoder.INSTANCE)
        config.register(EncodedType2::class.java, EncodedType2Encoder.INSTANCE)
        config.register(EncodedType3::class.java, EncodedType3Encoder.INSTANCE)
        config.register(EncodedType4::class.java, EncodedType4Encoder.INSTANCE)
        config.register(EncodedType5::class.java, EncodedType5Encoder.INSTANCE)
        config.register(EncodedType6::class.java, EncodedType6Encoder.INSTANCE)
        config.register(EncodedType7::class.java, EncodedType7Encoder.INSTANCE)
        config.register(EncodedType8::class.java, EncodedType8Encoder.INSTANCE)
        config.register(EncodedType9::class.java, EncodedType9Encoder.INSTANCE)
        config.register(EncodedType10::class.java, EncodedType10Encoder.INSTANCE)
        config.register(EncodedType11::class.java, EncodedType11Encoder.INSTANCE)
        config.register(EncodedType12::class.java, EncodedType12Encoder.INSTANCE)
        config.register(EncodedType13::class.java, EncodedType13Encoder.INSTANCE)
        config.register(EncodedType14::class.java, EncodedType14Encoder.INSTANCE)
        config.register(EncodedType15::class.java, EncodedType15Encoder.INSTANCE)
        config.register(EncodedType16::class.java, EncodedType16Encoder.INSTANCE)
        config.register(EncodedType17::class.java, EncodedType17Encoder.INSTANCE)
        config.register(EncodedType18::class.java, EncodedType18Encoder.INSTANCE)
        config.register(EncodedType19::class.java, EncodedType19Encoder.INSTANCE)
        config.register(EncodedType20::class.java, EncodedType20Encoder.INSTANCE)
        config.register(EncodedType21::class.java, EncodedType21Encoder.INSTANCE)
        config.register(EncodedType22::class.java, EncodedType22Encoder.INSTANCE)
        config.register(EncodedType23::class.java, EncodedType23Encoder.INSTANCE)
        config.register(EncodedType24::class.java, EncodedType24Encoder.INSTANCE)
        config.register(EncodedType25::class.java, EncodedType25Encoder.INSTANCE)
        config.register(EncodedType26::class.java, EncodedType26Encoder.INSTANCE)
        config.register(EncodedType27::class.java, EncodedType27Encoder.INSTANCE)
        config.register(EncodedType28::class.java, EncodedType28Encoder.INSTANCE)
        config.register(EncodedType29::class.java, EncodedType29Encoder.INSTANCE)
        config.register(EncodedType30::class.java, EncodedType30Encoder.INSTANCE)
        config.register(EncodedType31::class.java, EncodedType31Encoder.INSTANCE)
        config.register(EncodedType32::class.java, EncodedType32Encoder.INSTANCE)
        config.register(EncodedType33::class.java, EncodedType33Encoder.INSTANCE)
        config.register(EncodedType34::class.java, EncodedType34Encoder.INSTANCE)
        config.register(EncodedType35::class.java, EncodedType35Encoder.INSTANCE)
        config.register(EncodedType36::class.java, EncodedType36Encoder.INSTANCE)
        config.register(EncodedType37::class.java, EncodedType37Encoder.INSTANCE)
        config.register(EncodedType38::class.java, EncodedType38Encoder.INSTANCE)
        config.register(EncodedType39::class.java, EncodedType39Encoder.INSTANCE)
        config.register(EncodedType40::class.java, EncodedType40Encoder.INSTANCE)
        config.register(EncodedType41::class.java, EncodedType41Encoder.INSTANCE)
        config.register(EncodedType42::class.java, EncodedType42Encoder.INSTANCE)
        config.register(EncodedType43::class.java, EncodedType43Encoder.INSTANCE)
        config.register(EncodedType44::class.java, EncodedType44Encoder.INSTANCE)
        config.register(EncodedType45::class.java, EncodedType45Encoder.INSTANCE)
        config.register(EncodedType46::class.java, EncodedType46Encoder.INSTANCE)
        config.register(EncodedType47::class.java, EncodedType47Encoder.INSTANCE)
        config.register(EncodedType48::class.java, EncodedType48Encoder.INSTANCE)
        config.register(EncodedType49::class.java, EncodedType49Encoder.INSTANCE)
        config.register(EncodedType50::class.java, EncodedType50Encoder.INSTANCE)
        config.register(EncodedType51::class.java, EncodedType51Encoder.INSTANCE)
        config.register(EncodedType52::class.java, EncodedType52Encoder.INSTANCE)
        config.register(EncodedType53::class.java, EncodedType53Encoder.INSTANCE)
        config.register(EncodedType54::class.java, EncodedType54Encoder.INSTANCE)
        config.register(EncodedType55::class.java, EncodedType55Encoder.INSTANCE)
        config.register(EncodedType56::class.java, EncodedType56Encoder.INSTANCE)
        config.register(EncodedType57::class.java, EncodedType57Encoder.INSTANCE)
        config.register(EncodedType58::class.java, EncodedType58Encoder.INSTANCE)
        config.register(EncodedType59::class.java, EncodedType59Encoder.INSTANCE)
        config.register(EncodedType60::class.java, EncodedType60Encoder.INSTANCE)
        config.register(CloseableSupport::class.java, CloseableSupportEncoder.INSTANCE)
        config.register(EncodedType62::class.java, EncodedType62Encoder.INSTANCE)
        config.register(EncodedType63::class.java, EncodedType63Encoder.INSTANCE)
        config.register(EncodedType64::class.java, EncodedType64Encoder.INSTANCE)
        config.register(EncodedType65::class.java, EncodedType65Encoder.INSTANCE)
        config.register(EncodedType66::class.java, EncodedType66Encoder.INSTANCE)
        config.register(EncodedType67::class.java, EncodedType67Encoder.INSTANCE)
        config.register(EncodedType68::class.java, EncodedType68Encoder.INSTANCE)
        config.register(EncodedType69::class.java, EncodedType69Encoder.INSTANCE)
        config.register(EncodedType70::class.java, EncodedType70Encoder.INSTANCE)
        config.register(EncodedType71::class.java, EncodedType71Encoder.INSTANCE)
        config.register(EncodedType72::class.java, EncodedType72Encoder.INSTANCE)
        config.register(EncodedType73::class.java, EncodedType73Encoder.INSTANCE)
        config.register(EncodedType74::class.java, EncodedType74Encoder.INSTANCE)
        config.register(EncodedType75::class.java, EncodedType75Encoder.INSTANCE)
        config.register(EncodedType76::class.java, EncodedType76Encoder.INSTANCE)
        config.register(EncodedType77::class.java, EncodedType77Encoder.INSTANCE)
        config.register(EncodedType78::class.java, EncodedType78Encoder.INSTANCE)
        config.register(EncodedType79::class.java, EncodedType79Encoder.INSTANCE)
        config.register(EncodedType80::class.java, EncodedType80Encoder.INSTANCE)
        config.register(EncodedType81::class.java, EncodedType81Encoder.INSTANCE)
        config.register(EncodedType82::class.java, EncodedType82Encoder.INSTANCE)
        config.register(EncodedType83::class.java, EncodedType83Encoder.INSTANCE)
        config.register(EncodedType84::class.java, EncodedType84Encoder.INSTANCE)
        config.register(EncodedType85::class.java, EncodedType85Encoder.INSTANCE)
        config.register(EncodedType86::class.java, EncodedType86Encoder.INSTANCE)
        config.register(EncodedType87::class.java, EncodedType87Encoder.INSTANCE)
        config.register(EncodedType88::class.java, EncodedType88Encoder.INSTANCE)
        config.register(EncodedType89::class.java, EncodedType89Encoder.INSTANCE)
        config.register(EncodedType90::class.java, EncodedType90Encoder.INSTANCE)
        config.register(EncodedType91::class.java, EncodedType91Encoder.INSTANCE)
        config.register(EncodedType92::class.java, EncodedType92Encoder.INSTANCE)
        config.register(EncodedType93::class.java, EncodedType93Encoder.INSTANCE)
        config.register(EncodedType94::class.java, EncodedType94Encoder.INSTANCE)
        config.register(EncodedType95::class.java, EncodedType95Encoder.INSTANCE)
        config.register(EncodedType96::class.java, EncodedType96Encoder.INSTANCE)
        config.register(EncodedType97::class.java, EncodedType97Encoder.INSTANCE)
        config.register(EncodedType98::class.java, EncodedType98Encoder.INSTANCE)
        config.register(EncodedType99::class.java, EncodedType99Encoder.INSTANCE)
        config.register(EncodedType100::class.java, EncodedType100Encoder.INSTANCE)
        config.register(EncodedType101::class.java, EncodedType101Encoder.INSTANCE)
        config.register(EncodedType102::class.java, EncodedType102Encoder.INSTANCE)
        config.register(EncodedType103::class.java, EncodedType103Encoder.INSTANCE)
        config.register(EncodedType104::class.java, EncodedType104Encoder.INSTANCE)
        config.register(EncodedType105::class.java, EncodedType105Encoder.INSTANCE)
        config.register(EncodedType106::class.java, EncodedType106Encoder.INSTANCE)
        config.register(EncodedType107::class.java, EncodedType107Encoder.INSTANCE)
        config.register(EncodedType108::class.java, EncodedType108Encoder.INSTANCE)
        config.register(EncodedType109::class.java, EncodedType109Encoder.INSTANCE)
        config.register(EncodedType110::class.java, EncodedType110Encoder.INSTANCE)
        config.register(EncodedType111::class.java, EncodedType111Encoder.INSTANCE)
        config.register(EncodedType112::class.java, EncodedType112Encoder.INSTANCE)
        config.register(FutureSupport::class.java, FutureSupportEncoder.INSTANCE)
        config.register(EncodedType114::class.java, EncodedType114Encoder.INSTANCE)
        config.register(EncodedType115::class.java, EncodedType115Encoder.INSTANCE)
        config.register(EncodedType116::class.java, EncodedType116Encoder.INSTANCE)
        config.register(EncodedType117::class.java, EncodedType117Encoder.INSTANCE)
        config.register(EncodedType118::class.java, EncodedType118Encoder.INSTANCE)
        config.register(EncodedType119::class.java, EncodedType119Encoder.INSTANCE)
        config.register(EncodedType120::class.java, EncodedType120Encoder.INSTANCE)
        config.register(EncodedType121::class.java, EncodedType121Encoder.INSTANCE)
        config.register(EncodedType122::class.java, EncodedType122Encoder.INSTANCE)
        config.register(EncodedType123::class.java, EncodedType123Encoder.INSTANCE)
        config.register(EncodedType124::class.java, EncodedType124Encoder.INSTANCE)
        config.register(EncodedType125::class.java, EncodedType125Encoder.INSTANCE)
        config.register(EncodedType126::class.java, EncodedType126Encoder.INSTANCE)
        config.register(EncodedType127::class.java, EncodedType127Encoder.INSTANCE)
        config.register(EncodedType128::class.java, EncodedType128Encoder.INSTANCE)
        config.register(EncodedType129::class.java, EncodedType129Encoder.INSTANCE)
        config.register(EncodedType130::class.java, EncodedType130Encoder.INSTANCE)
        config.register(EncodedType131::class.java, EncodedType131Encoder.INSTANCE)
        config.register(EncodedType132::class.java, EncodedType132Encoder.INSTANCE)
        config.register(EncodedType133::class.java, EncodedType133Encoder.INSTANCE)
        config.register(EncodedType134::class.java, EncodedType134Encoder.INSTANCE)
        config.register(EncodedType135::class.java, EncodedType135Encoder.INSTANCE)
        config.register(EncodedType136::class.java, EncodedType136Encoder.INSTANCE)
        config.register(EncodedType137::class.java, EncodedType137Encoder.INSTANCE)
        config.register(EncodedType138::class.java, EncodedType138Encoder.INSTANCE)
        config.register(EncodedType139::class.java, EncodedType139Encoder.INSTANCE)
        config.register(EncodedType140::class.java, EncodedType140Encoder.INSTANCE)
        config.register(EncodedType141::class.java, EncodedType141Encoder.INSTANCE)
    }

    /**
     * Accepts only Bitmap resources; any other type throws ClassCastException. After recycle the
     * bitmap's pixels are freed, and it must not be drawn or read again.
     */
    override fun release(resource: Any) {
        (resource as Bitmap).recycle()
    }

    /**
     * Fills callables by running a CollectCallablesTask through the runner, then invokes each
     * collected callable one after another in list order.
     */
    suspend fun invokeAllSuspending(functions: List<Any>, runner: ActionRunner) {
        val callables = ArrayList<suspend () -> Unit>()
        runner.run(CollectCallablesTask(functions, callables, null, 0))
        // Run every callable; the first failure is thrown at the end with later ones attached as suppressed
        val failure = Ref.ObjectRef<Throwable?>()
        for (c in callables) {
            try {
                // Example: c1 throws A, c2 succeeds and c3 throws B; all three run, and A is
                // thrown with B in its suppressed list.
                c()
            } catch (t: Throwable) {
                val first = failure.element
                if (first == null) {
                    failure.element = t
                } else {
                    first.addSuppressed(t)
                }
            }
        }
        // With no failure, or an empty callable list, this does nothing and the function returns
        // normally.
        failure.element?.let { throw it }
    }

    /**
     * Single-photo form of savePhotoBatch; a photo over MAX_BATCH_BYTES still takes the file write
     * and polling path.
     */
    fun savePhotoForRawContact(context: ContentResolver, rawContactId: Long, photoBytes: ByteArray): Unit =
            savePhotoBatch(context, listOf(rawContactId to photoBytes))

    /**
     * Writes in two phases under the instance lock: all small photos through batched provider
     * operations first, then each large one through writeRawContactPhoto.
     */
    fun savePhotoBatch(context: ContentResolver, photoList: List<Pair<Long, ByteArray>>) {
        val validPhotos = photoList.filter { (_, bytes) ->
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // Decodes bounds only, so no pixel memory is allocated; bytes that don't yield a
            // positive width and height are dropped without any error.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
            options.outWidth > 0 && options.outHeight > 0
        }
        // Both filters read validPhotos, so the two lists split it with no overlap and keep the
        // input order.
        val small = validPhotos.filter { (_, bytes) -> bytes.size <= MAX_BATCH_BYTES }
        val large = validPhotos.filter { (_, bytes) -> bytes.size > MAX_BATCH_BYTES }

        // Serializes photo saves made through the same instance, so two callers don't interleave
        // their batches or file writes.
        synchronized(this) {
            // Ref holders let flushBatch replace the list and reset the counter that this loop
            // reads.
            val ref0 = Ref.ObjectRef<MutableList<ContentProviderOperation>>()
            ref0.element = ArrayList()
            val currentBatchSize = Ref.IntRef()

            for ((rawContactId, bytes) in small) {
                // Flushing before adding keeps the pending batch within MAX_BATCH_BYTES. Example:
                // with 300000 then 250000 bytes, the second sees 550000 > 500000, so the first is
                // applied alone and the second starts a new batch.
                if (currentBatchSize.element + bytes.size > MAX_BATCH_BYTES) {
                    flushBatch(ref0, context, currentBatchSize)
                }
                // The delete precedes the insert in the same batch, so the new photo row replaces
                // any earlier photo rows of that raw contact.
                ref0.element.add(
                        ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                                .withSelection("" + ContactsContract.Data.RAW_CONTACT_ID + " = ?" +
                                        " AND " + ContactsContract.Data.MIMETYPE + " = ?",
                                        arrayOf(rawContactId.toString(),
                                                ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE))
                                .build())
                ref0.element.add(
                        ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                .withValue(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
                                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
                                .withValue(ContactsContract.CommonDataKinds.Photo.PHOTO, bytes)
                                .build())
                // Counts photo bytes only, not the rest of each operation's size.
                currentBatchSize.element += bytes.size
            }
            // Sends the last partial batch before any large photo is written.
            flushBatch(ref0, context, currentBatchSize)

            for ((rawContactId, bytes) in large) {
                // Each large photo can wait up to three seconds in writeRawContactPhoto, so n
                // large photos can take about 3n seconds while holding the lock.
                writeRawContactPhoto(context, rawContactId, bytes)
            }
        }
    }

    // True when any work found for the tag is running or enqueued
    suspend fun isTagWorkActive(context: Context, tag: String): Boolean {
        // Loads the statuses for the tag from the work database on the runtime's serial executor,
        // then suspends until that load finishes.
        val workRuntime = WorkRuntime.getInstance(context)
        val workDatabase = workRuntime.workDatabase
        val taskExecutor = workRuntime.taskExecutor
        val statusQuery = StatusQuery(tag, 5)
        // The cast throws ClassCastException if the executor is of another type.
        val serialExecutor = taskExecutor.serialExecutor as SerialTaskQueue
        val loadTask = DatabaseTask(6, statusQuery, workDatabase)
        val future = FutureSupport.fromTask(NamedExecutorTask(serialExecutor, "loadStatusFuture", loadTask, 5))
        val statuses = FutureAwaiter.await(future) as List<*>
        // Each element is cast to JobStatus; an empty status list gives false.
        return statuses.any { status ->
            listOf(JobState.RUNNING, JobState.ENQUEUED).contains((status as JobStatus).state)
        }
    }

    /**
     * Accepts only SourceItem values, and each call returns a new SourceItemView around the given
     * item.
     */
    override fun create(value: Any): Any {
        val item = value as SourceItem
        return SourceItemView(item)
    }
}
