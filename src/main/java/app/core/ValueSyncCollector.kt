/*
 * Reads the current Compose state value, truncates it to Int with Number.toInt (2.7 becomes 2) and
 * saves it to the store.
 */
package app.core

import androidx.compose.runtime.MutableState

class ValueSyncCollector(
    private val store: CommentsActions,
    private val valueFlow: MutableState<Number>,
) {
    suspend fun sync() {
        val value = valueFlow.value.toInt()
        store.save(value)
    }
}
