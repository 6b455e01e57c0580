/*
 * Asks every listener to hide the given popup comment, but only while it is still the player's
 * popup. A newer popup is left shown.
 */
package anchor.service

import anchor.api.model.Comment

class HidePopupCommentTask(val comment: Comment) : Runnable {
    override fun run() {
        if (AudioStationPlayer.getPopupComment() == comment) {
            val iterator: Iterator<AudioPlayerListener> = AudioStationPlayer.getListeners().iterator()
            while (iterator.hasNext()) {
                iterator.next().onHidePopupComment(comment)
            }
        }
    }
}
