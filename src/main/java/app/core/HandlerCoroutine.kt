package app.core

suspend fun handlerCoroutine(scope: SheetStateController) {
    // Hides the sheet; this coroutine stays suspended for as long as hide does.
    scope.hide()
}
