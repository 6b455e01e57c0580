/*
 * Runs the e-mail verification request and exposes its progress as a LiveData state for the
 * dialog. verifyEmail posts Loading, then inside viewModelScope reads the stored user id and calls
 * the verify endpoint with the code and that id. It then posts Success, Failure or LoggedOut.
 */
package anchor.view.dialogs.emailverification

import anchor.api.VerifyEmailRequestBody
import anchor.api.util.NetworkResponse
import anchor.view.AnchorViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import anchor.service.prefs.UserPreferences
import repository.SettingsRepository

class EmailVerificationViewModel @Inject constructor(
  private val repo: SettingsRepository,
  private val userPrefs: UserPreferences
) : AnchorViewModel() {
  
  private val mutableViewState = MutableLiveData<ViewState>()
  val viewState: LiveData<ViewState> = mutableViewState
  
  fun verifyEmail(code: String) {
    // postValue delivers on the main thread, and a later post made before that delivery replaces
    // this one, so the observer may not see Loading.
    mutableViewState.postValue(ViewState.Loading)
    viewModelScope.launch {
      // A missing or non-numeric id skips the request and posts LoggedOut. For example, "42"
      // becomes 42 and proceeds, while "abc" gives null.
      userPrefs.getUserId()?.toIntOrNull()?.let { userId ->
        val request = VerifyEmailRequestBody(userId)
        val response = repo.request(repo.api.verifyEmail(code, request))
        val state = when (response) {
          is NetworkResponse.Success<*> -> { ViewState.Success }
          // A response with no content counts as a failure, the same as an error or a
          // cancellation.
          NetworkResponse.Canceled, is NetworkResponse.Error, NetworkResponse.SuccessNoContent -> { ViewState.Failure }
        }
        mutableViewState.postValue(state)
      } ?: mutableViewState.postValue(ViewState.LoggedOut)
    }
  }
  
  sealed class ViewState {
    object LoggedOut : ViewState()
    object Loading : ViewState()
    object Failure : ViewState()
    object Success : ViewState()
  }
}
