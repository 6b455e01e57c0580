/*
 * Runs the scale update for amount while holding this object's lock.
 */
package app.core

private suspend fun ScrollPullDamping.updateScale(amount: Float) {
    val lock = this.lock
    val block = ScaleUpdateBlock(this, amount, null)
    MutationLock.runLocked(lock, block)
}
