@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.core

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState

suspend fun showTooltipForUserInput(tooltipState: TooltipState) {
    // Shows with MutatePriority.UserInput rather than another priority.
    tooltipState.show(MutatePriority.UserInput)
}
