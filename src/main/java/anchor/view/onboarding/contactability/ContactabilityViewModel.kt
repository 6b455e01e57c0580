package anchor.view.onboarding.contactability

import anchor.api.TermsAndContactabilityRequestBody
import anchor.api.util.NetworkResponse
import anchor.repositories.UserRepo
import anchor.service.prefs.UserPreferences
import anchor.view.AnchorViewModel
import android.content.Context
import common.LogoutHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import session.Session
import javax.inject.Inject

/**
 * The terms of service and contactability screen's state (written from its screen and factory):
 * the user's terms and country rule are read from the server, the boxes follow the user's taps, and
 * the answer is sent back. US users only agree to the terms; other users also choose marketing
 * emails.
 */
class ContactabilityViewModel @Inject constructor(
    val userRepo: UserRepo,
    val logoutHelper: LogoutHelper,
    val session: Session,
) : AnchorViewModel() {

    data class State(
        val shouldShowEmailPreferences: Boolean = false,
        val isTermsOfServiceChecked: Boolean = false,
        val isReceiveMarketingEmailsChecked: Boolean = false,
        val termsOfServiceVersion: Int = 0,
    ) {
        /** The terms must be agreed to before the answer can be sent. */
        val isSubmitButtonEnabled: Boolean get() = isTermsOfServiceChecked
    }

    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState

    /** Fires when sending the answer fails. */
    val errorEvent = SingleLiveEvent<Unit>()

    /** Fires when the answer has been sent; the onboarding host goes on from the screen. */
    val answeredEvent = SingleLiveEvent<Unit>()

    private var termsLoaded = false

    private var termsJob = loadTerms()

    private fun loadTerms() =
        launch {
            val response = userRepo.safeCall(userRepo.api.getUserTermsOfService(session.currentUserId()))
            if (response is NetworkResponse.Success) {
                val terms = response.data
                mutableState.update {
                    it.copy(
                        shouldShowEmailPreferences = !terms.countryRule.equals(US_COUNTRY_RULE, ignoreCase = true),
                        isReceiveMarketingEmailsChecked = session.currentUser()?.contactabilityStatus == OPT_IN_SELECTED,
                        termsOfServiceVersion = terms.termsOfServiceVersion ?: 0,
                    )
                }
                termsLoaded = true
            }
        }

    fun updateEmailPreferencesChecked(checked: Boolean) = mutableState.update { it.copy(isReceiveMarketingEmailsChecked = checked) }

    fun updateTermsOfServiceChecked(checked: Boolean) = mutableState.update { it.copy(isTermsOfServiceChecked = checked) }

    /** Sends the boxes as they stand. */
    fun updateSettings(context: Context) = updateContactability(state.value.isReceiveMarketingEmailsChecked)

    /** Sends the answer; on success the screen is marked seen and answeredEvent fires, on failure errorEvent fires. */
    fun updateContactability(optedIn: Boolean) {
        launch {
            termsJob.join()
            if (!termsLoaded) {
                termsJob = loadTerms()
                errorEvent.value = Unit
                return@launch
            }
            val current = state.value
            val body = TermsAndContactabilityRequestBody(optedIn, current.isTermsOfServiceChecked, current.termsOfServiceVersion)
            val response = userRepo.safeCall(userRepo.api.updateUserTermsOfService(session.currentUserId(), body))
            if (response.isSuccessful) {
                UserPreferences.preferences?.edit()?.putBoolean("didSeeContactabilityScreen", true)?.apply()
                answeredEvent.value = Unit
            } else {
                errorEvent.value = Unit
            }
        }
    }

    fun logOut(context: Context) = logoutHelper.logout(context)

    private companion object {
        const val US_COUNTRY_RULE = "US"
        const val OPT_IN_SELECTED = "needsResponseOptInSelected"
    }
}
