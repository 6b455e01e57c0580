package app.core

import androidx.compose.runtime.MutableState

internal class FlagGatedSuspendCall(
    private val gateway: SheetStateController,
    private val enabledFlow: MutableState<Any?>,
) {
    suspend fun run() {
        // Hides only while the flag reads true; otherwise nothing happens.
        if (enabledFlow.value) {
            gateway.hide()
        }
    }
}
