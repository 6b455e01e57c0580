/*
 * Collects the store's clock through a ClockCollector tied to the store.
 */
package app.core

suspend fun collectStoreCoroutine(store: PageViewLogger) {
    val currentTab = store.clock
    val transform = ClockCollector(store, null)
    collectFirstMatch(currentTab, transform)
}
