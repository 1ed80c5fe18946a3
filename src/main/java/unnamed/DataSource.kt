/*
 * Holds two suspending lambdas. execute calls the action directly, so the action's exceptions
 * reach the caller, while fetchResult wraps the fetch in runCatching.
 */
package unnamed

/** The data an owner's coroutines run: an action to execute, or a value to fetch as a result. */
class DataSource(private val action: suspend () -> Unit, private val fetch: suspend () -> String) {
    suspend fun execute() = action()

    /** A failed fetch comes back as the result's failure. */
    suspend fun fetchResult(): kotlin.Result<String> = runCatching { fetch() }
}
