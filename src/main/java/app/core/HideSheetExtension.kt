@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.core

import androidx.compose.material3.SheetState as SheetStateController

suspend fun SheetStateController.WorkerResumeCoroutine() {
    // Resuming only hides the sheet; nothing else runs.
    this.hide()
}
