/*
 * Holds podcast settings state: it checks a custom url as the user types, builds a map of changed
 * fields from form values, sends a deletion request and then switches show or logs out, and
 * reloads the cover after it changes. Results reach observers through customUrlEvents, events and
 * nameNotAllowedEvents. Network work runs in coroutines started by launch, inside extension
 * functions in this package that read and write this class's fields.
 */
package anchor.view.myprofile.settings.podcast

import anchor.api.UpdateSettingsError
import anchor.api.model.PodcastCategory
import anchor.api.model.user.User
import anchor.persistence.DatabaseInteractor
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.myprofile.settings.SettingsViewModel
import anchor.view.sim.AuthenticationController
import anchor.view.sim.ShowSwitchManager
import androidx.lifecycle.MutableLiveData
import session.Session
import anchor.repositories.UserRepo
import repository.MumsRepository
import repository.PublicRepository
import repository.QaRepository
import repository.SettingsRepository
import common.LogoutHelper
import anchor.service.prefs.FeatureFlag
import javax.inject.Inject
import anchor.api.util.LoadingStateLiveData
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.launch

class PodcastSettingsViewModel @Inject constructor(
    val publicRepo: PublicRepository,
    val mumsRepo: MumsRepository,
    val settingsRepo: SettingsRepository,
    val authenticationController: AuthenticationController,
    userRepo: UserRepo,
    databaseInteractor: DatabaseInteractor,
    session: Session,
    qaRepo: QaRepository

) : SettingsViewModel(userRepo, databaseInteractor, session, qaRepo) {

    /**
     * Set both here and by checkCustomUrlSlug; each value carries the url it judges.
     */
    val customUrlEvents = MutableLiveData<CustomUrlEvent>()
    /**
     * Set on every text change before any check starts, so checkCustomUrlSlug can drop answers for
     * text the user has since replaced.
     */
    internal var latestCustomUrl: String? = null
    val maxRetries = 2
    val events = LifecycleAwareObservable<Event>()

    init {
        FeatureFlag.INTERACTIVITY_MANAGE_BLOCKED_USERS.track()
    }

    val nameNotAllowedEvents = LifecycleAwareObservable<Unit>()

    override fun onUserUpdated(
        user: User?,
        newUser: User,
        errors: List<UpdateSettingsError>
    ) {
        super.onUserUpdated(user, newUser, errors)

        for (error in errors) {
            when (error) {
                // Fires once for each matching error in the list; other errors do nothing here.
                UpdateSettingsError.PODCAST_NAME_NOT_ALLOWED -> nameNotAllowedEvents.value = Unit
                else -> {}
            }
        }
    }

    suspend fun refreshAuthorizedShowsAndSwitchPodcast() {
        mumsRepo.refreshAuthorizedShows()
        // Switch to any authorized show other than the current one
        val switchTo = mumsRepo.state.value.authorizedShows.first { it.showId != mumsRepo.state.value.currentShowId }
        when (authenticationController.showSwitchManager.switchUser(switchTo.stationId)) {
            is ShowSwitchManager.ShowSwitchResult.Success -> events.value = Event.MainActivityShowProfile
            is ShowSwitchManager.ShowSwitchResult.Error -> events.value = Event.Logout(LogoutHelper.LogoutReason.ACCOUNT_DELETION_COMPLETED)
            else -> {}
        }
    }

    /** The current podcast's shows, as the delete dialog counts them. */
    val mumsRepository: MumsRepository get() = mumsRepo

    /**
     * Under two characters is rejected here; the station's own slug counts as available; anything
     * else is asked of the server ([checkCustomUrlSlug]).
     */
    fun onCustomUrlTextChanged(url: String) {
        latestCustomUrl = url
        when {
            // Checked before the slug comparison, so empty or one-character text never reaches the
            // server, e.g. "a" gives UrlTooShort("a").
            url.length < 2 -> customUrlEvents.value = CustomUrlEvent.UrlTooShort(url)
            // When station is null this comparison is false for any text, so the text goes to the
            // server.
            url == station?.vanitySlug -> customUrlEvents.value = CustomUrlEvent.UrlAvailable(url)
            else -> launch { checkCustomUrlSlug(url) }
        }
    }

    fun onDeletePodcastConfirmation(variant: DeletePodcastVariant) {
        launch { confirmPodcastDeletion(variant) }
    }

    /** After the setup screen saved a new cover: the cover's new url, loaded from the refreshed user. */
    fun changeCoverArt(): LoadingStateLiveData<String> {
        val imageData = LoadingStateLiveData<String>()
        // The LiveData is returned already in its loading state; refreshPodcastImage later sets
        // success or error on it.
        imageData.loading()
        launch { refreshPodcastImage(imageData) }
        return imageData
    }

    /**
     * Gives the refreshPodcastImage extension a way to reach the user refresh.
     */
    internal suspend fun refreshUserResponse() = _internalRefreshUser()

    /**
     * The fields that differ from the loaded station and user, under the keys the settings and
     * podcast metadata requests take; empty when nothing changed.
     */
    fun getChanges(getVals: () -> SettingsValues): LinkedHashMap<String, String> {
        val values = getVals()
        val station = station
        return LinkedHashMap<String, String>().apply {
            if (isChanged(values.name, station?.name)) put("podcastName", values.name)
            if (isChanged(values.authorName, station?.authorName)) put("podcastAuthorName", values.authorName)
            if (isChanged(values.description, station?.description)) put("podcastDescription", values.description)
            // A null category, or one with a null value, adds nothing, so clearing the category is
            // never sent.
            values.category?.value?.let { category ->
                if (isChanged(category, station?.podcastCategory?.value)) put("podcastCategory", category)
            }
            if (isChanged(values.language, station?.language)) put("podcastLanguage", values.language)
            // A missing station counts as not explicit: with station null, true is sent as "true"
            // and false is not sent.
            if (values.isExplicit != (station?.isExplicit == true)) put("podcastIsExplicit", values.isExplicit.toString())
            if (values.hasOptedOutOfDefaultQA != (station?.hasOptedOutOfDefaultQA == true)) {
                put("hasOptedOutOfDefaultQA", values.hasOptedOutOfDefaultQA.toString())
            }
            if (isChanged(values.stationVanitySlug, station?.vanitySlug)) put("stationVanitySlug", values.stationVanitySlug)
            // Compared with the current user's url, not the station's.
            if (isChanged(values.url, currentUser.value?.url)) put("url", values.url)
        }
    }

    /**
     * Copies into a new LinkedHashMap<String, Any?> for the four-argument sendChanges, keeping key
     * order and leaving the caller's map unchanged.
     */
    fun sendChanges(activity: FragmentActivity, changes: LinkedHashMap<String, String>, uri: Uri? = null) =
        sendChanges(this, activity, LinkedHashMap<String, Any?>(changes), uri)

    sealed class Event {
        object ViewBlockedUsers : Event()
        class Logout(val reason: LogoutHelper.LogoutReason? = null) : Event()
        object GenericError : Event()
        object MainActivityShowProfile : Event()
    }

    sealed class CustomUrlEvent(val url: String) {
        class UrlTooShort(url: String) : CustomUrlEvent(url)
        class UrlAvailable(url: String) : CustomUrlEvent(url)
        class UrlTaken(url: String) : CustomUrlEvent(url)
        class UrlInvalid(url: String) : CustomUrlEvent(url)
    }

    /**
     * Chosen by the caller; decides whether confirmPodcastDeletion switches to another show or
     * logs out after a successful deletion.
     */
    enum class DeletePodcastVariant {
        DELETE_ONE_OF_MANY,
        DELETE_LAST
    }

    /**
     * Form values read through the lambda passed to getChanges, compared field by field with the
     * loaded station and user.
     */
    data class SettingsValues(
        val name: String,
        val authorName: String,
        val description: String,
        val category: PodcastCategory?,
        val language: String,
        val isExplicit: Boolean,
        val hasOptedOutOfDefaultQA: Boolean,
        val stationVanitySlug: String,
        val url: String
    )
}
