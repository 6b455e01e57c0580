package app.core

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

// Runs the block in a scope built from the state and the caller's coroutine context
suspend fun scopedBlockCoroutine(scope: CoroutineScope, block: suspend (EnabledStateScope) -> Any?, dispatcher: MutableState<Any?>) {
    val merged = EnabledStateScope(dispatcher, scope.coroutineContext)
    val blockScope = merged
    // The block gets the merged scope instead of the caller's scope.
    block.invoke(blockScope)
}
