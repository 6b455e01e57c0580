/*
 * Refreshes a button's label from the podcast category stored in preferences, then runs onUpdated
 * so further state can be recomputed after the text changes.
 */
package anchor.view.episodes

import android.widget.TextView
import fm.anchor.android.R
import anchor.service.prefs.UserPreferences

class CategoryButtonTextUpdater(
    private val activity: SetupPodcastActivity,
    private val button: TextView,
    private val onUpdated: () -> Unit) : () -> Unit {

    override fun invoke() {
        val category = UserPreferences.podcastCategory
        // When no category is stored, null is passed as the text, along with the choose_a_category
        // string resource.
        activity.setButtonText(
            button,
            category?.display,
            R.string.choose_a_category)
        onUpdated()
    }
}
