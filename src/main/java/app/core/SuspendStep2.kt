/*
 * Delegates to StepRunner.execute for the owner and returns its result.
 */
package app.core

suspend fun suspendStep(owner: StepRunner): Any? {
    return StepRunner.execute(owner)
}
