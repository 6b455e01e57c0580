package anchor

import anchor.api.AnchorApi
import anchor.api.UserApi
import anchor.api.UserModalPrompt
import anchor.api.UserModalPromptRequest
import anchor.api.model.forcedupgrade.GatedType
import anchor.api.model.forcedupgrade.dtoResponseToModel
import anchor.api.util.ApiManager
import anchor.api.util.NetworkResponse
import anchor.di.SessionState
import anchor.repositories.UserRepo
import anchor.service.prefs.UserPreferences
import anchor.view.AnchorViewModel
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import fm.anchor.android.R

/**
 * The tab host's view model: the session it runs in, the app-access state (update prompts,
 * blocked versions, logout-required shows) that MainActivity shows through ForcedUpgradeDialog, and
 * the server's prompt for the user, shown through UserPromptDialog.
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

        /** An update is recommended; the dialog can be put off (it is cancelable; it has no second button). */
        class DismissibleState : MessagedState(
            R.string.forced_upgrade_title_recommended, true, R.string.forced_upgrade_update_button,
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

    /** Asks the server whether this app version may still be used and publishes the matching state. */
    fun checkAppAccess(version: String) = launch {
        val response = userRepo.safeCall(ApiManager.getApi(AnchorApi::class.java).getForcedUpgrade(version))
        val gatedType = (response.dtoResponseToModel() as? NetworkResponse.Success)?.data?.gatedType ?: return@launch
        mutableAppAccessControlState.value = when (gatedType) {
            GatedType.RECOMMENDED -> AppAccessControlState.DismissibleState()
            GatedType.BLOCKED -> AppAccessControlState.BlockingState()
            GatedType.FORCED -> AppAccessControlState.UnblockedState()
            GatedType.NOT_NEEDED -> AppAccessControlState.Allowed
        }
    }

    private val mutableUserPrompt = MutableLiveData<UserModalPrompt>()
    val userPrompt: LiveData<UserModalPrompt> = mutableUserPrompt

    /** Asks the server for a prompt to show the signed-in user, and publishes it when there is one. */
    fun checkUserPrompt() = launch {
        val userId = UserPreferences.userId ?: return@launch
        val response = userRepo.safeCall(ApiManager.getApi(UserApi::class.java).getUserModalPrompt(UserModalPromptRequest(userId)))
        mutableUserPrompt.value = (response as? NetworkResponse.Success)?.data?.userPrompt ?: return@launch
    }
}
