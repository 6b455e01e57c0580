package anchor.view.episodes

import android.view.View
import anchor.service.prefs.UserPreferences
import anchor.view.dialogs.fragments.DialogFactory

/** Opens the language picker on the setup screen; the chosen language is kept in the setup draft. */
class ChooseLanguageClickListener(
    private val activity: SetupPodcastActivity,
    private val language: String?,
    private val onSelected: () -> Unit,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val dialog = DialogFactory.createSelectLanguageDialog(activity, UserPreferences.language ?: language, true)
        dialog.onOptionClick = { option ->
            option.data?.let {
                UserPreferences.language = it
                dialog.dismiss()
                onSelected()
            }
        }
        // A picker closed without a choice keeps the draft and is logged as cancelled.
        dialog.setCancelCallback(CancelLanguageSetupTracker)
        dialog.show(activity.supportFragmentManager, "select_language")
    }
}
