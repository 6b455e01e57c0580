/*
 * Emits an EndedState for any current state, then emits and stores a StartedState at the position.
 */
package app.core

suspend fun EnabledState.updateState(position: Long, capability: Capability?) {
    value?.let {
        capability?.emit(EndedState(it))
        value = null
    }

    val newState = StartedState(position)
    capability?.emit(newState)

    value = newState
}
