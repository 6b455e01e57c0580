package helpers

/**
 * Unsaved edits that a screen drops when the user leaves it without saving (written from its
 * caller, the ad cue point editor).
 */
object DraftChanges {
    /**
     * Drops the unsaved edits. The ad cue point editor keeps its edits only in its view model,
     * which goes with the screen, so nothing outside it holds any to drop.
     */
    fun discard() = Unit
}
