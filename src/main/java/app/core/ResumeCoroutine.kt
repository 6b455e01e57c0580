/*
 * Calls resumeTarget on target when run, suspending until that call returns.
 */
package app.core

class ResumeCoroutine(
    private val target: Resumable,
) {
    suspend fun run() {
        target.resumeTarget()
    }
}
