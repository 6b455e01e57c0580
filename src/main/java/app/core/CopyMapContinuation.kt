package app.core

import java.util.Collections
import java.util.LinkedHashMap

// Runs the block on a mutable copy of the preferences and returns that copy.
private suspend fun copyPreferences(
    prefs: MutablePreferences,
    block: suspend (MutablePreferences) -> Unit,
): MutablePreferences {
    val snapshot = Collections.unmodifiableMap(prefs.values)

    // The block edits a new LinkedHashMap, leaving prefs untouched and keeping its key order.
    val copy = LinkedHashMap(snapshot)
    val updated = MutablePreferences(copy, false)
    block(updated)
    return updated
}
