/*
 * Runs the date-of-birth step of signup. It turns results from the authentication controller into
 * one-shot navigation and date-of-birth view events, keeps the chosen birth date, and sends that
 * date to the server. Two collectors start when the view model is built and stay active for its
 * whole life. The view opens the picker with showDateDialog and reports the pick through
 * selectDateOfBirth. It then calls updateDateOfBirth with the request it got in a
 * NavigateToDateOfBirth event. The login that follows reports its result back through the login
 * collector.
 */
package anchor.view.sim

import anchor.util.analytics.Analytics
import anchor.api.util.NetworkResponse
import anchor.view.AnchorViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import anchor.service.prefs.UserPreferences
import anchor.view.splash.SignupRepo
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class SignupViewModel @Inject constructor(
    private val analytics: Analytics,
    private val authenticationController: AuthenticationController,
    private val signupRepo: SignupRepo,
    private val userPrefs: UserPreferences
) : AnchorViewModel() {

    sealed class NavigationEvent {
        sealed class SignupError {
            object DuplicateEmail : SignupError()
        }

        data class NavigateToEmailSignup(val error: SignupError? = null) : NavigationEvent()
        data class NavigateToDateOfBirth(val dateOfBirthRequest: DateOfBirthRequest? = null) :
            NavigationEvent()
    }

    sealed class DateOfBirthViewEvent {
        sealed class Error : DateOfBirthViewEvent() {
            object InvalidDateOfBirth : Error()
            object TooManyRequests : Error()
            object Generic : Error()
        }

        object Loading : DateOfBirthViewEvent()
        data class LoginSuccess(val isNewUser: Boolean) : DateOfBirthViewEvent()

        data class ShowDobDialog(val dateOfBirth: Long) : DateOfBirthViewEvent()
        data class DobSelected(val dateOfBirth: String) : DateOfBirthViewEvent()
    }

    val navigationEvents = SingleLiveEvent<NavigationEvent>()
    private val dateOfBirthEvents = SingleLiveEvent<DateOfBirthViewEvent>()

    // exposes the date of birth events to the view
    val dateOfBirthEventsOutput = dateOfBirthEvents

    /**
     * Epoch millis of the birth date. The picker's default and the yyyy-MM-dd value sent to the
     * server both come from this one field, so whatever was picked last is what gets submitted.
     */
    private var dateOfBirthMillis: Long
    private val dateFormat: DateFormat

    init {
        val dateOfBirthCalendar = Calendar.getInstance()
        // The default is ten years before the current moment, measured on the device clock in the
        // device's zone.
        dateOfBirthCalendar.add(Calendar.YEAR, -10)
        dateOfBirthMillis = dateOfBirthCalendar.timeInMillis
        // This uses UTC because the picker gives UTC-midnight millis. In a zone behind UTC,
        // formatting with local time would show the day before the one picked.
        dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        // collect signup errors; a duplicate email goes back to the Email SignUp screen
        viewModelScope.launch {
            // Each signup error goes to exactly one place. A duplicate email is sent to
            // navigationEvents so the email screen is reopened. Every other mapped error goes to
            // dateOfBirthEvents. Events not listed fall through to the empty else branch and are
            // ignored.
            authenticationController.signupEventFlow.collect { event ->
                when (event) {
                    SignupManager.SignupEvent.Error.DuplicateEmail -> {
                        navigationEvents.value =
                            NavigationEvent.NavigateToEmailSignup(NavigationEvent.SignupError.DuplicateEmail)
                    }
                    SignupManager.SignupEvent.Error.InvalidDob -> {
                        dateOfBirthEvents.value = DateOfBirthViewEvent.Error.InvalidDateOfBirth
                    }
                    // An invalid vanity slug is grouped with Generic, so the date-of-birth screen
                    // shows the generic error for it.
                    SignupManager.SignupEvent.Error.InvalidVanitySlug,
                    SignupManager.SignupEvent.Error.Generic -> {
                        dateOfBirthEvents.value = DateOfBirthViewEvent.Error.Generic
                    }
                    SignupManager.SignupEvent.Error.TooManyRequests -> {
                        dateOfBirthEvents.value = DateOfBirthViewEvent.Error.TooManyRequests
                    }
                    else -> {}
                }
            }
        }

        // catch login results and navigate to appropriate screen
        viewModelScope.launch {
            authenticationController.loginEventFlow.collect { loginResult ->
                when (loginResult) {
                    is LogInManager.LoginResult.DateOfBirthRequired -> {
                        // The request keeps the original auth body, the response and the new-user
                        // flag. This is what lets updateDateOfBirth replay the login once a date
                        // is stored.
                        navigationEvents.value = NavigationEvent.NavigateToDateOfBirth(
                            DateOfBirthRequest(
                                authRequestBody = loginResult.authRequestBody,
                                authResponse = loginResult.authenticationResponse,
                                isNewUser = loginResult.isNewUser)
                        )
                    }
                    is LogInManager.LoginResult.Canceled,
                    is LogInManager.LoginResult.Error -> {
                        // The screen cannot tell a cancelled login from a failed one, because both
                        // give Generic.
                        dateOfBirthEvents.value = DateOfBirthViewEvent.Error.Generic
                    }
                    is LogInManager.LoginResult.Success -> {
                        dateOfBirthEvents.value = DateOfBirthViewEvent.LoginSuccess(
                            loginResult.isNewUser
                        )
                        // The analytics event is sent only on success, after LoginSuccess has been
                        // posted. The value of is_existing_account is always the text "false", and
                        // the station id is sent as its string form.
                        analytics.trackEvent(
                            "onboarding_completed",
                            mapOf(
                                "onboarding_method" to loginResult.loginType.method,
                                "started_from_view" to "sign_up",
                                "is_existing_account" to "false",
                                "station_id" to userPrefs.getStationId().toString()
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * This formats in UTC so the calendar day matches the one shown by dateFormat. It runs twice
     * within a single update, and both calls read the same dateOfBirthMillis, so the server call
     * and the login body carry the same string.
     */
    private fun formatDateOfBirth(): String {
        // String format for updating dob is yyyy-MM-dd not necessarily what the user sees
        val formatter = SimpleDateFormat("yyyy-MM-dd").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        return formatter.format(Date(dateOfBirthMillis))
    }

    /** Opens the date picker on the date chosen so far (ten years ago until one is picked). */
    fun showDateDialog() {
        // If the picker is shown again, it reopens on the last selection, because
        // selectDateOfBirth overwrites dateOfBirthMillis.
        dateOfBirthEvents.value = DateOfBirthViewEvent.ShowDobDialog(dateOfBirthMillis)
    }

    /** Keeps the picked date (UTC millis, as the picker gives it) and shows it in the user's format. */
    fun selectDateOfBirth(selection: Long) {
        dateOfBirthMillis = selection
        // Only the display string is posted. The server string is built later, in
        // formatDateOfBirth.
        dateOfBirthEvents.value = DateOfBirthViewEvent.DobSelected(dateFormat.format(Date(selection)))
    }

    /** A cancelled picker keeps the date chosen before it opened; nothing else is held while it is open. */
    fun dismissDateDialog() = Unit

    fun signupWithEmail() {
        viewModelScope.launch { }
    }

    fun updateDateOfBirth(dateOfBirthRequest: DateOfBirthRequest) {
        viewModelScope.launch {
            // Loading is posted before the network call starts, so the view can block input until
            // one of the error or login events replaces it.
            dateOfBirthEvents.value = DateOfBirthViewEvent.Loading

            // There are four outcomes. Success stores the date and logs in with the new birthdate.
            // A 409 logs in with the original, unchanged body. A 422 means the date was rejected.
            // Canceled, SuccessNoContent and any other HTTP code all end in Generic.
            when (val networkResponse =
                signupRepo.updateDateOfBirth(dateOfBirthRequest, formatDateOfBirth())) {
                is NetworkResponse.Success<Unit> -> {
                    // update request with new dob then call login with new dateOfBirth
                    val authRequest = dateOfBirthRequest.authRequestBody.copy(
                        birthdate = formatDateOfBirth()
                    )
                    // Nothing is returned here. The outcome arrives through loginEventFlow and
                    // ends as LoginSuccess, a navigation event or an error.
                    authenticationController.loginWithRequest(authRequest, dateOfBirthRequest.isNewUser)
                }
                is NetworkResponse.Error -> when (networkResponse.httpCode) {
                    // conflict means that we can continue normal login steps
                    409 -> authenticationController.loginWithRequest(
                        dateOfBirthRequest.authRequestBody, dateOfBirthRequest.isNewUser
                    )
                    // will happen if there is an issue with the date of birth
                    422 -> {
                        // This is the same event the signup collector posts for InvalidDob, so the
                        // view handles both sources the same way.
                        dateOfBirthEvents.value = DateOfBirthViewEvent.Error.InvalidDateOfBirth
                    }
                    else -> {
                        // Any other HTTP code, for example 500, leaves the date unsaved, and no
                        // login is attempted.
                        dateOfBirthEvents.value = DateOfBirthViewEvent.Error.Generic
                    }
                }
                is NetworkResponse.Canceled,
                is NetworkResponse.SuccessNoContent -> dateOfBirthEvents.value = DateOfBirthViewEvent.Error.Generic
            }
        }
    }
}
