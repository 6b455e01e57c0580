package anchor.view.migration

import android.net.Uri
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
import c.Session
import repository.DistributionRepository
import i.MigrationRepository
import i.SpotifyRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import anchor.util.analytics.Analytics

/**
 * Holds one ViewState and exposes read-only slices of it. Every change copies the whole state
 * inside viewModelScope, which runs on the main thread, so writes never race each other.
 */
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

    enum class VerificationState {
        DEFAULT,
        FAILED,
        VERIFYING,
        SUCCESS
    }

    enum class VerificationButtonState {
        DEFAULT,
        SENDING,
        SENT
    }

    enum class MigrationPageState {
        INFORMATION,
        VERIFICATION,
        CONFIRMATION,
        ALREADY_LINKED,
        ALREADY_LINKED_CONFIRMATION,
        COMPLETED
    }

    private var spotifyAuthResult: SpotifyAuthResult? = null

    // Nullable Booleans mean "not known yet". navigateForward compares them with == true, so null
    // counts as false.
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

    private val viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState())

    // Each slice is deduplicated with data-class equality, so an observer is notified only when
    // its own fields change.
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

    val confirmationState: LiveData<ConfirmationViewState> =
        viewState.asLiveData().map { state ->
            ConfirmationViewState(state.showSpotifyLogin)
        }.distinctUntilChanged()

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

    fun getSpotifyProfileId(): String? {
        /**
         * Returns null when there is no distribution info, no platform named exactly "spotify", no
         * URL, or no path segment. For example, a URL whose path ends in /show/abc yields "abc".
         */
        val distributionInfo: DistributionInfo? = distributionRepo.distributionInfo.value
        return distributionInfo?.platforms?.firstOrNull { platform -> platform.platform == "spotify" }
            ?.url
            ?.let { url ->
                // Extract the Spotify profile ID from the URL
                Uri.parse(url).lastPathSegment
            }
    }

    fun navigateForward() {
        // Branches on the page currently shown. Each branch decides the next page or an action on
        // that page.
        when (viewState.value.migrationPageState) {
            MigrationPageState.INFORMATION -> {
                if (viewState.value.doesRequireEmailVerification == true) {
                    var navigationButtonIsEnabled = true
                    // This reads the derived LiveData, which holds a value only while it is
                    // observed. When the value is null, the code counts as not sent and the button
                    // stays enabled.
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
                    // Skipping verification shows the "not right now" button. The button's enabled
                    // state follows the checkbox, so a box ticked earlier stays honoured.
                    navigateToFragment(
                        MigrationPageState.CONFIRMATION,
                        true,
                        viewState.value.confirmationCheckboxIsChecked
                    )
                }
            }
            MigrationPageState.VERIFICATION -> {
                // The first press sends the code. Later presses verify it. While the state is
                // SENDING, a press does nothing.
                if (verificationViewState.value?.verificationButtonState == VerificationButtonState.DEFAULT) {
                    sendEmailVerificationCode()
                    viewModelScope.launch {
                        val code = viewState.value.verificationCode
                        // After sending, the button is enabled only if a full code was already
                        // entered.
                        viewState.value = viewState.value.copy(
                            navigationButtonIsEnabled = code != null && code.length == 6
                        )
                    }
                } else if (verificationViewState.value?.verificationButtonState == VerificationButtonState.SENT) {
                    val code = viewState.value.verificationCode
                    if (code != null) {
                        verifyEmailCode(code)
                    }
                }
            }
            MigrationPageState.CONFIRMATION -> {
                if (viewState.value.isPayoutsLinked) {
                    // Passing false hides the "not right now" button on the already-linked page.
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
                // Replays the login stored by onSpotifyLogin as confirmed, which leads to
                // COMPLETED. Nothing happens if no login was stored.
                spotifyAuthResult?.let { onSpotifyLogin(it, true) }
            }
            MigrationPageState.COMPLETED -> {
                viewModelScope.launch {
                    // Both flags are set together: the host closes the flow and reloads its data.
                    viewState.value = viewState.value.copy(
                        closeMigrationFlow = true,
                        shouldRefreshData = true
                    )
                }
            }
        }
    }

    fun fetchSpotifyUserData() {
        viewModelScope.launch {
            viewState.value = viewState.value.copy(isLoading = true, shouldRefreshData = false)
            viewState.value = viewState.value.copy(isLoading = false)
        }
    }

    // shouldShowNotRightNowButton defaults to false, so callers must opt in to show it.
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

    fun onSpotifyLogin(spotifyAuthResult: SpotifyAuthResult, confirmed: Boolean) {
        viewModelScope.launch {
            // The result is kept so the ALREADY_LINKED_CONFIRMATION page can resubmit it with
            // confirmed = true.
            this@SpotifyMigrationViewModel.spotifyAuthResult = spotifyAuthResult
            // Cleared before navigating so the login prompt is not shown a second time.
            viewState.value = viewState.value.copy(showSpotifyLogin = false)
            // An unconfirmed login over an account that was linked before goes to a confirmation
            // page. Every other case goes straight to COMPLETED.
            val nextPage = if (!confirmed && viewState.value.isSpotifyPreviouslyLinked == true) {
                MigrationPageState.ALREADY_LINKED_CONFIRMATION
            } else {
                MigrationPageState.COMPLETED
            }
            navigateToFragment(nextPage)
        }
    }

    fun onVerificationFragmentCreated() {
        viewModelScope.launch {
            val code = viewState.value.verificationCode
            // Clears any earlier FAILED or VERIFYING result. The button is enabled if no code has
            // been sent yet, so a press sends one, or if a full code is already entered.
            viewState.value = viewState.value.copy(
                verificationState = VerificationState.DEFAULT,
                navigationButtonIsEnabled =
                    viewState.value.verificationButtonState == VerificationButtonState.DEFAULT ||
                        (code != null && code.length == 6)
            )
        }
    }

    fun sendEmailVerificationCode() {
        viewModelScope.launch {
            viewState.value = viewState.value.copy(verificationButtonState = VerificationButtonState.SENDING)
            viewState.value = viewState.value.copy(verificationButtonState = VerificationButtonState.SENT)
        }
    }

    fun toggleConfirmationCheckBox(isChecked: Boolean) {
        viewModelScope.launch {
            // The navigation button is enabled exactly when the box is ticked.
            viewState.value = viewState.value.copy(
                confirmationCheckboxIsChecked = isChecked,
                navigationButtonIsEnabled = isChecked
            )
        }
    }

    fun validateVerificationCode(code: String) {
        viewModelScope.launch {
            // Editing the code clears any earlier failure. Navigation unlocks only at six
            // characters.
            viewState.value = viewState.value.copy(
                verificationCode = code,
                verificationState = VerificationState.DEFAULT,
                navigationButtonIsEnabled = code.length == 6
            )
        }
    }

    private fun verifyEmailCode(code: String) {
        viewModelScope.launch {
            viewState.value = viewState.value.copy(
                verificationCode = code,
                verificationState = VerificationState.VERIFYING
            )
        }
    }
}
