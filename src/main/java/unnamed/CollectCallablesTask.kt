/*
 * Appends each element of functions to callables, cast to a suspend function and kept in list
 * order.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Collects each function into the callables, to be called later in list order. */
class CollectCallablesTask(
    private val functions: List<Any>,
    private val callables: MutableList<suspend () -> Unit>,
    private val completion: Continuation<Any?>?,
    private val label: Int
) : Runnable {
    override fun run() {
        for (function in functions) {
            @Suppress("UNCHECKED_CAST")
            callables.add(function as suspend () -> Unit)
        }
    }
}
