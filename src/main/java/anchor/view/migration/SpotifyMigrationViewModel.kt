/*
 * Runs a multi-page flow that moves this account onto Spotify. It keeps one private ViewState in a
 * StateFlow, and each action replaces it with a changed copy, mostly inside viewModelScope
 * coroutines. Five LiveData projections give the activity and each page its own slice, emitted
 * only when that slice changes. getUserMigrationStatus decides whether an email code is needed,
 * and navigateForward walks from INFORMATION through VERIFICATION (send, then verify a code) to
 * CONFIRMATION. A Spotify login result goes to onSpotifyLogin, which calls MigrationManager;
 * success lands on COMPLETED, and an already linked account is confirmed by retrying with the
 * stored auth result.
 */
package anchor.view.migration

import android.content.Context
import android.content.Intent
import android.net.Uri
import anchor.api.VerifyEmailCodeResponse
import anchor.api.util.NetworkResponse
import anchor.persistence.UserStore
import anchor.view.myprofile.money.common.CommerceOnBoardingStatus
import anchor.view.myprofile.money.common.SpotifyAccountState
import anchor.view.sim.MigrationManager.MigrationEvent
import anchor.api.DistributionInfo
import anchor.view.AnchorViewModel
import anchor.view.myprofile.money.common.GetCommerceOnBoardingStatusUseCase
import anchor.view.myprofile.money.common.GetSpotifyAccountStateUseCase
import anchor.view.sim.MigrationManager
import anchor.view.sim.SpotifyAuthResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import session.Session
import repository.DistributionRepository
import repository.MigrationRepository
import repository.SpotifyRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import anchor.util.analytics.Analytics

class SpotifyMigrationViewModel
@Inject
constructor(
    private val session: Session,
    val migrationRepo: MigrationRepository,
    val spotifyRepo: SpotifyRepository,
    private val migrationManager: MigrationManager,
    private val distributionRepo: DistributionRepository,
    private val getSpotifyAccountStateUseCase: GetSpotifyAccountStateUseCase,
    private val getCommerceOnBoardingStatusUseCase: GetCommerceOnBoardingStatusUseCase,
    private val analytics: Analytics,
) : AnchorViewModel() {

    // Status of the email code check: reset to DEFAULT on each code edit and on page creation,
    // VERIFYING while verifyEmailCode's request runs, then SUCCESS or FAILED.
    enum class VerificationState {
        DEFAULT,
        FAILED,
        VERIFYING,
        SUCCESS
    }

    // SENDING while the send request is in flight and SENT after it succeeds; navigateForward uses
    // this to choose between sending a code and verifying one.
    enum class VerificationButtonState {
        DEFAULT,
        SENDING,
        SENT
    }

    // Pages of the flow; navigateForward and navigateBackwards define which page follows or
    // precedes which.
    enum class MigrationPageState {
        INFORMATION,
        VERIFICATION,
        CONFIRMATION,
        ALREADY_LINKED,
        ALREADY_LINKED_CONFIRMATION,
        COMPLETED
    }

    // Set by onSpotifyLogin so the ALREADY_LINKED_CONFIRMATION page can retry with confirmed =
    // true without a second login; while null, forward on that page does nothing.
    private var spotifyAuthResult: SpotifyAuthResult? = null

    // Nullable Booleans mean not yet known: doesRequireEmailVerification is null before the status
    // loads and stays null if the check failed. The spotify* fields hold the account read by
    // fetchSpotifyUserData, the newSpotify* fields the previously linked account reported by
    // ConfirmationRequired.
    data class ViewState(
        val userEmail: String? = null,
        val showTitle: String? = null,
        val showAuthorName: String? = null,
        val showImageUrl: String? = null,
        val doesRequireEmailVerification: Boolean? = null,
        val isSpotifyPreviouslyLinked: Boolean? = null,
        val verificationState: VerificationState = VerificationState.DEFAULT,
        val verificationButtonState: VerificationButtonState = VerificationButtonState.DEFAULT,
        val migrationPageState: MigrationPageState = MigrationPageState.INFORMATION,
        val isPayoutsLinked: Boolean = false,
        val spotifyUserName: String? = null,
        val spotifyEmailAddress: String? = null,
        val spotifyImageUrl: String? = null,
        val newSpotifyUserName: String? = null,
        val newSpotifyEmailAddress: String? = null,
        val newSpotifyImageUrl: String? = null,
        val shouldShowNotRightNowButton: Boolean = true,
        val navigationButtonIsEnabled: Boolean = true,
        val verificationCode: String? = null,
        val closeMigrationFlow: Boolean = false,
        val shouldRefreshData: Boolean = false,
        val confirmationCheckboxIsChecked: Boolean = false,
        val showSpotifyLogin: Boolean = false,
        val showMigrationError: Boolean = false,
        val isLoading: Boolean = false,
        val showSpotifyAccountConfirmation: Boolean = false
    )

    // Every update reads value and assigns a copy; the StateFlow drops a copy equal to the current
    // value.
    private val viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState())

    // asLiveData collects only while observed, so navigateForward's reads of
    // verificationViewState.value are current only while an observer is active.
    // distinctUntilChanged compares the mapped slice, so typing a code re-emits here but not in
    // confirmationState.
    val verificationViewState: LiveData<VerificationViewState> =
        viewState.asLiveData().map { state ->
            VerificationViewState(
                state.userEmail,
                state.showTitle,
                state.showAuthorName,
                state.showImageUrl,
                state.verificationCode,
                state.verificationState,
                state.confirmationCheckboxIsChecked,
                state.verificationButtonState
            )
        }.distinctUntilChanged()

    // Everything the host activity reacts to: current page, button visibility and enablement,
    // loading, the error dialog and the close and refresh signals.
    val activityState: LiveData<ActivityViewState> =
        viewState.asLiveData().map { state ->
            ActivityViewState(
                state.migrationPageState,
                state.doesRequireEmailVerification,
                state.isPayoutsLinked,
                state.shouldShowNotRightNowButton,
                state.navigationButtonIsEnabled,
                state.closeMigrationFlow,
                state.shouldRefreshData,
                state.showMigrationError,
                state.isLoading
            )
        }.distinctUntilChanged()

    // Pairs the current Spotify account with the new one so both can be shown side by side.
    val linkedState: LiveData<LinkedViewState> =
        viewState.asLiveData().map { state ->
            LinkedViewState(
                state.spotifyUserName,
                state.spotifyEmailAddress,
                state.spotifyImageUrl,
                state.newSpotifyUserName,
                state.newSpotifyEmailAddress,
                state.newSpotifyImageUrl,
                state.showSpotifyAccountConfirmation
            )
        }.distinctUntilChanged()

    // Carries only showSpotifyLogin, which navigateForward sets and onSpotifyLogin clears.
    val confirmationState: LiveData<ConfirmationViewState> =
        viewState.asLiveData().map { state ->
            ConfirmationViewState(state.showSpotifyLogin)
        }.distinctUntilChanged()

    // isPayoutsLinked is exposed here under the name payoutsLinked.
    val completedState: LiveData<CompletedViewState> =
        viewState.asLiveData().map { state ->
            CompletedViewState(
                state.showSpotifyAccountConfirmation,
                state.isPayoutsLinked,
                state.spotifyUserName,
                state.spotifyEmailAddress,
                state.spotifyImageUrl
            )
        }.distinctUntilChanged()

    // Data classes, so distinctUntilChanged on the projections compares them field by field.
    data class ActivityViewState(
        val migrationPageState: MigrationPageState,
        val doesRequireEmailVerification: Boolean?,
        val isPayoutsLinked: Boolean,
        val shouldShowNotRightNowButton: Boolean,
        val navigationButtonIsEnabled: Boolean,
        val closeMigrationFlow: Boolean,
        val shouldRefreshData: Boolean,
        val showMigrationError: Boolean,
        val isLoading: Boolean
    )

    data class VerificationViewState(
        val userEmail: String?,
        val showTitle: String?,
        val showAuthorName: String?,
        val showImageUrl: String?,
        val verificationCode: String?,
        val verificationState: VerificationState,
        val confirmationCheckboxIsChecked: Boolean,
        val verificationButtonState: VerificationButtonState
    )

    data class ConfirmationViewState(val showSpotifyLogin: Boolean)

    data class LinkedViewState(
        val spotifyUserName: String?,
        val spotifyEmailAddress: String?,
        val spotifyImageUrl: String?,
        val newSpotifyUserName: String?,
        val newSpotifyEmailAddress: String?,
        val newSpotifyImageUrl: String?,
        val showSpotifyAccountConfirmation: Boolean
    )

    data class CompletedViewState(
        val showSpotifyAccountConfirmation: Boolean,
        val payoutsLinked: Boolean,
        val spotifyUserName: String?,
        val spotifyEmailAddress: String?,
        val spotifyImageUrl: String?
    )

    // Takes the current distribution snapshot, finds the first platform named "spotify" and
    // returns the last path segment of its URL; a URL ending in /show/abc gives "abc". Returns
    // null when no info is loaded, there is no Spotify entry, its url is null or the URL has no
    // path.
    fun getSpotifyProfileId(): String? {
        val distributionInfo: DistributionInfo? = distributionRepo.distributionInfo.value
        return distributionInfo?.platforms?.firstOrNull { platform -> platform.platform == "spotify" }
            ?.url
            ?.let { url ->
                // Extract the Spotify profile ID from the URL
                Uri.parse(url).lastPathSegment
            }
    }

    // Handler for the main forward button; what it does depends entirely on the current page.
    fun navigateForward() {
        when (viewState.value.migrationPageState) {
            MigrationPageState.INFORMATION -> {
                // Only true leads to verification; false and null (unknown or failed status) go
                // straight to confirmation.
                if (viewState.value.doesRequireEmailVerification == true) {
                    var navigationButtonIsEnabled = true
                    // Once a code has been sent, the button is enabled only for a six-character
                    // code: "1234" disables it. Before sending it stays enabled so the tap can
                    // send a code.
                    if (verificationViewState.value?.verificationButtonState == VerificationButtonState.SENT) {
                        val code = viewState.value.verificationCode
                        // A complete verification code has six characters
                        if (code == null || code.length != 6) {
                            navigationButtonIsEnabled = false
                        }
                    }
                    navigateToFragment(
                        MigrationPageState.VERIFICATION,
                        navigationButtonIsEnabled = navigationButtonIsEnabled
                    )
                } else {
                    // Shows the not-right-now button and enables navigation only if the checkbox
                    // is already ticked, matching toggleConfirmationCheckBox.
                    navigateToFragment(
                        MigrationPageState.CONFIRMATION,
                        true,
                        viewState.value.confirmationCheckboxIsChecked
                    )
                }
            }
            MigrationPageState.VERIFICATION -> {
                // The first tap sends the code. The second launch sets the button from the code
                // typed so far, so with no code it stays disabled until validateVerificationCode
                // sees six characters.
                if (verificationViewState.value?.verificationButtonState == VerificationButtonState.DEFAULT) {
                    sendEmailVerificationCode()
                    viewModelScope.launch {
                        val code = viewState.value.verificationCode
                        viewState.value = viewState.value.copy(
                            navigationButtonIsEnabled = code != null && code.length == 6
                        )
                    }
                } else if (verificationViewState.value?.verificationButtonState == VerificationButtonState.SENT) {
                    // Reached only in SENT, so a tap during SENDING is ignored; with no code
                    // entered nothing happens.
                    val code = viewState.value.verificationCode
                    if (code != null) {
                        verifyEmailCode(code)
                    }
                }
            }
            MigrationPageState.CONFIRMATION -> {
                // With payouts already set up, the user first sees the ALREADY_LINKED page;
                // otherwise the Spotify login is requested at once.
                if (viewState.value.isPayoutsLinked) {
                    navigateToFragment(MigrationPageState.ALREADY_LINKED, false)
                } else {
                    viewModelScope.launch {
                        viewState.value = viewState.value.copy(showSpotifyLogin = true)
                    }
                }
            }
            MigrationPageState.ALREADY_LINKED -> {
                viewModelScope.launch {
                    viewState.value = viewState.value.copy(showSpotifyLogin = true)
                }
            }
            MigrationPageState.ALREADY_LINKED_CONFIRMATION -> {
                // Retries the stored login with confirmed = true, so the login prompt is not shown
                // again.
                spotifyAuthResult?.let { onSpotifyLogin(it, true) }
            }
            MigrationPageState.COMPLETED -> {
                // Same close-and-refresh signals as going back from COMPLETED.
                viewModelScope.launch {
                    viewState.value = viewState.value.copy(
                        closeMigrationFlow = true,
                        shouldRefreshData = true
                    )
                }
            }
        }
    }

    // Clears shouldRefreshData first, consuming the refresh signal. On any result other than
    // Success only the loading flag is cleared and earlier account details stay.
    fun fetchSpotifyUserData() {
        viewModelScope.launch {
            viewState.value = viewState.value.copy(isLoading = true, shouldRefreshData = false)
            val result = getSpotifyAccountStateUseCase()
            viewState.value = if (result is SpotifyAccountState.Success) {
                viewState.value.copy(
                    spotifyUserName = result.displayName,
                    spotifyEmailAddress = result.email,
                    spotifyImageUrl = result.imageUrl,
                    isLoading = false,
                )
            } else {
                viewState.value.copy(isLoading = false)
            }
        }
    }

    /**
     * Asks whether the email must be verified first and whether payouts are set up; the pages of
     * the flow are built once the first answer is known. A failed check shows the error dialog.
     */
    fun getUserMigrationStatus() {
        viewModelScope.launch {
            viewState.value = viewState.value.copy(isLoading = true)
            // The two calls run one after the other. A null answer marks the status check as
            // failed and raises the error dialog. Only OnBoardingStatusComplete counts as payouts
            // linked; every other status, errors included, counts as not linked.
            val doesRequireEmailVerification = migrationRepo.doesNeedEmailVerification()
            val payoutsStatus = getCommerceOnBoardingStatusUseCase()
            viewState.value = viewState.value.copy(
                doesRequireEmailVerification = doesRequireEmailVerification,
                isPayoutsLinked = payoutsStatus is CommerceOnBoardingStatus.OnBoardingStatusComplete,
                showMigrationError = doesRequireEmailVerification == null,
                isLoading = false,
            )
        }
    }

    // Hides the dialog only; page and other state stay as they are.
    fun errorDialogClosed() {
        viewState.value = viewState.value.copy(showMigrationError = false)
    }

    /**
     * Goes one page back; on the first and the last page (where the toolbar shows a close icon)
     * it closes the flow instead, reloading the app's data once the migration is complete.
     */
    fun navigateBackwards() {
        val state = viewState.value
        when (state.migrationPageState) {
            MigrationPageState.INFORMATION -> viewState.value = state.copy(closeMigrationFlow = true)
            MigrationPageState.COMPLETED ->
                viewState.value = state.copy(closeMigrationFlow = true, shouldRefreshData = true)
            // Returning to the first page shows the not-right-now button again.
            MigrationPageState.VERIFICATION -> navigateToFragment(MigrationPageState.INFORMATION, true)
            MigrationPageState.CONFIRMATION ->
                if (state.doesRequireEmailVerification == true) {
                    // Mirrors how forward reached confirmation; verification reopens with
                    // defaults, which hide the not-right-now button and enable navigation.
                    navigateToFragment(MigrationPageState.VERIFICATION)
                } else {
                    navigateToFragment(MigrationPageState.INFORMATION, true)
                }
            // Both linked pages return to confirmation with the checkbox state and button
            // enablement restored.
            MigrationPageState.ALREADY_LINKED, MigrationPageState.ALREADY_LINKED_CONFIRMATION ->
                navigateToFragment(MigrationPageState.CONFIRMATION, true, state.confirmationCheckboxIsChecked)
        }
    }

    /** Opens the invitation to the show's team on Spotify, for the show this account now owns. */
    fun onInviteTeamTapped(context: Context) {
        // Opens nothing when no Spotify profile id is known.
        val profileId = getSpotifyProfileId() ?: return
        // Only the profile id varies; it is placed into the already encoded query, the rest of the
        // URL is fixed.
        val url = "https://accounts.spotify.com/registration/collaboration?collaborate_resource=%7B%22collaborate_resource_id%22%3A%22${profileId}%22%2C%22collaborate_resource_type%22%3A%22music-and-talk__show%22%7D&email=&redirect_uri=web%3A&utm_source=tms&utm_medium=sofi_modal&utm_campaign=stitcher_2022_spotify-for-podcasters-creators_invitation_tof_prl-general_link&utm_term=b"
        // No FLAG_ACTIVITY_NEW_TASK is set, so the context must be an Activity.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    // Changes page, not-right-now button and navigation enablement in one copy; the defaults hide
    // the button and enable navigation. The returned Job is ignored by every caller here.
    fun navigateToFragment(
        migrationPageState: MigrationPageState,
        shouldShowNotRightNowButton: Boolean = false,
        navigationButtonIsEnabled: Boolean = true
    ): Job = viewModelScope.launch {
        viewState.value = viewState.value.copy(
            migrationPageState = migrationPageState,
            shouldShowNotRightNowButton = shouldShowNotRightNowButton,
            navigationButtonIsEnabled = navigationButtonIsEnabled
        )
    }

    // confirmed is true when navigateForward retries from ALREADY_LINKED_CONFIRMATION; the auth
    // result is stored first so that retry can reuse it.
    fun onSpotifyLogin(spotifyAuthResult: SpotifyAuthResult, confirmed: Boolean) {
        viewModelScope.launch {
            this@SpotifyMigrationViewModel.spotifyAuthResult = spotifyAuthResult
            // Cleared before migrating so the login prompt is not shown a second time.
            viewState.value = viewState.value.copy(showSpotifyLogin = false, isLoading = true)
            // Passes the entered verification code, null if none was entered, and viewModelScope
            // for work the manager starts itself.
            when (
                val result = migrationManager.startSpotifyAccountMigration(
                    spotifyAuthResult,
                    viewState.value.verificationCode,
                    confirmed,
                    session.userId(),
                    coroutineScope = viewModelScope,
                )
            ) {
                is MigrationEvent.Success -> {
                    // Clears loading, moves to COMPLETED, then refreshes distribution data for the
                    // session's station and user.
                    viewState.value = viewState.value.copy(isLoading = false)
                    navigateToFragment(MigrationPageState.COMPLETED)
                    distributionRepo.refreshDistribution(session.stationId(), session.userId())
                }
                // Cancel only clears the progress flag; page and dialog stay unchanged.
                is MigrationEvent.Canceled -> viewState.value = viewState.value.copy(isLoading = false)
                // The Spotify account was linked before: show it and ask to confirm.
                is MigrationEvent.Error.ConfirmationRequired -> {
                    // Fills the newSpotify* fields and turns off loading before switching to the
                    // confirmation page.
                    viewState.value = viewState.value.copy(
                        newSpotifyUserName = result.spotifyUserName,
                        newSpotifyEmailAddress = result.spotifyEmail,
                        newSpotifyImageUrl = result.spotifyImageUrl,
                        showSpotifyAccountConfirmation = true,
                        isSpotifyPreviouslyLinked = true,
                        isLoading = false,
                    )
                    // The next forward tap on this page calls onSpotifyLogin again with the stored
                    // result and confirmed = true.
                    navigateToFragment(MigrationPageState.ALREADY_LINKED_CONFIRMATION)
                }
                is MigrationEvent.Error.Generic ->
                    viewState.value = viewState.value.copy(showMigrationError = true, isLoading = false)
            }
        }
    }

    // Fills email and the first station's title, author and image from UserStore. Resets
    // verificationState so an earlier FAILED is not shown. Navigation is enabled if no code was
    // sent yet or a six-character code exists: SENT with "12345" disables it.
    fun onVerificationFragmentCreated() {
        viewModelScope.launch {
            val code = viewState.value.verificationCode
            val user = UserStore.currentUser()
            val station = user?.stations?.firstOrNull()
            viewState.value = viewState.value.copy(
                userEmail = user?.emailAddress,
                showTitle = station?.name,
                showAuthorName = station?.authorName,
                showImageUrl = station?.imageUrl,
                verificationState = VerificationState.DEFAULT,
                navigationButtonIsEnabled =
                    viewState.value.verificationButtonState == VerificationButtonState.DEFAULT ||
                        (code != null && code.length == 6)
            )
        }
    }

    fun sendEmailVerificationCode() {
        viewModelScope.launch {
            // Shown while the send request is in flight; a failure returns the button to DEFAULT.
            viewState.value = viewState.value.copy(verificationButtonState = VerificationButtonState.SENDING)
            // Only isSuccessful is read; the response body is ignored.
            val response = migrationRepo.callApi(migrationRepo.api.sendEmailVerification(session.userId()))
            viewState.value = viewState.value.copy(
                verificationButtonState =
                    if (response.isSuccessful) VerificationButtonState.SENT else VerificationButtonState.DEFAULT
            )
        }
    }

    // The checkbox drives the navigation button directly: ticked enables it, unticked disables it.
    fun toggleConfirmationCheckBox(isChecked: Boolean) {
        viewModelScope.launch {
            viewState.value = viewState.value.copy(
                confirmationCheckboxIsChecked = isChecked,
                navigationButtonIsEnabled = isChecked
            )
        }
    }

    // Stores each edit, clears any earlier FAILED and enables navigation only at exactly six
    // characters: "12345" and "1234567" disable it, "123456" enables it.
    fun validateVerificationCode(code: String) {
        viewModelScope.launch {
            viewState.value = viewState.value.copy(
                verificationCode = code,
                verificationState = VerificationState.DEFAULT,
                navigationButtonIsEnabled = code.length == 6
            )
        }
    }

    // Reached only from navigateForward on the verification page once a code was sent.
    private fun verifyEmailCode(code: String) {
        viewModelScope.launch {
            viewState.value = viewState.value.copy(
                verificationCode = code,
                verificationState = VerificationState.VERIFYING,
                isLoading = true,
            )
            val response = migrationRepo.callApi(migrationRepo.api.verifyEmailCode(session.userId(), code))
            // A successful call can still reject the code; only isValidated gives SUCCESS. Network
            // or server errors show the same FAILED state as a rejected code.
            val validated = response is NetworkResponse.Success && (response.data as VerifyEmailCodeResponse).isValidated
            // Only the verification state and loading flag change; the page stays VERIFICATION on
            // both outcomes.
            viewState.value = viewState.value.copy(
                verificationState = if (validated) VerificationState.SUCCESS else VerificationState.FAILED,
                isLoading = false,
            )
        }
    }
}
