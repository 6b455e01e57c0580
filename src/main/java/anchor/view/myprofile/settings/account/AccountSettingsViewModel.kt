/*
 * Holds the state of the account settings screen, on top of the shared settings logic in
 * SettingsViewModel. At construction it reads the current user once. A Spotify user gets their
 * Spotify account state loaded, and any other signed-in user is checked for migration eligibility.
 * Click handlers log an analytics event first, then either emit a navigation event or start an
 * activity. Saves go through the superclass's sendChanges, and the onUserUpdated override compares
 * the old and new user to raise emailUpdatedEvent.
 */
package anchor.view.myprofile.settings.account

import anchor.api.model.user.User
import anchor.api.util.NetworkResponse
import anchor.persistence.DatabaseInteractor
import anchor.repositories.UserRepo
import anchor.util.analytics.Analytics
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.migration.SpotifyMigrationActivity
import anchor.view.myprofile.money.common.GetSpotifyAccountStateUseCase
import anchor.view.myprofile.money.common.SpotifyAccountState
import anchor.view.myprofile.settings.SettingsViewModel
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import repository.MigrationRepository
import repository.QaRepository
import session.Session
import javax.inject.Inject

/**
 * The account settings screen's state (written from AccountSettingsFragment's and SettingsActivity's
 * use): the user, the linked Spotify account, the migration entry point, and the save of the
 * changed fields.
 */
class AccountSettingsViewModel @Inject constructor(
    userRepo: UserRepo,
    databaseInteractor: DatabaseInteractor,
    session: Session,
    qaRepo: QaRepository,
    private val getSpotifyAccountState: GetSpotifyAccountStateUseCase,
    private val migrationRepository: MigrationRepository,
    private val context: Context
) : SettingsViewModel(userRepo, databaseInteractor, session, qaRepo) {

    /** Where "manage on Spotify" leads: the Spotify app's settings, or its web page. */
    sealed class SpotifySettingsNavigationEvent {
        object NavigateToAppSettings : SpotifySettingsNavigationEvent()
        object NavigateToWebViewSettings : SpotifySettingsNavigationEvent()
    }

    /**
     * The constructor parameter is not a property, so it is kept here under a private name for
     * onResendEmailClicked.
     */
    private val userRepository = userRepo

    /**
     * Each screen value has a private mutable holder and a public read-only LiveData view of it.
     */
    private val spotifyAccountState = MutableLiveData<SpotifyAccountState>()
    val spotifyAccountStateLive: LiveData<SpotifyAccountState> = spotifyAccountState

    private val showSpotifyMigrationView = MutableLiveData<Boolean>()
    val showSpotifyMigrationViewLive: LiveData<Boolean> = showSpotifyMigrationView

    private val spotifyNavigationEvents = MutableLiveData<SpotifySettingsNavigationEvent>()
    val spotifyNavigationEventsLive: LiveData<SpotifySettingsNavigationEvent> = spotifyNavigationEvents

    /** True when a new pending address appears or the confirmed address changes on a save. */
    val emailUpdatedEvent = LifecycleAwareObservable<Boolean>()

    /** The address a verification email is being sent to. */
    val emailAddressEvent = MutableLiveData<String>()

    /** True while a verification email is being sent. */
    val isLoading = MutableLiveData(false)

    /**
     * This runs once, against the user as it stands at construction. If currentUser is null then,
     * neither branch runs and nothing is loaded later.
     */
    init {
        val user = currentUser.value
        if (user?.isSpotifyUser == true) {
            launch { spotifyAccountState.value = getSpotifyAccountState() }
        } else if (user != null) {
            launch {
                // A failed call or an ineligible answer leaves showSpotifyMigrationView unset
                // rather than false.
                val response = migrationRepository.callApi(migrationRepository.api.isEligibleForMigration(session.userId()))
                if (response is NetworkResponse.Success && response.data.isEligible) {
                    showSpotifyMigrationView.value = true
                }
            }
        }
    }

    fun onManageOnSpotifyClicked() {
        Analytics.logEvent("settings_manage_on_spotify_tapped", emptyMap())
        // If no installed activity resolves this URI, resolveActivity returns null and the web
        // settings event is chosen instead.
        val appSettings = Intent(Intent.ACTION_VIEW, Uri.parse("spotify:config:account"))
        spotifyNavigationEvents.value =
            if (appSettings.resolveActivity(context.packageManager) != null) {
                SpotifySettingsNavigationEvent.NavigateToAppSettings
            } else {
                SpotifySettingsNavigationEvent.NavigateToWebViewSettings
            }
    }

    fun onSpotifyMigrationClicked() {
        Analytics.logEvent("settings_spotify_migration_tapped", emptyMap())
        // The injected context need not be an Activity. Starting an activity from a non-Activity
        // context requires FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(
            Intent(context, SpotifyMigrationActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    fun onResendEmailClicked() {
        // The pending address wins over the confirmed one. With no current user, the event carries
        // null.
        emailAddressEvent.value = currentUser.value?.pendingEmailAddress ?: currentUser.value?.emailAddress
        isLoading.value = true
        // The result of the resend call is ignored. isLoading clears as soon as the call returns,
        // however it went.
        launch {
            userRepository.resendVerificationEmail()
            isLoading.value = false
        }
    }

    /**
     * Copies the String map into the LinkedHashMap of String to Any? that the superclass takes,
     * keeping the order of the fields.
     */
    fun sendChanges(activity: FragmentActivity, changes: LinkedHashMap<String, String>, photo: Uri?) =
        sendChanges(this, activity, LinkedHashMap<String, Any?>(changes), photo)

    fun isChanged(new: String, old: String?) = SettingsViewModel.isChanged(new, old)

    /**
     * The superclass handling runs first, before the email check. For example, suppose the pending
     * address goes from null to "a" while the confirmed address is unchanged: the event fires. If
     * both addresses are unchanged, nothing fires.
     */
    override fun onUserUpdated(old: User?, newUser: User, errors: List<anchor.api.UpdateSettingsError>) {
        super.onUserUpdated(old, newUser, errors)
        // A new non-blank pending address, or a changed confirmed one, asks the user to verify it.
        if ((!newUser.pendingEmailAddress.isNullOrBlank() &&
                old?.pendingEmailAddress != newUser.pendingEmailAddress) ||
            old?.emailAddress != newUser.emailAddress
        ) {
            emailUpdatedEvent.value = true
        }
    }
}
