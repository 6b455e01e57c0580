/*
 * Runs defaultBlock's mutation on the scope at default mutation priority.
 */
package app.core

internal class DefaultDispatchWithContextJob(
    private val scope: MutationTarget,
) {
    suspend fun run() {
        mutateWith(scope, MutationPriority.Default, defaultBlock(2))
    }
}
