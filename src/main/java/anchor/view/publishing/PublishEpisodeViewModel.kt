/*
 * Backs a publish-episode screen by holding the episode being edited and exposing observable state
 * for the button label, scheduled time, episode type and sponsored-content flag. The episode must
 * be set first, because getEpisodeId, updatePublishOn and both network calls read it and throw
 * while it is unset. saveEpisode sends the edited fields, then sends a separate sponsored-content
 * update when that feature flag is on, and reports progress through the observable it returns.
 * publishEpisode hands the same details to EpisodePublisher along with the stored publishOn.
 */
package anchor.view.publishing

import anchor.api.model.Episode
import anchor.api.model.episodes.UpdateEpisodeRequest
import anchor.api.model.episodes.UpdateSponsoredContentStatusRequest
import anchor.api.util.ApiUtil
import anchor.api.util.NetworkResponse
import anchor.repositories.EpisodePublisher
import anchor.util.lifecycle.LifecycleAwareObservable
import androidx.lifecycle.LiveData
import anchor.view.AnchorViewModel
import androidx.lifecycle.MutableLiveData
import session.Session
import e.DateHelper
import fm.anchor.android.R
import anchor.repositories.EpisodeRepo
import publishing.EpisodeDetails
import kotlinx.coroutines.launch
import anchor.service.prefs.UserPreferences
import anchor.util.analytics.Analytics
import anchor.util.StringResolver
import q.CounterFormatter
import anchor.util.EpisodeManager
import anchor.service.prefs.FeatureFlag
import javax.inject.Inject

class PublishEpisodeViewModel @Inject constructor(
    val episodeRepository: EpisodeRepo,
    val session: Session,
    val resourceProvider: StringResolver,
    val episodePublisher: EpisodePublisher,
    val episodeSelector: EpisodeManager,
    val userPrefs: UserPreferences
) : AnchorViewModel() {
    /**
     * Only updatePublishOn writes this, so it stays empty until that method is called.
     */
    val buttonText = MutableLiveData<String>()
    val progress = LifecycleAwareObservable<Int>()
    /**
     * Set only through updatePublishOn; null means no scheduled time, and both isScheduled and
     * publishEpisode read it.
     */
    var publishOn: Long? = null
    val episodeType = MutableLiveData<Episode.EpisodeType>()
    /**
     * Null means the status is unknown, which is also the value after a failed load.
     */
    var containsSponsoredContent: MutableLiveData<Boolean?> = MutableLiveData()

    sealed class SavingState {
        object Loading : SavingState()
        object Success : SavingState()

        /**
         * [errorReason] is 2 when a music and talk episode can't be edited, 1 otherwise.
         */
        class Error(val errorReason: Int) : SavingState()
    }

    private var _episode: Episode? = null
    /**
     * Reading throws until a value is set; setting also pushes the episode's type into episodeType
     * so observers follow it.
     */
    var episode: Episode
        get() = _episode
            ?: throw UninitializedPropertyAccessException("lateinit property episode has not been initialized")
        set(value) {
            _episode = value
            episodeType.value = value.episodeTypeEnum
        }

    init {
        // The label is resolved here, the button text itself is only set by updatePublishOn
        resourceProvider.getString(R.string.publish_now)
    }

    /**
     * Each call returns a new observable, which receives Loading and then either Success or Error.
     */
    fun saveEpisode(details: EpisodeDetails): LifecycleAwareObservable<SavingState> {
        val result = LifecycleAwareObservable<SavingState>()

        launch {
            result.value = SavingState.Loading
            val updateRequest = UpdateEpisodeRequest(session.userId()).apply {
                title = details.title
                description = details.description
                episodeNumber = details.episodeNumber?.value
                seasonNumber = details.seasonNumber?.value
                episodeType = details.episodeType?.value
                // Integer division drops the remainder, so 90_500 becomes 90.
                publishOn = details.publishOn?.let { it / 1000 }
            }
            // getEpisodeId throws if the episode is unset or has no id.
            when (val response = episodeRepository.updateEpisode(getEpisodeId(), updateRequest)) {
                is NetworkResponse.Success, NetworkResponse.SuccessNoContent -> result.value = SavingState.Success
                is NetworkResponse.Error -> {
                    val restrictedEdit = ApiUtil.isUnableToEditMusicAndTalkEpisode(
                        response.httpCode,
                        response.errorBody
                    )
                    // Reason 2 marks an edit the server refuses for music and talk episodes; every
                    // other error gets 1.
                    val reason = if (restrictedEdit) 2 else 1
                    result.value = SavingState.Error(reason)
                }
                // Only a cleared view model cancels the call, and nothing observes it then.
                NetworkResponse.Canceled -> {}
            }

            // This runs after the main update whatever its outcome, even after an Error. Its
            // result never reaches the returned observable, and only a failure is tracked.
            if (FeatureFlag.SPONSORED_CONTENT.isEnabled) {
                val sponsoredContentStatusResponse = episodeRepository.safeApiCall(
                    episodeRepository.api.updateSponsoredContentStatus(
                        getEpisodeId(),
                        UpdateSponsoredContentStatusRequest(
                            session.userId(),
                            details.containsSponsoredContent,
                            System.currentTimeMillis()
                        )
                    )
                )

                if (sponsoredContentStatusResponse is NetworkResponse.Error) {
                    Analytics.track(
                        "sponsored_content_update_failed",
                        mapOf(
                            "action" to "publishing episode",
                            "episodeId" to getEpisodeId().toString(),
                            "error" to (sponsoredContentStatusResponse.errorBody ?: "")
                        )
                    )
                }
            }
        }

        return result
    }

    fun updatePublishOn(publishOn: Long?) {
        this.publishOn = publishOn
        // The first matching branch wins, so an episode with music and a future publishOn still
        // gets the review label.
        buttonText.value = if (isSpotifyDisabled) {
            resourceProvider.getString(R.string.next)
        } else if (episode.containsMusic()) {
            resourceProvider.getString(R.string.submit_episode_for_review)
        } else if (publishOn == null || !DateHelper.isFuture(publishOn)) {
            // A null isPublished counts as not published, so the label is publish_now.
            if (episode.isPublished == true) {
                resourceProvider.getString(R.string.save_changes)
            } else {
                resourceProvider.getString(R.string.publish_now)
            }
        } else {
            // Only a time that DateHelper.isFuture accepts reaches this branch, which formats it
            // into the schedule label.
            CounterFormatter.formatDate(
                publishOn,
                resourceProvider.getString(R.string.format_schedule_episode_for_publish)
            )
        }
    }

    /** A message the save button shows for a moment before the screen closes. */
    val snackbarMessage = MutableLiveData<Int>()

    fun showSavedAsDraft() {
        snackbarMessage.value = R.string.saved_as_draft
    }

    /** Publishes the episode with these fields, now or at the chosen time. */
    fun publishEpisode(details: EpisodeDetails): LiveData<PublishingState> =
        episodePublisher.publishEpisode(this, episode, publishOn, details)

    fun getEpisodeId(): Int {
        // The !! throws a NullPointerException when the episode has no id.
        return episode.episodeId!!
    }

    val isSpotifyDisabled: Boolean
        get() = session.currentStation()?.isSpotifyDistributionEnabled != true

    val isScheduled: Boolean
        get() = publishOn?.let(DateHelper::isFuture) ?: false

    fun loadSponsoredContentStatus() {
        launch {
            val sponsoredContentResponse =
                episodeRepository.safeApiCall(
                    episodeRepository.api.getSponsoredContentStatus(
                        getEpisodeId(),
                        session.userId()
                    )
                )
            // Any other result, including Canceled, resets the value to null.
            if (sponsoredContentResponse is NetworkResponse.Success) {
                containsSponsoredContent.value = sponsoredContentResponse.data.containsSponsoredContent
            } else {
                containsSponsoredContent.value = null
            }
        }
    }
}
