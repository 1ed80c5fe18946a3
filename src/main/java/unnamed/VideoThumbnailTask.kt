/*
 * Fetches video info and then thumbnails for the requested timestamps, both on the IO dispatcher,
 * and reports the outcome through the Flutter method channel result.
 */
package unnamed

import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoThumbnailTask(
    private val result: MethodChannel.Result,
    private val generator: ThumbnailGenerator,
    private val videoSource: String,
    private val timestamps: List<Long>
) {
    suspend fun run() {
        try {
            val info: VideoInfo? = withContext(Dispatchers.IO) { FetchVideoInfo(generator, videoSource) }

            if (info == null) {
                // Returning here means thumbnail generation never runs without video info.
                return result.error("ERROR", "Could not get video info", null)
            }

            val thumbnails = withContext(Dispatchers.IO) {
                GenerateThumbnails(timestamps, generator, info)
            }
            result.success(thumbnails)

        } catch (e: OutOfMemoryError) {
            // OutOfMemoryError is an Error, not an Exception, so the general catch below would not
            // handle it.
            result.error(
                "OUT_OF_MEMORY",
                "Out of memory during thumbnail generation. Try smaller dimensions or fewer thumbnails.",
                null
            )
        } catch (e: Exception) {
            // If the exception has no message, the text ends in "null".
            result.error("ERROR", "Failed to get video thumbnails: ${e.message}", null)
        }
    }
}
