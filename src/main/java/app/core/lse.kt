/*
 * Gets the store's provider and returns the Action from its request call, with all three arguments
 * set to true.
 */
package app.core

suspend fun waitFor(store: AppStore): ConnectivityCheckModel.Action =
    store.provider.get().request(true, true, true)
