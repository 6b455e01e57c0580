/*
 * Calls interactor.loadState and stores its result in stateWrapper.value, replacing the earlier
 * value.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

internal class StateLoadCoroutine(
    private val stateWrapper: StringKey16,
    private val interactor: StateInteractor
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        stateWrapper.value = interactor.loadState()
    }
}
