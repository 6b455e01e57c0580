package app.core

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchPerItemJob(
    private val items: ItemSource,
    private val launcher: ItemLauncher,
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
) {
    suspend fun run(scope: CoroutineScope) {
        for (received in items) {
            // Prefer an item that is already waiting over the one just received.
            val latest = items.tryReceive().getOrNull() ?: received
            // The skipped item is dropped; launch returns at once, so blocks may overlap.
            scope.launch { launchBlock(latest, launcher, first, second) }
        }
    }
}
