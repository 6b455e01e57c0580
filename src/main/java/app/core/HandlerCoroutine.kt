@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.core

import androidx.compose.material3.SheetState as SheetStateController

suspend fun handlerCoroutine(scope: SheetStateController) {
    // Hides the sheet; this coroutine stays suspended for as long as hide does.
    scope.hide()
}
