/*
 * Hides a Material 3 bottom sheet, suspending until the hide animation completes.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.core

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

suspend fun handlerCoroutine(sheetState: SheetState) {
    sheetState.hide()
}
