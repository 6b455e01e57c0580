@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.core

import androidx.compose.material3.SheetState

/**
 * Suspends until the sheet state's hide call returns.
 */
suspend fun hideSheet(sheetState: SheetState) {
    sheetState.hide()
}
