package common

/**
 * The playback screen's gesture handler, while one is registered (written from the station
 * player's use: it switches the gestures off when a station completes).
 */
object PlaybackGestures {

    interface Listener {
        fun setEnabled(enabled: Boolean)
    }

    var listener: Listener? = null
}
