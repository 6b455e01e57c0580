package app.core

/**
 * Suspends until the sheet controller's hide call returns.
 */
suspend fun AwaitHelperLambda(helper: SheetStateController) {
    helper.hide()
}
