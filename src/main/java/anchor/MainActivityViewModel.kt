package anchor

import anchor.di.SessionState
import anchor.repositories.UserRepo
import anchor.service.prefs.UserPreferences
import anchor.view.AnchorViewModel
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import fm.anchor.android.R

/**
 * The tab host's view model: the session it runs in and the app-access state (update prompts,
 * blocked versions, logout-required shows) that MainActivity shows through ForcedUpgradeDialog.
 */
class MainActivityViewModel(
    val sessionState: SessionState,
    val userRepo: UserRepo,
    val userPreferences: UserPreferences,
) : AnchorViewModel() {

    sealed class AppAccessControlState {
        object Allowed : AppAccessControlState()

        abstract class MessagedState(
            @StringRes val titleStringResId: Int,
            val isDismissible: Boolean,
            @StringRes val positiveButtonStringResId: Int? = null,
            @StringRes val negativeButtonStringResId: Int? = null,
            @StringRes val externalButtonStringResId: Int? = null,
        ) : AppAccessControlState()

        /** An update is recommended; the dialog can be put off. */
        class DismissibleState : MessagedState(
            R.string.forced_upgrade_title_recommended, true,
            R.string.forced_upgrade_update_button, R.string.not_now,
        )

        /** This version may no longer be used. */
        class BlockingState : MessagedState(
            R.string.forced_upgrade_title_blocked, false, R.string.forced_upgrade_update_button_blocked,
        )

        /** An update is required before going on. */
        class UnblockedState : MessagedState(
            R.string.forced_upgrade_title_forced, false, R.string.forced_upgrade_update_button,
        )

        /** The selected show's setup is unfinished: finish it on the web, pick another show, or log out. */
        class LogoutRequiredState(val message: String, val url: String, val hasWarning: Boolean) : MessagedState(
            R.string.podcast_finish_setup, true, R.string.finish_setup,
            if (hasWarning) R.string.unselectable_podcast_logout_button_action_label else null,
            R.string.unselectable_podcast_logout_button_text,
        )
    }

    private val mutableAppAccessControlState = MutableLiveData<AppAccessControlState>()
    val appAccessControlState: LiveData<AppAccessControlState> = mutableAppAccessControlState

}
