/*
 * For step 1 or -1 with a pending value on the owner, runs a PendingAction for it via
 * withCurrentContext; otherwise does nothing.
 */
package app.core

class RetryTrigger(private val owner: RetryOwner) {
    suspend fun run(step: Int) {
        if (Math.abs(step) == 1) {
            val pending = owner.pending ?: return
            withCurrentContext(
                PendingAction(pending, null)
            )
        }
    }
}
