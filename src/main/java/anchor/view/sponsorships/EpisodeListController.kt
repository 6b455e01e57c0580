/*
 * Drives the episode builder's segment list: it turns row clicks into Event values on events,
 * works out the states of the ad cue points and sponsored segment buttons, and runs the network
 * actions for deleting a segment, retrying an upload and adding a sponsored segment. Network
 * results return through callbacks that either refresh episodes through EpisodeManager or post
 * error events. isAddingSponsoredSegment is shared progress state: addSponsoredSegment sets it
 * true and posts NotifyDataSetChanged so the list can redraw, then clears it on error at once or,
 * on success, once the episode refresh completes.
 */
package anchor.view.sponsorships

import anchor.api.model.Audio
import anchor.api.model.Episode
import anchor.api.model.EpisodeAudio
import anchor.api.model.UploadJob
import anchor.service.upload.UploadManager
import anchor.api.model.hostreadads.HostReadAdLifecycleState
import anchor.api.util.NetworkResponse
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.util.EpisodeManager
import anchor.service.prefs.FeatureFlag
import javax.inject.Inject
import repository.DeleteAudioCallback
import anchor.repositories.EpisodeAudioRepo
import anchor.di.SessionState
import anchor.persistence.RealmManager

class EpisodeListController @Inject constructor(
    private val episodeAudioRepo: EpisodeAudioRepo,
    val session: SessionState,
    private val episodeSelector: EpisodeManager,
    val stationStore: RealmManager
) {
    /**
     * EDIT is returned only when getAdCuePointsState finds all three of its conditions true.
     */
    enum class AdCuePointsState {
        EDIT, HIDE
    }

    enum class SponsoredSegmentButtonState {
        ACTIVATED,
        DISABLED,
        HIDE
    }

    /**
     * Everything the screen must react to is posted as one of these on events.
     */
    sealed class Event {
        object GenericNetworkError : Event()
        object AddSponsoredSegmentNetworkError : Event()
        object NotifyDataSetChanged : Event()
        data class SponsoredSegmentMenuClick(val episodeAudio: EpisodeAudio) : Event()
        object CannotMonetizeEpisodeWithMusic : Event()
        data class PlayAudioClick(val audio: Audio) : Event()
        object EditAdCuePointsClick : Event()
        data class UploadSegmentMenuClick(val uploadJob: UploadJob) : Event()
        data class AudioSegmentMenuClick(val audio: Audio, val episodeAudio: EpisodeAudio) : Event()
    }

    /**
     * True while an add-sponsored-segment request is in flight.
     */
    var isAddingSponsoredSegment = false

    val events = LifecycleAwareObservable<Event>()

    /**
     * A null episode returns at once, with no request and no event.
     */
    fun deleteEpisodeAudio(episode: Episode?, episodeAudio: EpisodeAudio) {
        if (episode == null) {
            return
        }

        // Success refreshes episodes with an empty completion; Error posts GenericNetworkError;
        // any other response is ignored.
        fun callback(response: NetworkResponse<*>) {
            when (response) {
                is NetworkResponse.Success<*> -> episodeSelector.refreshEpisodes { }
                is NetworkResponse.Error -> events.value = Event.GenericNetworkError
                else -> {
                    // nop
                }
            }
        }

        // Removes every element equal to episodeAudio, so equal duplicates all go.
        val newEpisodeAudios = episode.episodeAudios?.filter { it != episodeAudio }

        // Null only when the episode has no episodeAudios list; then no request is made and a
        // GenericNetworkError is posted.
        if (newEpisodeAudios == null) {
            callback(NetworkResponse.Error(
                message = "Cannot delete last episode audio"
            ))
        } else {
            // Sends the remaining list; DeleteAudioCallback gets the same callback plus the
            // episode and removed audio.
            episodeAudioRepo.updateAudios(
                episode,
                newEpisodeAudios,
                DeleteAudioCallback(
                    episodeAudioRepo = episodeAudioRepo,
                    callback = ::callback,
                    episode = episode,
                    episodeAudio = episodeAudio
                )
            )
        }
    }

    /** An option picked in a segment's menu: deleting removes the segment from the episode. */
    fun selectOption(option: anchor.view.dialogs.fragments.bottomsheetdialogs.EpisodeAudioDialog.Option, episode: Episode?, episodeAudio: EpisodeAudio) {
        // Every other option is ignored here.
        if (option == anchor.view.dialogs.fragments.bottomsheetdialogs.EpisodeAudioDialog.Option.DELETE) {
            deleteEpisodeAudio(episode, episodeAudio)
        }
    }

    /** The episode builder's row clicks (written from EpisodeBuilderAdapter's calls). */
    fun onPlayAudioClick(audio: Audio) {
        events.value = Event.PlayAudioClick(audio)
    }

    fun onAudioSegmentMenuClick(audio: Audio, episodeAudio: EpisodeAudio) {
        events.value = Event.AudioSegmentMenuClick(audio, episodeAudio)
    }

    fun onSponsoredSegmentClick(episodeAudio: EpisodeAudio) {
        events.value = Event.SponsoredSegmentMenuClick(episodeAudio)
    }

    fun onEditAdCuePointsClick() {
        events.value = Event.EditAdCuePointsClick
    }

    fun onLocalAudioClick(uploadJob: UploadJob) {
        events.value = Event.UploadSegmentMenuClick(uploadJob)
    }

    /** Sends a failed upload again, to its episode; the row shows the new upload state. */
    fun onRetryUploadSegmentClick(uploadJob: UploadJob) {
        // The publish result is ignored and NotifyDataSetChanged is posted right away, without
        // waiting for the upload.
        UploadManager.publish(uploadJob, true, uploadJob.isJointRecording) { _, _ -> }
        events.value = Event.NotifyDataSetChanged
    }

    fun getAdCuePointsState(episode: Episode?): AdCuePointsState {
        // Keeps only "default" audios owned by the signed-in user, comparing ids as strings; a
        // null episode, audio list or user gives an empty list.
        val audios: List<Audio> = episode?.audios?.filter {
            it.type == "default" && session.user?.userId == it.userId?.toString()
        } ?: emptyList()
        // True only for exactly one such audio.
        val hasOnlyOneUniqueAudio = audios.isNotEmpty() && audios.size == 1

        // Example: flag on and cue points present but two own default audios gives HIDE.
        return when {
            FeatureFlag.AD_CUE_POINTS_FEATURE.isEnabled
                && !episode?.adCuePoints.isNullOrEmpty()
                && hasOnlyOneUniqueAudio -> AdCuePointsState.EDIT

            else -> AdCuePointsState.HIDE
        }
    }

    /**
     * Looks up the lifecycle for the user's first station; with no user or no stations a null id
     * is passed.
     */
    fun getHostReadAdLifecycleState(): HostReadAdLifecycleState = stationStore.lifecycleStateFor(
        session.user?.stations?.firstOrNull()?.stationId
    )

    /**
     * Example: addable episode with an ACTIVATED lifecycle gives ACTIVATED when it has no cue
     * points and DISABLED when it has some; anything else gives HIDE.
     */
    fun getSponsoredSegmentButtonState(episode: Episode?): SponsoredSegmentButtonState {
        return if (
            episode?.canAddSponsoredSegment() == true &&
            getHostReadAdLifecycleState() == HostReadAdLifecycleState.ACTIVATED
        ) {
            // The == true check above guarantees episode is non-null here.
            if (episode.adCuePoints.isNullOrEmpty()) {
                SponsoredSegmentButtonState.ACTIVATED
            } else SponsoredSegmentButtonState.DISABLED
        } else {
            SponsoredSegmentButtonState.HIDE
        }
    }

    fun addSponsoredSegment(episode: Episode?) {
        if (episode == null) {
            return
        }
        // Set before the event so the redraw already sees the request in progress.
        isAddingSponsoredSegment = true
        events.value = Event.NotifyDataSetChanged
        episodeAudioRepo.addSponsoredSegment(episode) { response ->
            when (response) {
                is NetworkResponse.Success<*> -> {
                    // On success the flag is cleared only when the refresh completes, and no
                    // NotifyDataSetChanged is posted here.
                    episodeSelector.refreshEpisodes {
                        isAddingSponsoredSegment = false
                    }
                }

                is NetworkResponse.Error -> {
                    // Clear the flag and redraw first, then post the error event.
                    isAddingSponsoredSegment = false
                    events.value = Event.NotifyDataSetChanged
                    events.value = Event.AddSponsoredSegmentNetworkError
                }
                else -> Unit
            }
        }
    }
}
