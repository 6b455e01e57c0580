package app.core

import androidx.datastore.preferences.core.MutablePreferences

// Runs the block on a mutable copy of the preferences and returns that copy.
private suspend fun copyPreferences(
    prefs: MutablePreferences,
    block: suspend (MutablePreferences) -> Unit,
): MutablePreferences {
    // The block edits a new copy, leaving prefs untouched and keeping its key order.
    val updated = prefs.toMutablePreferences()
    block(updated)
    return updated
}
