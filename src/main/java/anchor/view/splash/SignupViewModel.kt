/*
 * Drives the splash, sign-up and date-of-birth screens through a single LiveData ViewState that
 * holds the page and a progress flag. Outcomes are reported as SignUpEvents. Each submit launches
 * in viewModelScope, awaits the repository, clears progress, then maps the HTTP status to a page
 * change plus an event. State updates copy the current value, so viewState must always already
 * hold one.
 */
package anchor.view.splash

import anchor.api.AuthRequestBody
import anchor.api.AuthenticationResponse
import anchor.api.UserApi
import anchor.api.util.NetworkResponse
import anchor.util.DateFormatConstants
import anchor.view.AnchorViewModel
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import extensions.requireValue
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent

class SignupViewModel(
    private val signupRepo: SignupRepo
) : AnchorViewModel() {

    /**
     * Starts on Splash with no progress, and requireValue in the helpers depends on this first
     * value.
     */
    val viewState: MutableLiveData<ViewState> = MutableLiveData(ViewState(Page.Splash, false))
    val events = SingleLiveEvent<SignUpEvent>()

    companion object {
        internal const val UNSET = 0
    }

    data class ViewState(val page: Page, val isProgress: Boolean)

    sealed class Page {
        object Splash : Page()
        object Signup : Page()
        /**
         * The request is null on the email path. On the social path it is carried so a retry can
         * reuse it.
         */
        data class DateOfBirth(
            val socialDateOfBirthRequest: AuthenticationController.DateOfBirthRequest? = null) : Page()
    }

    sealed class SignUpEvent {
        object ClearErrors : SignUpEvent()
        data class CompleteEmailSignup(val response: AuthenticationResponse) : SignUpEvent()
        data class CompleteSocialSignIn(val request: AuthenticationController.DateOfBirthRequest) : SignUpEvent()
        object DuplicateEmailError : SignUpEvent()
        object InvalidBirthdateError : SignUpEvent()
        object SignUpError : SignUpEvent()
    }

    fun showDateOfBirth(request: AuthenticationController.DateOfBirthRequest?) {
        // Only the page changes; copy keeps the progress flag.
        viewState.value = viewState.requireValue().copy(page = Page.DateOfBirth(request))
    }
    fun showSignup() {
        viewState.value = viewState.requireValue().copy(page = Page.Signup)
    }
    fun hideProgress() {
        viewState.value = viewState.requireValue().copy(isProgress = false)
    }

    fun onEmailSignup(email: String, password: String, firstName: String, lastName: String, code: String) {
        viewModelScope.launch {
            val req = AuthRequestBody.forEmailSignUp(
                DateFormatConstants.normalizer.normalize(email),
                password,
                firstName,
                lastName
            )
            req.deviceId = signupRepo.userPrefs.deviceId()
            req.setReferralCode(code)

            val response = signupRepo.executeCall(signupRepo.apiInteractor.getApi(UserApi::class.java).createUser(req))
            // Progress is cleared before branching, so every outcome, even the logged one, leaves
            // isProgress false.
            hideProgress()
            when (response) {
                is NetworkResponse.Success -> {
                    events.value = SignUpEvent.CompleteEmailSignup(response.data)
                }
                is NetworkResponse.Error -> {
                    // A 409 goes back to Signup with DuplicateEmailError. A 422 goes to
                    // DateOfBirth with InvalidBirthdateError. Any other code also goes to
                    // DateOfBirth, but with SignUpError.
                    when (response.httpCode) {
                        409 -> {
                            showSignup()
                            events.value = SignUpEvent.DuplicateEmailError
                        }
                        422 -> {
                            showDateOfBirth(null)
                            events.value = SignUpEvent.InvalidBirthdateError
                        }
                        else -> {
                            showDateOfBirth(null)
                            events.value = SignUpEvent.SignUpError
                        }
                    }
                }
                else -> {
                    // Responses that are neither Success nor Error are only logged, so no event
                    // fires and the page stays as it is.
                    Log.d("SplashActivityViewModel", "response: $response")
                }
            }
        }
    }

    fun onUpdateDateOfBirthClicked(page: Page, dob: String?) {
        viewModelScope.launch {
            // The cast and !! make this valid only for a DateOfBirth page that carries a social
            // request; otherwise the coroutine throws.
            val request = (page as Page.DateOfBirth).socialDateOfBirthRequest!!
            val response = signupRepo.updateBirthday(request, dob, null)
            hideProgress()
            // Unlike email signup, SuccessNoContent also completes the sign-in here.
            when (response) {
                is NetworkResponse.Success,
                is NetworkResponse.SuccessNoContent -> {
                    events.value = SignUpEvent.CompleteSocialSignIn(request)
                }
                is NetworkResponse.Error -> {
                    when (response.httpCode) {
                        // A conflict is treated as a completed sign-in
                        409 -> {
                            events.value = SignUpEvent.CompleteSocialSignIn(request)
                        }
                        422 -> {
                            // Showing DateOfBirth again with the same request keeps it available
                            // for another attempt.
                            showDateOfBirth(request)
                            events.value = SignUpEvent.InvalidBirthdateError
                        }
                        else -> {
                            showDateOfBirth(request)
                            events.value = SignUpEvent.SignUpError
                        }
                    }
                }
                else -> {
                    Log.d("SplashActivityViewModel", "response: $response")
                }
            }
        }
    }
}
