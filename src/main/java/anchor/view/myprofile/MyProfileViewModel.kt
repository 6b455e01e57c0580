/*
 * Backs a profile screen by turning repository calls into observable load states and one-shot
 * events for the view. Most public actions launch a coroutine, mark a state as loading, await a
 * repository call and map NetworkResponse.Success or Error to success, error or an event. The
 * email-verification warning follows the stored user: the onChange handler set in init updates it
 * and fires emailVerifiedEvents, and onCleared finalizes that user state. A trailer download
 * either goes straight to audioDownloadRequests or first looks up the original audio.
 */
package anchor.view.myprofile

import anchor.api.OriginalAudioResponse
import anchor.api.model.Audio
import anchor.api.model.episodes.EpisodesList
import anchor.api.model.episodes.UpdateEpisodeRequest
import anchor.api.model.user.User
import anchor.api.util.LoadingStateLiveData
import anchor.api.util.NetworkResponse
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.AnchorViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import anchor.api.AdCampaignsList
import anchor.api.model.sponsorships.Wallet
import repository.SponsorshipsRepository
import store.UserState
import store.getUserState
import fm.anchor.android.R
import javax.inject.Inject
import livedata.SingleLiveEvent
import anchor.repositories.AudioRepo
import anchor.repositories.EpisodeRepo
import anchor.repositories.UserRepo
import repository.MigrationRepository
import repository.MumsRepository
import session.Session
import anchor.persistence.UserStore

class MyProfileViewModel @Inject constructor(
    userStore: UserStore,
    private val episodeRepo: EpisodeRepo,
    private val userRepo: UserRepo,
    private val audioRepo: AudioRepo,
    private val mumsRepo: MumsRepository,
    private val migrationRepo: MigrationRepository,
    private val session: Session,
    private val sponsorshipsRepo: SponsorshipsRepository
) : AnchorViewModel() {

    /**
     * Bound to the session's user id at construction; calling userState() yields the stored user
     * or null.
     */
    val userState: UserState<User> = userStore.getUserState(session.userId())

    val userLoadState = LoadingStateLiveData<User>()
    val episodesLoadState = LoadingStateLiveData<EpisodesList>()
    val processingRetried = LifecycleAwareObservable<Boolean>()
    val audioDownloadRequests = LifecycleAwareObservable<AudioDownload>()
    val errorMessageRequests = LifecycleAwareObservable<Int>()
    /**
     * Starts false and changes only when the migration lookup started by refreshUser completes.
     */
    private val mutablePodcastTeamLinkVisible = SingleLiveEvent<Boolean>().apply { value = false }
    val podcastTeamLinkVisible: SingleLiveEvent<Boolean> = mutablePodcastTeamLinkVisible

    val emailVerificationWarningVisible = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Starts at RESEND_EMAIL; onResendVerificationEmailClicked moves it to SENDING_EMAIL and then
     * to EMAIL_SENT or back to RESEND_EMAIL.
     */
    val verifyEmailWarningState = MutableLiveData<VerifyEmailWarningView.State>()
        .apply { VerifyEmailWarningView.State.RESEND_EMAIL.also { value = it } }

    init {
        // Runs on each change of the stored user; a null user leaves the warning and the event
        // untouched.
        userState.onChange = {
            userState()?.let {
                // Fires only on the transition from shown warning to verified user, because the
                // next line then hides the warning, so a later change sees false and does not fire
                // again.
                if (it.isEmailVerified && emailVerificationWarningVisible.value == true) {
                    emailVerifiedEvents.value = Unit
                }
                emailVerificationWarningVisible.value = it.isEmailVerified.not()
            }
        }
    }

    /**
     * Sends the original audio under the name with "-NoMusic" appended, for example "trailer"
     * becomes "trailer-NoMusic"; a failed lookup posts an error message instead.
     */
    fun onTrailerAudioDownloadRequested(audio: Audio, fileName: String) {
        launch {
            val originalAudio = getOriginalAudioAsync(audio)
            if (originalAudio == null) {
                errorMessageRequests.value = R.string.we_could_not_download_your_audio
            } else {
                audioDownloadRequests.value = AudioDownload(originalAudio, "$fileName-NoMusic")
            }
        }
    }

    /**
     * Returns the Job so the caller can wait on or cancel it; a response that is neither Success
     * nor Error leaves the state at loading.
     */
    fun refreshEpisodes(userId: Int): Job =
        launch {
            episodesLoadState.loading()

            val response = episodeRepo.fetchEpisodes(userId, true, true)

            if (response is NetworkResponse.Success) {
                episodesLoadState.success(response.data)
            } else if (response is NetworkResponse.Error) {
                episodesLoadState.error()
            }
        }

    fun refreshUser(userId: Int): Job =
        launch {
            userLoadState.loading()
            // Starts the team-link lookup without waiting, so the user fetch below is not delayed
            // by it.
            getPodcastTeamLinkVisibleForUser()

            val response = userRepo.fetchUsers(userId.toString())

            if (response is NetworkResponse.Success) {
                // A successful response with a null or empty users list still counts as an error.
                val user = response.data.users?.firstOrNull()

                if (user == null) userLoadState.error()
                else userLoadState.success(user)

            } else if (response is NetworkResponse.Error) {
                userLoadState.error()
            }
        }

    /**
     * Only a successful retry sets processingRetried; a failure produces no signal at all.
     */
    fun retryFailedToProcessAudio(audio: Audio) {
        launch {
            if (audioRepo.retryAudioTransformation(audio, true)
                    is NetworkResponse.Success
            ) {
                processingRetried.value = true
            }
        }
    }

    fun revertPodcastTrailerToDraft(episodeId: Int) {
        launch {
            // The result of the update is ignored, so no state tells the view whether the revert
            // worked.
            val data = UpdateEpisodeRequest.configureForRevertToDraft(userId = session.userId())
            episodeRepo.updateEpisode(episodeId, data)
        }
    }

    private suspend fun getOriginalAudioAsync(audio: Audio): Audio? {
        val response: NetworkResponse<OriginalAudioResponse> = audioRepo.fetchOriginalAudio(audio)

        val data =
            if (response is NetworkResponse.Success) {
                response.data
            } else {
                null
            }

        // Picks the audio whose id equals originalAudioId; yields null when the request failed,
        // the list is null or nothing matches.
        return data?.audios?.firstOrNull { it.audioId == data.originalAudioId }
    }

    // Loads the visibility in a coroutine of its own, so the caller does not wait for it.
    private suspend fun getPodcastTeamLinkVisibleForUser() =
        launch {
            mutablePodcastTeamLinkVisible.value = migrationRepo.isPodcastTeamLinkVisible()
        }.start()

    fun onResendVerificationEmailClicked() {
        launch {
            // Set before the request so the view can show progress while it runs.
            verifyEmailWarningState.value = VerifyEmailWarningView.State.SENDING_EMAIL
            val tooManyRequestsCode = 429

            val result = userRepo.resendVerificationEmail()
            val newState =
                when {
                    // A 429 (too many requests) response is also shown as sent.
                    result is NetworkResponse.Success ||
                        (result as? NetworkResponse.Error)?.httpCode == tooManyRequestsCode ->
                        VerifyEmailWarningView.State.EMAIL_SENT
                    else -> VerifyEmailWarningView.State.RESEND_EMAIL
                }

            // Any other error returns to RESEND_EMAIL so the user can try again.
            verifyEmailWarningState.value = newState
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the user state taken at construction, along with the onChange handler set in
        // init.
        userState.finalize()
    }

    /** The money tab's ad campaigns and wallet. */
    val adCampaignsState = LoadingStateLiveData<AdCampaignsList>()
    val walletState = LoadingStateLiveData<Wallet>()

    /** Fires when the signed-in user's email turns verified. */
    val emailVerifiedEvents = LifecycleAwareObservable<Unit>()

    /**
     * A null station id returns before any state change, so adCampaignsState keeps its previous
     * value; every non-Success response maps to error.
     */
    fun refreshAdCampaigns(stationId: String?) {
        val id = stationId ?: return
        launch {
            adCampaignsState.loading()
            when (val response = sponsorshipsRepo.execute(sponsorshipsRepo.api.getAdCampaigns(id, session.userId()))) {
                is NetworkResponse.Success -> adCampaignsState.success(response.data)
                else -> adCampaignsState.error()
            }
        }
    }

    /**
     * Same flow as refreshAdCampaigns, keyed only by the session's user id.
     */
    fun refreshWallet() {
        launch {
            walletState.loading()
            when (val response = sponsorshipsRepo.execute(sponsorshipsRepo.api.getWallet(session.userId()))) {
                is NetworkResponse.Success -> walletState.success(response.data)
                else -> walletState.error()
            }
        }
    }

    /** The trailer's audio for download: as published, or the recording without its music. */
    fun requestTrailerDownload(audio: Audio, withoutBackgroundMusic: Boolean) {
        // Without music needs the original-audio lookup; with music the given audio is sent at
        // once with no network call.
        if (withoutBackgroundMusic) {
            onTrailerAudioDownloadRequested(audio, "trailer")
        } else {
            audioDownloadRequests.value = AudioDownload(audio, "trailer")
        }
    }

    /**
     * Pairs the audio with the file name the view should save it under.
     */
    class AudioDownload(val audio: Audio, val fileName: String)
}
