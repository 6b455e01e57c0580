/*
 * Retrofit interface for episode, station-episode and audio endpoints. Each method only builds an
 * unexecuted Call, so nothing is sent until the caller runs execute or enqueue on it. @Path
 * arguments fill the URL placeholders, @Query arguments become query parameters, and @Body objects
 * are serialized by the converter set up on the Retrofit instance. Endpoints declared as
 * Call<Any?> leave the response body untyped, so callers can act only on status and success.
 */
package anchor.api

import anchor.api.model.Episode
import anchor.api.model.episodes.BackgroundTrackTransformationRequest
import anchor.api.model.episodes.CreateEpisodeRequest
import anchor.api.model.episodes.DeleteLibraryAudioRequestBody
import anchor.api.model.episodes.EpisodesListDto
import anchor.api.model.episodes.FlagsResponse
import anchor.api.model.episodes.GetIsInPublishedMusicAndTalkEpisodeResponse
import anchor.api.model.episodes.GetSponsoredContentStatusResponse
import anchor.api.model.episodes.ReorderAudiosInEpisodeRequest
import anchor.api.model.episodes.ReorderAudiosInEpisodeResponse
import anchor.api.model.episodes.RetryAudioTransformationRequest
import anchor.api.model.episodes.SplitAudioRequest
import anchor.api.model.episodes.UpdateAudioRequest
import anchor.api.model.episodes.UpdateEpisodeRequest
import anchor.api.model.episodes.UpdateEpisodeResponse
import anchor.api.model.episodes.UpdateSponsoredContentStatusRequest

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface EpisodeApi {
    /**
     * Both userId and myUserId go out under the name userId, one in the path and one as a query
     * parameter, so the two values can differ.
     */
    @GET("/v3/users/{userId}/episodes")
    fun getUserEpisodes(
        @Path("userId") userId: Int,
        @Query("userId") myUserId: Int,
    ): Call<EpisodesListDto>

    /**
     * A null userId drops the query parameter. Kotlin callers who omit the flag send
     * doIncludeProcessingAudios=false.
     */
    @GET("/v3/episodes/{episodeId}")
    fun getEpisodeDetails(
        @Path("episodeId") episodeId: Int,
        @Query("userId") userId: Int?,
        @Query("doIncludeProcessingAudios") doIncludeProcessingAudios: Boolean = false,
    ): Call<EpisodesListDto>

    /**
     * Same response type as getEpisodeDetails, but the episode is looked up by a string key
     * instead of a numeric id.
     */
    @GET("/v3/episodes/custom/{episodeKey}")
    fun getEpisodeDetailsByKey(
        @Path("episodeKey") episodeKey: String,
        @Query("userId") userId: Int?,
    ): Call<EpisodesListDto>

    /**
     * stationIds is a plain String placed in the path, so the caller must join several ids itself.
     * The defaults send doExcludeMigratedData=true and the other three flags as false.
     */
    @GET("/v3/stations/{stationIds}/episodes")
    fun getStationEpisodes(
        @Path("stationIds") stationIds: String,
        @Query("userId") userId: Int?,
        @Query("doExcludeMigratedData") doExcludeMigratedData: Boolean = true,
        @Query("doIncludeUnpublishedEpisodes") doIncludeUnpublishedEpisodes: Boolean = false,
        @Query("doIncludeProcessingAudios") doIncludeProcessingAudios: Boolean = false,
        @Query("doIncludeVideoEpisodes") doIncludeVideoEpisodes: Boolean = false,
    ): Call<EpisodesListDto>

    /**
     * Unlike the episode queries, this returns a single Episode instead of an EpisodesListDto.
     */
    @POST("/v3/stations/{stationId}/episodes")
    fun createEpisode(
        @Path("stationId") stationId: Int,
        @Body createEpisodeRequest: CreateEpisodeRequest,
    ): Call<Episode>

    @POST("/v3/episodes/{episodeId}/update")
    fun updateEpisode(
        @Path("episodeId") episodeId: Int,
        @Body updateEpisodeRequest: UpdateEpisodeRequest,
    ): Call<UpdateEpisodeResponse>

    @Multipart
    @POST("/v3/episodes/{episodeId}/image")
    fun uploadEpisodeImage(
        @Path("episodeId") episodeId: Int,
        @Part userId: MultipartBody.Part,
        @Part stationId: MultipartBody.Part,
        @Part image: MultipartBody.Part,
    ): Call<Any?>

    @POST("/v3/episodes/{episodeId}/reorder")
    fun reorderAudiosInEpisode(
        @Path("episodeId") episodeId: Int,
        @Body reorderAudiosInEpisodeRequest: ReorderAudiosInEpisodeRequest,
    ): Call<ReorderAudiosInEpisodeResponse>

    /**
     * Deletion is a POST whose JSON body carries only the user id, not an HTTP DELETE.
     */
    @POST("/v3/episodes/{episodeId}/delete")
    fun deleteEpisode(
        @Path("episodeId") episodeId: Int,
        @Body userIdOnlyRequest: UserIdOnlyRequest,
    ): Call<Any?>

    @POST("/v3/audios/{audioId}")
    fun updateAudio(
        @Path("audioId") audioId: Int,
        @Body updateAudioRequest: UpdateAudioRequest,
    ): Call<Any?>

    @POST("/v3/audios/{audioId}/delete")
    fun deleteDraftAudio(
        @Path("audioId") audioId: Int,
        @Body requestBody: DeleteLibraryAudioRequestBody,
    ): Call<Any?>

    /**
     * The background-track request and the split request below both answer with an
     * AudioListResponse rather than an empty body.
     */
    @POST("/v3/audios/{audioId}/transformation/request/background")
    fun requestAudioBackgroundTrack(
        @Path("audioId") audioId: Int,
        @Body backgroundTrackTransformationRequest: BackgroundTrackTransformationRequest,
    ): Call<AudioListResponse>

    @POST("/v3/audios/{audioId}/transformation/request/split")
    fun requestSplitAudio(
        @Path("audioId") audioId: Int,
        @Body splitAudioRequest: SplitAudioRequest,
    ): Call<AudioListResponse>

    @GET("/v3/audios/{audioId}/flags")
    fun getAudioFlags(
        @Path("audioId") audioId: Int,
        @Query("userId") userId: Int?,
    ): Call<FlagsResponse>

    @POST("/v3/audios/{audioId}/transformation/retry")
    fun retryAudioTransformation(
        @Path("audioId") audioId: Int,
        @Body requestBody: RetryAudioTransformationRequest,
    ): Call<Any?>

    /**
     * GET and PUT share this path. The read takes userId as a query parameter, while the update
     * takes a request body.
     */
    @GET("/v3/episodes/{episodeId}/sponsoredContentStatus")
    fun getSponsoredContentStatus(
        @Path("episodeId") episodeId: Int,
        @Query("userId") userId: Int?,
    ): Call<GetSponsoredContentStatusResponse>

    @PUT("/v3/episodes/{episodeId}/sponsoredContentStatus")
    fun updateSponsoredContentStatus(
        @Path("episodeId") episodeId: Int,
        @Body requestBody: UpdateSponsoredContentStatusRequest,
    ): Call<Any?>

    /**
     * The mark and unmark calls that follow take the same UserIdOnlyRequest body and differ only
     * in path.
     */
    @POST("/v3/audios/{audioId}/markAudioAsExternalAd")
    fun markAudioAsExternalAd(
        @Path("audioId") audioId: Int,
        @Body requestBody: UserIdOnlyRequest,
    ): Call<Any?>

    @POST("/v3/audios/{audioId}/unMarkAudioAsExternalAd")
    fun unmarkAudioAsExternalAd(
        @Path("audioId") audioId: Int,
        @Body requestBody: UserIdOnlyRequest,
    ): Call<Any?>

    @GET("/v3/audios/{audioId}/getIsInPublishedMTEpisode")
    fun getIsInPublishedMusicAndTalkEpisode(
        @Path("audioId") audioId: Int,
        @Query("userId") userId: Int?,
    ): Call<GetIsInPublishedMusicAndTalkEpisodeResponse>
}
