@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.core

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState as SearchStateHolder

private suspend fun SearchStateHolder.watchSearchState() {
    // Loading with the default input mode happens only when nothing is loaded yet.
    if (!isVisible) {
        show(MutatePriority.Default)
    }
}
