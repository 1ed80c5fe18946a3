/*
 * Both calls read the owner's dataSource and hand off to it, either running execute or returning
 * fetchResult's outcome.
 */
package unnamed

object ContactLookupCoroutine {
    suspend fun runKindZero(owner: CoroutineOwner) {
        source(owner).execute()
    }

    suspend fun runKindOne(owner: CoroutineOwner): kotlin.Result<String> =
        source(owner).fetchResult()

    private fun source(owner: CoroutineOwner): DataSource =
        owner.dataSource
}
