@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.core

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState as SearchStateHolder

suspend fun userInputTriggerContinuation(holder: SearchStateHolder) {
    // Loads with InputMode.UserInput rather than another input mode.
    holder.show(MutatePriority.UserInput)
}
