/*
 * Suspends while the store state runs its poll call once.
 */
package app.core

suspend fun pollCoroutine(source: StoreState) {
    source.poll()
}
