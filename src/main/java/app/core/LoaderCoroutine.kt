@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.core

import androidx.compose.material3.SheetState as SheetStateController

/**
 * Hiding the sheet is the only step; nothing is returned to the caller.
 */
internal suspend fun runLoader(loader: SheetStateController) {
    loader.hide()
}
