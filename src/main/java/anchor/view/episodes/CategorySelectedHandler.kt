/*
 * Saves the picked option's category to user preferences and only then calls onSelected, so the
 * callback runs after the preference has been set.
 */
package anchor.view.episodes

import anchor.view.dialogs.fragments.bottomsheetdialogs.podcastcategories.SelectPodcastCategoryDialog
import anchor.service.prefs.UserPreferences

class CategorySelectedHandler(private val onSelected: () -> Unit)
    : (SelectPodcastCategoryDialog.Option) -> Unit {

    override fun invoke(option: SelectPodcastCategoryDialog.Option) {
        UserPreferences.podcastCategory = option.category
        onSelected()
    }
}
