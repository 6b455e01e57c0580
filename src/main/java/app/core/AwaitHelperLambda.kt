@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.core

import androidx.compose.material3.SheetState as SheetStateController

/**
 * Suspends until the sheet controller's hide call returns.
 */
suspend fun AwaitHelperLambda(helper: SheetStateController) {
    helper.hide()
}
