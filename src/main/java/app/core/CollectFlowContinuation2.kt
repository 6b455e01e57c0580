/*
 * Suspends while collecting the owner's store events into a handler wrapped by an adapter.
 */
package app.core

internal suspend fun collectFlow(owner: CollectorOwner) {
    val events: EventStream = owner.store.events
    val handler = EventHandler(9, owner)
    events.collect(CollectorAdapter(handler, 5))
}
