/*
 * Registers a subscriber under the provider's lock, and computes and starts the value only for the
 * first subscriber. It then passes the subscriber to awaitProviderClose.
 */
package app.core

import java.util.Objects

suspend fun GuardedFilter.SyncSubscriptionCoroutine(provider: ScreenSource) {
    val subscriber = SubscriptionDispatcher(this, provider)
    val value = this.provider
    synchronized(value.lock) {
        // If add returns false, nothing is dispatched.
        if (value.subscribers.add(subscriber)) {
            // The first subscriber reads the current value and starts the source
            if (value.subscribers.size == 1) {
                value.cached = value.computeValue()
                Logger.get().javaClass
                Objects.toString(value.cached)
                value.start()
            }
            // Later subscribers get the cached value without recomputing it.
            subscriber.dispatch(value.cached)
        }
    }
    awaitProviderClose(provider, IndexedAction(12, this, subscriber))
}
