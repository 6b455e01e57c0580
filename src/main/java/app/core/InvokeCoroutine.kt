/*
 * Runs the given suspending block once in the caller's coroutine.
 */
package app.core

suspend fun invokeCoroutine(block: suspend () -> Unit) {
    block.invoke()
}
