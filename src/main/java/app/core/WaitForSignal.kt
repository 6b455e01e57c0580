package app.core

class WaitForSignal(
    private val signal: SheetStateController
){

    suspend fun run() {
        // Only hides the sheet, running in the caller's coroutine.
        signal.hide()
    }
}
