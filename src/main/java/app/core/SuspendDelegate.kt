/*
 * Runs the wrapped suspend block in the caller's coroutine, so its exceptions reach the caller.
 */
package app.core

class SuspendDelegate(private val block: suspend () -> Unit) {
    suspend fun run() {
        block()
    }
}
