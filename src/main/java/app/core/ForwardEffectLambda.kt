/*
 * Calls the suspending effect with the given scope and passes through its result.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

private suspend fun forwardEffect(coroutineScope: CoroutineScope, effect: suspend (CoroutineScope) -> Unit) =
    effect(coroutineScope)
