package app.core

/**
 * Hiding the sheet is the only step; nothing is returned to the caller.
 */
internal suspend fun runLoader(loader: SheetStateController) {
    loader.hide()
}
