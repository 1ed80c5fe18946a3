/*
 * Until the store stops running or is cancelled, this loop estimates trim progress and hands it to
 * updateTrimProgress on the main dispatcher. It uses the larger of a time ratio and a weighted
 * file-size ratio.
 */
package unnamed

import java.io.File
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun trimMemoryCoroutine(
    target: TrimTarget,
    store: CacheStore,
    cacheFile: File,
    callback: TrimCallback
) {
    val effectiveStartTime = System.currentTimeMillis()
    val segmentDuration = target.expectedDuration
    val reservedSpace = target.expectedSize
    val trimState = TrimResult()
    var lastMemoryCheck = 0L

    delay(1000)

    while (store.isRunning.get() && !store.isCancelled.get()) {
        try {
            val now = System.currentTimeMillis()
            val elapsed = now - effectiveStartTime

            // Memory is checked at most every 5 s. While memory is low, lastMemoryCheck stays
            // unchanged, so the check repeats every 300 ms.
            if (now - lastMemoryCheck > 5000) {
                store.activityManager.getMemoryInfo(store.memoryInfo)
                if (store.memoryInfo.lowMemory) {
                    delay(300)
                    continue
                }
                lastMemoryCheck = now
            }

            // Estimate progress from elapsed time and file growth, kept below completion
            val remainingTime = if (segmentDuration > 0) {
                // Example: 10 s elapsed against 10 s expected gives 10/20 = 0.5, capped at 0.95.
                min(elapsed.toFloat() / (segmentDuration * 2), 0.95f)
            } else 0f

            val currentRealSpace = if (cacheFile.exists() && reservedSpace > 0) {
                val currentSize = store.sizeOf(cacheFile).toFloat()
                // Example: 40 bytes against 100 reserved gives 40/50 = 0.8, weighted below to
                // 0.56.
                val reservedTotal = (reservedSpace * 0.5f)
                if (reservedTotal > 0) min(currentSize / reservedTotal, 0.95f) else 0f
            } else 0f

            val spaceFactor = currentRealSpace * 0.7f

            val targetProgress = max(remainingTime, spaceFactor)
            val smoothProgress = targetProgress.coerceIn(0f, 0.98f)

            withContext(Dispatchers.Main) {
                updateTrimProgress(store, smoothProgress, trimState, callback)
            }

            delay(100)

        } catch (e: OutOfMemoryError) {
            System.gc()
            delay(1000)
        } catch (e: Exception) {
            delay(100)
        }
    }
}
