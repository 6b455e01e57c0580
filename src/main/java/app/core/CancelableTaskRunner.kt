/*
 * Asks CommentsActions to scroll the holder's actions to 0, and skips this when actions is null.
 */
package app.core

class CancelableTaskRunner(private val holder: LoopEffect) {
    suspend fun run() {
        val actions = holder.actions
        if (actions != null) {
            CommentsActions.scrollTo(actions, 0)
        }
    }
}
