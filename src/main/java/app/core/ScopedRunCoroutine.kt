package app.core

suspend fun scopedRunCoroutine(scope: CoroutineScope2, dispatcher: VideoController, subscriber: SearchStateHolder) {
    // Runs the scoped action through the controller rather than directly on scope.
    Look.runWithController(dispatcher, ScopedRunAction(scope, subscriber, null))
}
