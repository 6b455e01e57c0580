/*
 * Passes a TaskInvoker and a ComposeContentLambda2 built from the gesture surface to
 * RetryHelper.retry.
 */
package app.core

suspend fun retryCoroutine(scope: VideoController, source: GestureSurface) {
    val take = TaskInvoker(26, source)
    val map = ComposeContentLambda2(12, source)
    RetryHelper.retry(scope, null, take, map, 5)
}
