/*
 * Bridges a FutureSupport to coroutines through the await extension of kotlinx.coroutines.
 */
package unnamed

import kotlinx.coroutines.future.await

/** Suspends until a future completes, giving its value or throwing its failure. */
object FutureAwaiter {
    suspend fun await(future: FutureSupport): Any? = future.await()
}
