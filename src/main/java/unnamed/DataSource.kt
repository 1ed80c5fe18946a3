package unnamed

/** The data an owner's coroutines run: an action to execute, or a result to fetch. */
interface DataSource {
    suspend fun execute()

    suspend fun fetchResult(): kotlin.Result<String>
}
