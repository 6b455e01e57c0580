/*
 * Passes one OwnerEvent to the callback held by variable, doing nothing when none is set.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

internal class OwnerCallbackCoroutine(
    private val variable: LambdaBase,
    private val event: OwnerEvent
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Read once into a local, so the null check and the call use the same value.
        val callback = variable.callback
        if (callback != null) {
            callback.invoke(event)
        }
    }
}
