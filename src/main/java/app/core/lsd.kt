package app.core

/**
 * Updates the store's flag to `true`.
 */
suspend fun Store.enableComments() {
    // This always writes true and never toggles; it suspends until update returns.
    flag.update(true)
}
