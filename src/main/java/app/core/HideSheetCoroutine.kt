@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.core

import androidx.compose.material3.SheetState as SheetStateController

class WaitForSignal(
    private val signal: SheetStateController
){

    suspend fun run() {
        // Only hides the sheet, running in the caller's coroutine.
        signal.hide()
    }
}
