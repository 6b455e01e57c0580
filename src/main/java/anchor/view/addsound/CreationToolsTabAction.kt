/*
 * Pauses station audio and makes the carousel and toolbar fully visible. It then schedules a
 * scroll, 200 ms later, to the position mapped from tabIndex, and marks the carousel as visible.
 */
package anchor.view.addsound

import anchor.service.AudioStationPlayer
import android.os.Handler
import android.os.Looper
import android.view.View
import handlers.TabScrollRunnable

internal class CreationToolsTabAction(
    private val fragment: CreationToolsFragment,
    private val tabIndex: Int,
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            AudioStationPlayer.pauseAudio()
            binding.creationsCarousel.visibility = View.VISIBLE
            binding.creationsCarousel.alpha = 1f
            binding.toolbar.visibility = View.VISIBLE
            binding.toolbar.alpha = 1f

            val targetTab = getPositionForTab(tabIndex)
            // A value of -1 means the tab has no position, so no scroll is scheduled, but every
            // later step still runs.
            if (targetTab != -1) {
                Handler(Looper.getMainLooper()).postDelayed(
                    TabScrollRunnable(
                        targetTab,
                        0,
                        this,
                    ),
                    200,
                )
            }
            // This runs at once, before the delayed scroll fires.
            selectedTabColor(true)
            isCarouselVisible = true
            recordingView.container.alpha = 1f
        }
    }
}
