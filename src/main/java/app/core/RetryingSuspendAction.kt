/*
 * Wraps the repository in a ScopedTask and hands it to RetryRunner with maxAttempts and the
 * scheduler from the repository's settings.
 */
package app.core

class RetryingSuspendAction(
    val service: ShowRepository, val maxAttempts: Int,
) {

    suspend operator fun invoke(scope: CollectorScope) {
        val task = ScopedTask(scope, service, 0)
        RetryRunner.run(task, maxAttempts, 100, service.settings.value.scheduler)
    }
}
