/*
 * Backs the account settings screen by checking a typed custom URL and reporting the outcome
 * through customUrlEvents, exposing station colors, resending the verification email, signalling
 * email changes and listing which form fields differ from stored data. latestCustomUrl and the
 * last value of customUrlEvents are shared between calls. A slug other than the station's current
 * one only passes isUrlAvailable after onCustomUrlTextChanged has produced a matching UrlAvailable
 * event.
 */
package anchor.view.myprofile.settings.viewmodels

import androidx.lifecycle.MutableLiveData
import anchor.api.model.user.User
import anchor.api.util.NetworkResponse
import anchor.persistence.DatabaseInteractor
import anchor.repositories.SlugAvailabilityRepo
import anchor.repositories.UserRepo
import anchor.service.prefs.UserPreferences
import anchor.util.analytics.Analytics
import anchor.util.lifecycle.LifecycleAwareObservable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AccountSettingsViewModel(
    publicRepo: SlugAvailabilityRepo,
    userRepo: UserRepo,
    userPrefs: UserPreferences,
    databaseInteractor: DatabaseInteractor
) :
    SettingsViewModel(userRepo = userRepo, databaseInteractor = databaseInteractor) {

    private val publicRepository = publicRepo

    val customUrlEvents = MutableLiveData<CustomUrlEvent>()

    private val minUrlLength = 2

    /**
     * Holds the most recent text passed to onCustomUrlTextChanged, so a slower network reply for
     * older text can be recognised and dropped.
     */
    private var latestCustomUrl: String? = null

    sealed class CustomUrlEvent(val url: String) {
        class UrlTooShort(url: String) : CustomUrlEvent(url)
        class UrlAvailable(url: String) : CustomUrlEvent(url)
        class UrlTaken(url: String) : CustomUrlEvent(url)
    }

    val displayFlag = MutableLiveData<Boolean>().apply { value = userPrefs.isSpotifyConnected }

    val emailUpdatedEvent = LifecycleAwareObservable<Boolean>()

    /**
     * With minUrlLength at 2, "a" gives UrlTooShort at once, and the station's own current slug
     * counts as available without a request. Any other text starts an asynchronous availability
     * check whose result arrives later.
     */
    fun onCustomUrlTextChanged(url: String) {
        latestCustomUrl = url
        when {
            url.length < minUrlLength -> { // min character check
                customUrlEvents.value = CustomUrlEvent.UrlTooShort(url)
            }
            url == station?.vanitySlug -> {
                customUrlEvents.value = CustomUrlEvent.UrlAvailable(url)
            }
            else -> { // API call
                launch {
                    when (val response = publicRepository.checkSlugAvailable(url)) {
                        is NetworkResponse.Success -> {
                            // If the user typed again while the request was running, this reply is
                            // discarded, so a stale result never overwrites the event for newer
                            // text. Responses that are not Success post no event.
                            if (url != latestCustomUrl) return@launch
                            // The server reports availability as a string, so only the exact text
                            // "true" counts as available.
                            val isUrlAvailable = response.data.available == "true"
                            customUrlEvents.value = if (isUrlAvailable) {
                                CustomUrlEvent.UrlAvailable(url)
                            } else {
                                CustomUrlEvent.UrlTaken(url)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null unless the station and both colors exist. For example, "ff0000" and "00ff00"
     * become the pair ("#ff0000", "#00ff00").
     */
    fun getStationColors(): Pair<String, String>? =
        station?.let { currentStation ->
            currentStation.color1?.let { color1 ->
                currentStation.color2?.let { color2 ->
                    "#$color1" to "#$color2"
                }
            }
        }

    /**
     * Returns the Job so the caller can wait for or cancel the resend.
     */
    fun onResendEmailClicked(): Job =
        launch {
            userRepository.resendVerificationEmail()
        }

    override fun onUserChanged(user: User?, newUser: User) {
        super.onUserChanged(user, newUser)
        // Fires when a new non-blank pending address differs from the previous one, or when the
        // confirmed address changed. When user is null, any non-null new emailAddress differs from
        // null and triggers the event.
        if ((newUser.pendingEmailAddress.isNullOrBlank().not() &&
            user?.pendingEmailAddress != newUser.pendingEmailAddress) ||
            user?.emailAddress != newUser.emailAddress
        ) {
            Analytics.trackEvent(
                "settings_email_updated",
                mapOf("is_user_verified" to "${newUser.isEmailVerified}")
            )
            emailUpdatedEvent.value = true
        }
    }

    // Checked event is UrlAvailable (event fires on a text change)
    fun isUrlAvailable(url: String) = url == station?.vanitySlug ||
        (customUrlEvents.value as? CustomUrlEvent.UrlAvailable)?.url == url

    data class SettingsValues(
        val stationColor: String?,
        val name: String,
        val emailAddress: String,
        val stationVanitySlug: String,
        val url: String
    )

    /**
     * Adds a key only when isChanged returns true for the form value against the stored station or
     * user value. A null stationColor is never included.
     */
    fun getChangedSettings(values: SettingsValues): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            if (values.stationColor != null && values.stationColor.isChanged(station?.color1)) {
                put("stationColor", values.stationColor)
            }
            if (values.name.isChanged(userLiveData.value?.name)) {
                put("name", values.name)
            }
            if (values.emailAddress.isChanged(userLiveData.value?.emailAddress)) {
                put("emailAddress", values.emailAddress)
            }
            if (values.stationVanitySlug.isChanged(station?.vanitySlug)) {
                put("stationVanitySlug", values.stationVanitySlug)
            }
            if (values.url.isChanged(userLiveData.value?.url)) {
                put("url", values.url)
            }
        }
    }
}
