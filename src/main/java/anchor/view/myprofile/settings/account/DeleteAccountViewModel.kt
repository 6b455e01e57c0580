/*
 * Deleting the account runs in one coroutine: it publishes Loading, sends a deletion request for
 * the current user id through the settings repository, then publishes Logout or Error. A completed
 * or pending deletion both lead to logout, with different reasons.
 */
package anchor.view.myprofile.settings.account

import anchor.api.DeleteAccountRequestBody
import anchor.api.UserDeletionRequest
import anchor.api.util.NetworkResponse
import anchor.view.AnchorViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import common.LogoutHelper.LogoutReason
import javax.inject.Inject
import kotlinx.coroutines.launch
import repository.SettingsRepository

class DeleteAccountViewModel @Inject constructor(
    val settingsRepo: SettingsRepository
) : AnchorViewModel() {

    sealed class State {
        data class Logout(val logoutReason: LogoutReason) : State()
        object Error : State()
        object Loading : State()
    }

    /**
     * Observers see Loading first and then exactly one outcome for each click.
     */
    val state = MutableLiveData<State>()

    fun onDeleteAccountClicked() {
        viewModelScope.launch {
            state.value = State.Loading
            val response = settingsRepo.execute(
                settingsRepo.api.requestDeletion(
                    DeleteAccountRequestBody(settingsRepo.userProvider.userId())
                )
            )
            val value = when (response) {
                is NetworkResponse.Success -> {
                    val deletionRequest = response.data.userDeletionRequest
                    // The server may finish deletion at once or only queue it, and the logout
                    // reason carries that difference.
                    when (deletionRequest.statusEnum) {
                        UserDeletionRequest.Status.COMPLETED -> State.Logout(
                            LogoutReason.ACCOUNT_DELETION_COMPLETED
                        )
                        UserDeletionRequest.Status.PENDING -> State.Logout(
                            LogoutReason.ACCOUNT_DELETION_PENDING
                        )
                    }
                }
                else -> State.Error
            }
            state.value = value
        }
    }
}
