/*
 * Emits the wrapped listener to the owner's sink, if one is set.
 */
package app.core

class EmitWhenReadyJob(
    private val owner: ListenerOwner,
    private val listener: Listener,
) {
    suspend fun run() {
        owner.sink?.emit(WrapListener(listener))
    }
}
