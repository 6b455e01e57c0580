/*
 * Runs the given suspending action once and returns when it completes.
 */
package app.core

private suspend fun invokeAction(action: suspend () -> Unit) {
    action()
}
