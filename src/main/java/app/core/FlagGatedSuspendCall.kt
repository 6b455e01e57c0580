/*
 * Hides the bottom sheet only while the enabled state is true; otherwise the call returns without
 * touching the sheet.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.core

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

internal class FlagGatedSuspendCall(
    private val sheetState: SheetState,
    private val enabledState: MutableState<Boolean>,
) {
    suspend fun run() {
        if (enabledState.value) {
            sheetState.hide()
        }
    }
}
