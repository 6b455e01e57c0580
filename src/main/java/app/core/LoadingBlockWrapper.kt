package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * Sets loading to true while the block runs, and the finally resets it to false even when the
 * block throws or is cancelled. The block's return value is discarded.
 */
class LoadingBlockWrapper(
    private val state: LoadingState,
    private val block: suspend (CoroutineScope) -> Any?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        state.loading.value = true
        try {
            block(scope)
        } finally {
            state.loading.value = false
        }
    }
}
