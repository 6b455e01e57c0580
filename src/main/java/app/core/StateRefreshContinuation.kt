/*
 * Starts the store's refresher and suspends until the refresh returns.
 */
package app.core

suspend fun stateRefreshContinuation(store: Store2) {
    store.refresher.refresh()
}
