/*
 * Collects the owner's events through an EffectEmitter bound to the owner.
 */
package app.core

private suspend fun queueCollect(owner: QueueOwner) {
    val events = owner.events
    events.collect(EffectEmitter(10, owner))
}
