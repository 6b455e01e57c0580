@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.core

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState

private suspend fun TooltipState.showTooltipIfHidden() {
    // Shows with the default priority, and only when the tooltip is not visible yet.
    if (!isVisible) {
        show(MutatePriority.Default)
    }
}
