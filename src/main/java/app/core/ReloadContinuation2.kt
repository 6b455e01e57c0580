/*
 * Hides a Material 3 bottom sheet; the opt-in covers its experimental API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.core

import androidx.compose.material3.SheetState as SheetStateController

suspend fun reloadContinuation2(sheet: SheetStateController) {
    sheet.hide()
}
