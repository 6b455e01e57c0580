package app.core

suspend fun invokeCoroutine(scope: suspend () -> Unit) {
    // Runs the block in the caller's coroutine; its exceptions propagate unchanged.
    scope.invoke()
}
