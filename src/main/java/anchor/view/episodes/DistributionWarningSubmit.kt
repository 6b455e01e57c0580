/*
 * Saves the answer for one distribution warning page, then either advances the pager or, on the
 * last page, finishes setup and creates the podcast.
 */
package anchor.view.episodes

import anchor.api.DistributionWarning
import android.widget.EditText

class DistributionWarningSubmit(private val activity: SetupPodcastActivity, private val input: EditText, private val warning: DistributionWarning, private val index: Int) : () -> Unit {

    override fun invoke() {
        // A blank input falls back to the warning's current value
        val answer = if (input.text.toString().isBlank()) warning.value ?: "" else input.text.toString()
        SetupPodcastActivity.saveDistributionWarning(activity, warning, answer)
        // index is this page's position: with 3 pages, index 1 moves to page 2, while index 2
        // gives 3 < 3 false and creates the podcast.
        if (index + 1 < activity.pages.size) {
            activity.viewPager.currentItem += 1
        } else {
            activity.finishPodcastSetup()
            SetupPodcastActivity.doCreatePodcast(activity)
        }
    }

}
