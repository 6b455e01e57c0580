/*
 * Loads the background tracks for a podcast trailer, tracks the chosen one, and saves the trailer
 * in one of two ways: by uploading a new recording with the track, or by updating an existing
 * trailer's track. doLoadData fetches the tracks on a background dispatcher, and a Deferred passed
 * in can turn the load into an error; handleExistingAudio supplies one that resolves the existing
 * audio's local file. resolveExistingAudio stores the file in recordingFile, which
 * savePodcastTrailer later uploads. Results reach the view only through the LiveData fields.
 */
package anchor.view.trailers.bgmusic

import anchor.api.Track
import anchor.api.model.Audio
import anchor.api.model.Episode
import anchor.api.util.LoadingState
import anchor.api.util.LoadingStateLiveData
import anchor.api.util.NetworkResponse
import anchor.view.AnchorViewModel
import androidx.lifecycle.MutableLiveData
import cache.CacheDirs
import fm.anchor.android.R
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import anchor.repositories.AudioRepo
import anchor.repositories.StationRepo
import anchor.persistence.RealmManager
import java.io.File
import javax.inject.Inject

class PodcastTrailerBgMusicViewModel @Inject constructor(
        private val audioRepo: AudioRepo,
        private val stationRepo: StationRepo,
        val audioDao: RealmManager) : AnchorViewModel() {

    enum class State {
        NEW_RECORDING,
        EXISTING_AUDIO
    }

    val placeholderData = MutableLiveData<Any?>()
    val intData = MutableLiveData<Int>()

    /**
     * Chooses between putPodcastTrailer and postPodcastTrailer on save, and which audio
     * setPlaceholder resolves.
     */
    var state = State.NEW_RECORDING
    /**
     * Set only by resolveExistingAudio; saving in NEW_RECORDING before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recordingFile: File

    val selectedTrack = MutableLiveData<Track?>()
    val tracks = LoadingStateLiveData<List<Track>?>()

    val saveEnabled = MutableLiveData<Boolean>()
    val selectionHint = MutableLiveData<Int?>()
    val episodeState = LoadingStateLiveData<Episode?>()
    /**
     * A null state counts as neither loading nor success.
     */
    fun isLoadingOrSucceeded(): Boolean = listOf(LoadingState.LOADING, LoadingState.SUCCESS).contains(episodeState.value?.loadingState)

    init {
        saveEnabled.value = false
        selectionHint.value = R.string.make_a_selection
    }

    override fun doLoadData(deferred: Deferred<Boolean>?) {
        launchApi {
            tracks.loading()
            val tracksData = withContext(Dispatchers.Default) {
                refreshTracks()
            }
            // Null means a failed response or missing categories; the deferred is then never
            // awaited.
            if (tracksData == null) {
                tracks.error()
                return@launchApi
            }

            // A parallel load that reports false turns the whole load into an error
            val loadFailed = deferred?.await() == false
            if (!loadFailed) {
                tracks.success(tracksData)
            } else {
                tracks.error()
            }
        }
    }

    private suspend fun refreshTracks(): List<Track>? {
        val response = audioRepo.getAudioGroup("podcastTrailerBackgroundTracks")
        if (response !is NetworkResponse.Success) return null

        response.data.mergeAudios()
        // Flattens categories in order, so categories of 3 and 2 tracks give a list of 5.
        val podcastTrailerBackgroundTracks: MutableList<Track> = ArrayList()
        response.data.podcastTrailerBackgroundTracks?.let {
            for (category in it) {
                podcastTrailerBackgroundTracks.addAll(category.tracks)
            }
        } ?: return null // Report an error if getPodcastTrailerBackgroundTracks() is null
        return podcastTrailerBackgroundTracks
    }

    fun onSaveClicked() {
        launchSecondaryApi {
            episodeState.loading()
            if (state == State.NEW_RECORDING) {
                savePodcastTrailer()
            } else {
                updateExistingPodcastTrailerAudio()
            }
        }
    }

    private suspend fun savePodcastTrailer() {
        val response = stationRepo.putPodcastTrailer(recordingFile, selectedTrack.value)
        // Any response that is neither Success nor Error leaves episodeState at loading.
        if (response is NetworkResponse.Success) {
            episodeState.success(response.data.podcastTrailer)
        } else if (response is NetworkResponse.Error) {
            episodeState.error()
        }
    }

    private suspend fun updateExistingPodcastTrailerAudio() {
        val response = stationRepo.postPodcastTrailer(selectedTrack.value)
        if (response is NetworkResponse.Success) {
            // The update returns no episode, so success carries null.
            episodeState.success(null)
        } else if (response is NetworkResponse.Error) {
            episodeState.error()
        }
    }

    fun setPlaceholder(currentPlaceholderPodcast: Episode?) {
        launchApi {
            currentPlaceholderPodcast?.let { podcast ->
                val audio = if (state == State.NEW_RECORDING || podcast.audioState == Episode.AudioState.ORIGINAL_AUDIO_EDITED || currentPlaceholderPodcast.selectedBackgroundTrack != null)
                    podcast.recording else podcast.originalAudio

                // A null audio returns without touching placeholderData or selectedTrack.
                if (audio == null) return@launchApi

                // Publishes the placeholder only if the resolved file exists locally; otherwise it
                // clears it to null.
                if (resolveExistingAudio(audio)) {
                    placeholderData.value = currentPlaceholderPodcast
                    selectedTrack.value = currentPlaceholderPodcast.selectedBackgroundTrack
                } else placeholderData.value = null
            }
        }
    }

    /** Loads the tracks while the existing audio's file is found; no file fails the load. */
    fun handleExistingAudio(audio: Audio) = doLoadData(async { resolveExistingAudio(audio) })

    private suspend fun resolveExistingAudio(audio: Audio): Boolean {
        // Audio that already has a background track is replaced by the server's original audio
        // before its file is looked up.
        val file = if (!audio.hasBackgroundTrack)
            getAudioFile(audio) else fetchOriginalAudioFile(audio)

        // Stored even when the download failed, so the exists() check below is what reports
        // success.
        if (file != null) recordingFile = file
        return file?.exists() ?: false
    }

    private suspend fun fetchOriginalAudioFile(audio: Audio?): File? {
        val response = audioRepo.fetchOriginalAudio(audio ?: return null)
        if (response !is NetworkResponse.Success) return null

        val audios = response.data.audios
        // No audio with a matching id gives null, which makes getAudioFile return null.
        val podcastAudio = audios?.find { it.audioId == response.data.originalAudioId }
        return getAudioFile(podcastAudio)
    }

    private suspend fun getAudioFile(audio: Audio?): File? {
        val cachePath = audio?.getCachePath() ?: return null

        val file = File(cachePath)
        // A cached file is reused without any network call.
        if (file.exists()) return file

        val fileUrl = audio.getFileUrl() ?: return null
        return withContext(Dispatchers.IO) {
            // The call's return value is ignored and the path is read again, so a failed download
            // yields a File whose exists() is false.
            CacheDirs.getFileFromUrl(fileUrl, cachePath)
            File(cachePath)
        }
    }
}
