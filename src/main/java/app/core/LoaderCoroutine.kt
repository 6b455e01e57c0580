/*
 * Suspends until the sheet finishes hiding. The file-level opt-in covers SheetState's experimental
 * API.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.core

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

internal suspend fun runLoader(sheetState: SheetState) {
    sheetState.hide()
}
