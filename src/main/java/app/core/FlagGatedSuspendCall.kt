package app.core

internal class FlagGatedSuspendCall(
    private val gateway: SheetStateController,
    private val enabledFlow: EnabledState,
) {
    suspend fun run() {
        // Hides only while the flag reads true; otherwise nothing happens.
        if (enabledFlow.value) {
            gateway.hide()
        }
    }
}
