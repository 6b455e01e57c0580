package events

import anchor.view.home.milestones.MilestonesController
import anchor.view.home.milestones.MilestonesViewManager
import androidx.lifecycle.Observer

/** Tracks what the user does with the milestones list (opened, swiped, closed) (written from its callers). */
class MilestonesViewEventObserver(private val controller: MilestonesController) : Observer<MilestonesViewManager.Event> {
    override fun onChanged(value: MilestonesViewManager.Event) {
        controller.trackEvent("milestones_${value.name.lowercase()}")
    }
}
