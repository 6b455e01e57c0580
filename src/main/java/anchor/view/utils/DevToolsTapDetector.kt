/*
 * Counts taps on a view and calls the callback once eight taps have been released, with each press
 * no more than 1000 ms after the previous one. A press that comes later restarts the count.
 */
package anchor.view.utils

import android.view.MotionEvent
import android.view.View

class DevToolsTapDetector(view: View, callback: () -> Unit) {

    private var tapCount = 0
    private var lastTapTime = 0
    private val requiredTaps = 8
    private val resetTimeoutMillis = 1000

    init {
        view.setOnTouchListener {v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    val now = System.currentTimeMillis().toInt()
                    // For example, a press 1200 ms after the previous press clears the count, and
                    // that tap then counts as the first.
                    if (tapCount != 0 && now - lastTapTime > resetTimeoutMillis) {
                        clearTaps()
                    }
                    lastTapTime = now
                }

                MotionEvent.ACTION_UP -> {
                    // Taps are counted on release, so the eighth release fires the callback and
                    // sets the count back to zero.
                    tapCount++
                    if (tapCount == requiredTaps) {
                        callback()
                        clearTaps()
                    }
                }
            }

            // Consume the taps so that the tapped view can't receive an onClick()
            true
        }
    }

    private fun clearTaps() {
        lastTapTime = 0
        tapCount = 0
    }
}
