/*
 * Suspends while DelayedActions.runDelayed handles source with delayMillis.
 */
package app.core

suspend fun DelayedSuspendLambda(source: DelayedTarget, delayMillis: Int) {
    DelayedActions.runDelayed(source, delayMillis)
}
