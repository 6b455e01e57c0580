/*
 * Runs a ProfileLoadBlock built from profileId and repository inside coroutineScope, so this
 * returns only after every child coroutine the block starts has completed.
 */
package app.core

suspend fun ProfileLoadLambda(profileId: BaseMarker2, repository: SearchStateHolder): Unit {
    // block body runs inside withCurrentContext
    val block = ProfileLoadBlock(profileId, repository, null)
    @Suppress("UNCHECKED_CAST") kotlinx.coroutines.coroutineScope(block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    return
}
