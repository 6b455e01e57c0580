package app.core

suspend fun reloadContinuation2(sheet: SheetStateController) {
    // Only hides the sheet, suspending until hide returns.
    sheet.hide()
}
