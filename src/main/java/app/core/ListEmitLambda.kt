/*
 * Forwards items and item to ListEmitter.emit, suspending until it returns.
 */
package app.core

suspend fun ListEmitLambda(items: List<Any?>, item: DataStoreUpdater): Unit {
    ListEmitter.emit(items, item)
}
