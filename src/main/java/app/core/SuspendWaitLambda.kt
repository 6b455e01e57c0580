/*
 * Suspends until the waiter's selectionState returns from awaitSelection.
 */
package app.core

suspend fun SuspendWaitLambda(waiter: Store2) {
    val selectionState = waiter.selectionState
    selectionState.awaitSelection()
}
