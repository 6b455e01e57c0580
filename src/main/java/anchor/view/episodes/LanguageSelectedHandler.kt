/*
 * Stores the language carried by a chosen option in preferences, then calls onSelected.
 */
package anchor.view.episodes

import anchor.view.dialogs.fragments.bottomsheetdialogs.SelectOptionDialog
import anchor.service.prefs.UserPreferences

class LanguageSelectedHandler(private val onSelected: () -> Unit)
    : (SelectOptionDialog.Option<*>) -> Unit {

    override fun invoke(option: SelectOptionDialog.Option<*>) {
        // An option with null data is ignored, so nothing is stored and onSelected is not called;
        // non-null data must be a String or the cast throws.
        option.data?.let { language ->
            UserPreferences.setPodcastLanguage(language as String)
            onSelected()
        }
    }
}
