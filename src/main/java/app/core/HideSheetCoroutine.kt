/*
 * Suspends until the given Material3 bottom sheet finishes hiding.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.core

import androidx.compose.material3.SheetState

class HideSheetCoroutine(
    private val sheetState: SheetState
){

    suspend fun run() {
        sheetState.hide()
    }
}
