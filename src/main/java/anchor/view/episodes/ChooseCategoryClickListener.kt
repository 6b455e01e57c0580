package anchor.view.episodes

import android.view.View
import anchor.api.model.PodcastCategory
import anchor.service.prefs.UserPreferences
import anchor.view.dialogs.fragments.bottomsheetdialogs.podcastcategories.SelectPodcastCategoryDialog

/** Opens the category picker on the setup screen; the chosen category is kept in the setup draft. */
class ChooseCategoryClickListener(
    private val category: PodcastCategory?,
    private val activity: SetupPodcastActivity,
    private val onSelected: () -> Unit,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val dialog = SelectPodcastCategoryDialog()
        dialog.selectedCategory = UserPreferences.podcastCategory ?: category
        dialog.onOptionClick = { option ->
            (option as? SelectPodcastCategoryDialog.Option)?.let {
                UserPreferences.podcastCategory = it.category
                dialog.dismiss()
                onSelected()
            }
        }
        // A picker closed without a choice keeps the draft and is logged as cancelled.
        dialog.setCancelCallback(CancelCategorySetupTracker)
        dialog.show(activity.supportFragmentManager, "select_podcast_category")
    }
}
