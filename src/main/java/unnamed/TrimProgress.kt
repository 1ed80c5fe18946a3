/*
 * Stores the progress in the state before notifying the callback, so the state already holds it
 * during the call.
 */
package unnamed

/** Keeps the progress in the trim's state and tells the callback. */
internal fun updateTrimProgress(store: CacheStore, progress: Float, state: TrimResult, callback: TrimCallback) {
    state.progress = progress
    callback.onProgress(progress)
}
