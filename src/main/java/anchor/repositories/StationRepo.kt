package anchor.repositories

import anchor.api.AnchorApi
import anchor.api.Track
import anchor.api.UpdatePodcastTrailerBgTrackRequestBody
import anchor.api.UserIdOnlyRequest
import anchor.api.StationMetadataDto
import anchor.api.model.toStationMetadata
import anchor.api.model.episodes.EpisodesList
import anchor.api.util.ApiInteractor
import anchor.api.util.NetworkResponse
import anchor.di.SessionState
import anchor.persistence.DatabaseInteractor
import anchor.service.prefs.UserPreferences
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import javax.inject.Inject

/**
 * The signed-in user's station on the server (written from its callers): the podcast trailer's
 * upload, background track and feed position.
 */
class StationRepo @Inject constructor(
    apiInteractor: ApiInteractor,
    val databaseInteractor: DatabaseInteractor,
    val sessionState: SessionState,
    coroutineContextProvider: CoroutineContextProvider,
) : Repository(coroutineContextProvider) {

    val api: AnchorApi = apiInteractor.getApi(AnchorApi::class.java)

    private val stationId: Int get() = UserPreferences.stationId!!
    private val userId: Int get() = UserPreferences.userId!!.toInt()

    /** Moves the trailer to the oldest position of the station's feed. */
    suspend fun makePodcastTrailerEarliestEpisode(): NetworkResponse<Any> =
        await(api.makePodcastTrailerEarliestEpisode(stationId, UserIdOnlyRequest(userId.toString())))

    /** Uploads a newly recorded trailer with its background track; the answer holds the new trailer. */
    suspend fun putPodcastTrailer(recordingFile: File, track: Track?): NetworkResponse<EpisodesList> {
        val parts = mutableListOf(MultipartBody.Part.createFormData("userId", userId.toString()))
        track?.let { parts.add(MultipartBody.Part.createFormData("backgroundTrackId", it.id.toString())) }
        parts.add(
            MultipartBody.Part.createFormData(
                "audio", recordingFile.name, recordingFile.asRequestBody("audio/*".toMediaType())
            )
        )
        return await(api.savePodcastTrailer(stationId, parts))
    }

    /** Puts another background track under the existing trailer's audio. */
    suspend fun postPodcastTrailer(track: Track?) =
        await(api.updatePodcastTrailerBgTrack(stationId, UpdatePodcastTrailerBgTrackRequestBody(userId, track?.id)))

    /** Fetches the signed-in station's metadata from the server and stores it for the screens that read it. */
    suspend fun refreshStations(): NetworkResponse<StationMetadataDto> {
        val response = await(api.getPodcastMetadata(stationId, true, userId))
        if (response is NetworkResponse.Success) {
            val metadata = response.data.toStationMetadata(stationId)
            databaseInteractor.executeTransaction { it.copyToRealmOrUpdate(metadata) }
        }
        return response
    }

    /** Asks the server to distribute the station to Spotify only (the distribution screen's first step). */
    suspend fun requestSpotifyStatus(): NetworkResponse<Any> =
        await(api.requestSpotifyOnlyDistribution(stationId, UserIdOnlyRequest(userId.toString())))
}
