@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.core

import androidx.compose.material3.SheetState

suspend fun SheetState.hideSheet() {
    // Only hides the sheet; nothing else runs.
    this.hide()
}
