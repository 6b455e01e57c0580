/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, grouped by area:
 * podcasts, Spotify linking, episodes, audio library, call-ins, images, users and miscellaneous
 * settings. Retrofit generates the implementation. Each method only builds a Call, which does
 * nothing until the caller executes or enqueues it. Paths that start with a slash resolve from the
 * host root, and the few without one resolve under the base URL's own path. Multipart methods send
 * parts the caller has already built, and the publish and image-overlay calls carry
 * SpecificTimeout values that apply to that request only.
 */
package anchor.api

import anchor.api.model.PartnerIds
import anchor.api.model.episodes.EpisodesList
import anchor.api.model.forcedupgrade.ForcedUpgradeDTO
import anchor.api.model.spotifyapi.SpotifyAccountResponse
import anchor.api.model.spotifyapi.SpotifyLinkedResponse
import anchor.api.model.spotifyapi.SpotifyPlaylistsResponse
import anchor.api.model.spotifyapi.SpotifyTracksListResponse
import anchor.api.model.user.User
import anchor.api.util.AuthVersion
import anchor.api.util.Authentication
import anchor.di.network.SpecificTimeout
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

/**
 * Counted in seconds, because every SpecificTimeout that uses it pairs it with TimeUnit.SECONDS,
 * so audio publishing gets 600 s (ten minutes) for each of connect, write and read.
 */
private const val PUBLISH_AUDIO_TIMEOUT = 600
/**
 * Also in seconds: 60 s for each phase of an image overlay request.
 */
private const val REQUEST_IMAGE_OVERLAY_TIMEOUT = 60

/**
 * Parameters map to the request as annotated: Path values fill the matching braces in the URL,
 * Query values become query parameters and are left out when null, Body objects go through the
 * configured converter, and Part values go into the multipart body.
 */
interface AnchorApi {
    // ------------------------------------------------------------------------------------------
    //  PODCASTS
    // ------------------------------------------------------------------------------------------

    @Multipart
    @POST("/v3/stations/{stationId}/publish/podcastTrailer")
    fun savePodcastTrailer(
        @Path("stationId") stationId: Int,
        @Part template: List<MultipartBody.Part>
    ): Call<EpisodesList>

    /**
     * Sends the background-track change as a JSON body, and the reply is parsed as an
     * AudioListResponse rather than a single audio.
     */
    @POST("/v3/stations/{stationId}/podcastTrailer/transformation/request/background")
    fun updatePodcastTrailerBgTrack(
        @Path("stationId") stationId: Int,
        @Body data: UpdatePodcastTrailerBgTrackRequestBody
    ): Call<AudioListResponse>

    /**
     * All three filters are nullable, and a null filter is omitted from the query string rather
     * than sent empty, so with all three null the request carries no filters.
     */
    @GET("/v3/assets")
    fun getAssets(
        @Query("assetName") name: String?,
        @Query("type") type: String?,
        @Query("userId") userId: String?
    ): Call<AssetResponse>

    /**
     * Metadata is sent as multipart parts built by the caller, not as a JSON body.
     */
    @Multipart
    @POST("/v3/stations/{stationId}/metadata")
    fun updatePodcastMetadata(
        @Path("stationId") stationId: Int,
        @Part template: List<MultipartBody.Part>
    ): Call<UpdatePodcastResponse>

    /**
     * Typed as Call<Any>, so the caller learns the outcome from the response status and gets no
     * typed body.
     */
    @POST("/v3/stations/{stationId}/distribution/optout")
    fun optOutOfDistribution(
        @Path("stationId") stationId: Int,
        @Body userIdOnlyRequest: UserIdOnlyRequest
    ): Call<Any>

    /**
     * The slug goes into the path and is percent-encoded by Retrofit; this endpoint has no /v3
     * prefix.
     */
    @GET("/vanityslug/{slug}/available")
    fun checkSlugAvailable(@Path("slug") slug: String): Call<SlugAvailableResponse>

    /**
     * Same body shape as the opt-out call, but the reply is parsed as a
     * DistributionWarningsResponse.
     */
    @POST("/v3/stations/{stationId}/syndicate")
    fun requestPodcastSyndicate(
        @Path("stationId") stationId: Int,
        @Body userIdOnlyRequest: UserIdOnlyRequest
    ): Call<DistributionWarningsResponse>

    @POST("/v3/stations/{stationId}/trailer/earliest")
    fun makePodcastTrailerEarliestEpisode(
        @Path("stationId") stationId: Int,
        @Body userId: UserIdOnlyRequest
    ): Call<Any>

    @POST("/v3/stations/{stationId}/requestSpotifyOnlyDistribution")
    fun requestSpotifyOnlyDistribution(
        @Path("stationId") stationId: Int,
        @Body userIdOnlyRequest: UserIdOnlyRequest
    ): Call<Any>

    /**
     * The Boolean is written into the query string as true or false, and userId is an Int here.
     */
    @GET("/v3/stations/{stationId}/metadata")
    fun getPodcastMetadata(
            @Path("stationId") stationId: Int,
            @Query("isMumsCompatible") isMumsCompatible: Boolean,
            @Query("userId") userId: Int
    ): Call<StationMetadataDto>

    /**
     * Reads from the same path that updateUserDistribution below writes to with PUT.
     */
    @GET("/v3/stations/{stationId}/distribution")
    fun getUserDistribution(
            @Path("stationId") stationId: Int,
            @Query("userId") userId: Int
    ): Call<DistributionInfo>

    /**
     * Typed as Call<Unit>, so no response object is produced and only the status matters.
     */
    @PUT("/v3/stations/{stationId}/distribution")
    fun updateUserDistribution(
            @Path("stationId") stationId: Int,
            @Body distributionRequest: DistributionRequest
    ): Call<Unit>

    /**
     * featureNames is one query value, so the caller must combine several feature names into a
     * single string.
     */
    @GET("/v3/features/split")
    fun getFeatures(
            @Query("userId") userId: Int,
            @Query("featureNames") featuresName: String): Call<Features>

    // ------------------------------------------------------------------------------------------
    //  SPOTIFY SDK
    // ------------------------------------------------------------------------------------------

    @GET("v3/music/spotify/playlists")
    fun getMyPlaylists(
        @Query("userId") userId: String
    ): Call<SpotifyPlaylistsResponse>

    /**
     * Neither this path nor the playlists path above has a leading slash, so both resolve under
     * the base URL's path instead of the host root.
     */
    @GET("v3/music/spotify/playlist/tracks")
    fun getPlaylistTracks(
        @Query("userId") userId: String,
        @Query("playlistId") playlistId: String
    ): Call<SpotifyTracksListResponse>

    /**
     * userId is a String path segment here, while getAudioLibrary takes an Int.
     */
    @GET("/v3/users/{userId}/spotify/account")
    fun getSpotifyAccount(@Path("userId") userId: String): Call<SpotifyAccountResponse>

    @GET("/v3/users/{userId}/spotify/account/isLinked")
    fun isSpotifyLinked(@Path("userId") userId: String): Call<SpotifyLinkedResponse>

    /**
     * Returns the same SpotifyAuthTokenData type as the swap call below.
     */
    @POST("/spotify/auth/refresh")
    fun refreshSpotifyAccessToken(
        @Body refreshSpotifyAccessTokenRequest: RefreshSpotifyAccessTokenRequest
    ): Call<SpotifyAuthTokenData>

    /**
     * The four nkrAuth query parameters carry the timestamp, device id, user id and signature
     * explicitly, so the caller must have them, including a computed signature, before it builds
     * the call.
     */
    @POST("/spotify/account/auth/swap")
    fun swapAndStoreSpotifyAuthToken(
        @Query("nkrAuthTimestamp") timeStamp: String,
        @Query("nkrAuthDeviceId") deviceId: String,
        @Query("nkrAuthUserId") userId: String,
        @Query("nkrAuthSignature") signature: String,
        @Body swapSpotifyAuthTokenRequest: SwapSpotifyAuthTokenRequest
    ): Call<SpotifyAuthTokenData>

    /**
     * The only method in this interface with an Authentication annotation, set to
     * AuthVersion.NONE. It reuses the swap request type but is parsed as a
     * SpotifyAuthenticationResponse.
     */
    @Authentication(version = AuthVersion.NONE)
    @POST("/spotify/account/auth/token")
    fun swapSpotifyAuthCode(
        @Body code: SwapSpotifyAuthTokenRequest
    ): Call<SpotifyAuthenticationResponse>

    // ------------------------------------------------------------------------------------------
    //  EPISODES
    // ------------------------------------------------------------------------------------------

    @GET("/v3/audios/{audioId}/backgroundTrack")
    fun getBackgroundTrackOfAudio(
        @Path("audioId") audioId: Int,
        @Query("userId") userId: Int
    ): Call<BackgroundTrackAudioResponse>

    /**
     * Connect, write and read each get PUBLISH_AUDIO_TIMEOUT (600 s) for this upload in place of
     * the client's usual limits.
     */
    @SpecificTimeout(
        connectionDuration = PUBLISH_AUDIO_TIMEOUT,
        writeDuration = PUBLISH_AUDIO_TIMEOUT,
        readDuration = PUBLISH_AUDIO_TIMEOUT,
        timeUnit = TimeUnit.SECONDS
    )
    /**
     * The audio and its fields arrive as one caller-built list of parts, and the station id fills
     * the path.
     */
    @Multipart
    @POST("/v3/stations/{stationId}/publish/new")
    fun publishAudioToEpisodeV3(
        @Path("stationId") stationId: Int,
        @Part parts: List<MultipartBody.Part>
    ): Call<AddAudioResponseBody>

    /**
     * The value passed as episodeId fills the {episodeId} slot of a stations path. The music
     * choice goes as a JSON body, and the reply uses the same AddAudioResponseBody as the file
     * upload.
     */
    @POST("/v3/stations/{episodeId}/publish/music")
    fun publishMusicToEpisodeV3(
        @Path("episodeId") episodeId: Int,
        @Body publishMusicToEpisodeRequest: PublishMusicToEpisodeRequest
    ): Call<AddAudioResponseBody>

    /**
     * A relative path without the /v3 prefix, resolved under the base URL's path. The v3 episode
     * call below returns the same CreateStationResponse.
     */
    @POST("stations/{episodeId}/play")
    fun logStationPlay(
        @Path("episodeId") episodeId: Int,
        @Body logStationPlayRequest: LogStationPlayRequest
    ): Call<CreateStationResponse>

    @POST("/v3/episodes/{episodeId}/play")
    fun logEpisodeV3Play(
        @Path("episodeId") episodeId: Int,
        @Body logEpisodeV3PlayRequest: LogEpisodeV3PlayRequest
    ): Call<CreateStationResponse>

    // ------------------------------------------------------------------------------------------
    //  AUDIO LIBRARY
    // ------------------------------------------------------------------------------------------

    @GET("/v3/audioGroup/{audioGroupTypeName}")
    fun getAudioGroup(
        @Path("audioGroupTypeName") audioGroup: String,
        @Query("userId") userId: String
    ): Call<AudioGroupList>

    /**
     * Applies the same 600 s limit per phase as episode publishing, here for uploads into an audio
     * group.
     */
    @SpecificTimeout(
        connectionDuration = PUBLISH_AUDIO_TIMEOUT,
        writeDuration = PUBLISH_AUDIO_TIMEOUT,
        readDuration = PUBLISH_AUDIO_TIMEOUT,
        timeUnit = TimeUnit.SECONDS
    )
    @Multipart
    @POST("/v3/audioGroup/{audioGroupTypeName}/publish/new")
    fun publishAudioToGroup(
        @Path("audioGroupTypeName") groupName: String,
        @Part parts: List<MultipartBody.Part>
    ): Call<AddAudioResponseBody>

    /**
     * Unlike /publish/new, this sends only a JSON body and keeps the default timeouts.
     */
    @POST("/v3/stations/{episodeId}/publish/existing")
    fun publishExistingAudioToEpisode(
        @Path("episodeId") episodeId: Int,
        @Body publishExistingAudioToEpisodeRequest: PublishExistingAudioToEpisodeRequest
    ): Call<AddAudioResponseBody>

    /**
     * A PATCH with an UpdateTrackRequest body; the trackId argument fills the {audioGroupMemberId}
     * slot.
     */
    @PATCH("/v3/audioGroupMember/{audioGroupMemberId}")
    fun updateAudioGroupTrack(
        @Path("audioGroupMemberId") trackId: Int,
        @Body updateTrackRequest: UpdateTrackRequest
    ): Call<Any>

    /**
     * Uses POST and sends the user id in the body rather than in the query.
     */
    @POST("/v3/audios/{audioId}/original")
    fun getOriginalAudio(
        @Path("audioId") audioId: Int,
        @Body originalAudioRequest: UserIdOnlyRequest
    ): Call<OriginalAudioResponse>

    /**
     * The user id is needed twice, once in the path and once as a query value. With the Kotlin
     * defaults, doIncludeProcessingAudios=false is sent and lastConferenceCallId is omitted unless
     * the caller supplies one.
     */
    @GET("/v3/users/{userId}/audiolibrary")
    fun getAudioLibrary(
        @Path("userId") userId: Int,
        @Query("userId") queryUserId: Int,
        @Query("doIncludeProcessingAudios") doIncludeProcessingAudios: Boolean = false,
        @Query("lastConferenceCallId") lastConferenceCallId: String? = null
    ): Call<AudioListResponse>

    /**
     * Retrofit skips any nullable part passed as null, so only userId and caption are sure to be
     * present. An empty template list adds nothing, and toStationId goes into the path as a
     * String.
     */
    @Multipart
    @POST("/v3/callin/{toStationId}")
    fun uploadSubmissionToStation(
        @Path("toStationId") toStationId: String,
        @Part userId: MultipartBody.Part,
        @Part toUserId: MultipartBody.Part?,
        @Part toEpisodeId: MultipartBody.Part?,
        @Part caption: MultipartBody.Part,
        @Part backgroundTrackURL: MultipartBody.Part?,
        @Part localeCountry: MultipartBody.Part?,
        @Part fileCount: MultipartBody.Part?,
        @Part template: List<MultipartBody.Part>
    ): Call<Any>

    // ------------------------------------------------------------------------------------------
    //  CALL-INS
    // ------------------------------------------------------------------------------------------

    @GET("/v3/callins/all")
    fun getCallIns(@Query("userId") userId: Int): Call<CallInsList>

    /**
     * Deletion is a POST to a /delete path rather than an HTTP DELETE, with the user id in the
     * body.
     */
    @POST("/v3/audioGroupMember/{audioGroupMemberId}/delete")
    fun deleteAudioGroupTrack(
        @Path("audioGroupMemberId") trackId: Int,
        @Body userIdOnlyRequest: UserIdOnlyRequest
    ): Call<Any>

    @POST("/v3/callins/{callInId}/hide")
    fun hideCallIn(
        @Path("callInId") callInId: Int,
        @Body userIdOnlyRequest: UserIdOnlyRequest
    ): Call<Any>

    // ------------------------------------------------------------------------------------------
    //  NUDGES
    // ------------------------------------------------------------------------------------------

    @GET("/users/{userId}/requests")
    fun getNudgeRequestsList(@Path("userId") userId: Int): Call<NudgeListResponse>

    // ------------------------------------------------------------------------------------------
    //  CHANNEL/STATION
    // ------------------------------------------------------------------------------------------

    /** The deeplink a new user came through before installing, if any (written from its callers). */
    @POST("/v3/deeplink/deferred")
    fun getDeferredDeeplink(@Body userIdOnlyRequest: UserIdOnlyRequest): Call<DeeplinkInfo>

    /**
     * A null userId leaves that query parameter out. Retrofit percent-encodes the url value, so a
     * full link can be passed as it is.
     */
    @GET("/v3/deeplink")
    fun getDeeplinkData(
        @Query("url") url: String,
        @Query("userId") userId: Int?
    ): Call<DeeplinkInfo>

    // ------------------------------------------------------------------------------------------
    //  IMAGE RELATED
    // ------------------------------------------------------------------------------------------

    @GET("/images/search")
    fun searchImage(
        @Query("userId") userId: Int,
        @Query("query") query: String? = null,
        @Query("offset") offset: Int? = null
    ): Call<ImageSearchResult>

    @POST("/images/crop")
    fun requestImageCrop(
        @Body imageCropRequest: ImageCropRequest
    ): Call<ImageCropResponse>

    // ------------------------------------------------------------------------------------------
    //  USER RELATED
    // ------------------------------------------------------------------------------------------

    @POST("/users/realname")
    fun setRealName(
        @Body setRealNameRequestBody: SetRealNameRequestBody
    ): Call<Any>

    /**
     * The reply is parsed into a User object.
     */
    @POST("/users/email")
    fun updateEmailAddress(
        @Body updateEmailRequest: UpdateEmailRequest
    ): Call<User>

    /**
     * userId appears in the path and again inside the POST body.
     */
    @POST("/v3/{userId}/partnerIds")
    fun getPartnerIds(
        @Path("userId") userId: String,
        @Body request: UserIdOnlyRequest
    ): Call<PartnerIds>

    // ------------------------------------------------------------------------------------------
    //  MISC
    // ------------------------------------------------------------------------------------------

    @GET("v3/recommendedUpgrade")
    fun getForcedUpgrade(
        @Query("version") version: String
    ): Call<ForcedUpgradeDTO>

    /**
     * Image overlays get REQUEST_IMAGE_OVERLAY_TIMEOUT (60 s) per phase in place of the client's
     * usual limits.
     */
    @SpecificTimeout(
        connectionDuration = REQUEST_IMAGE_OVERLAY_TIMEOUT,
        writeDuration = REQUEST_IMAGE_OVERLAY_TIMEOUT,
        readDuration = REQUEST_IMAGE_OVERLAY_TIMEOUT,
        timeUnit = TimeUnit.SECONDS
    )
    @POST("/images/overlays")
    fun requestImageOverlay(
        @Body imageOverlayRequest: ImageOverlayRequest
    ): Call<ImageOverlayResponse>

    @GET("/v3/audios/trailer/preview")
    fun getTrailerPreview(
        @Query("userId") userId: Int
    ): Call<UrlResponseBody>

    @POST("/images/render")
    fun renderCoverArtImage(
        @Body renderImageRequest: RenderImageRequest
    ): Call<RenderImageResponse>

    /**
     * Starts a transcription for one audio; requestTranscriptionStatus reads its state using a
     * request uuid and the user id.
     */
    @POST("/v3/audios/{audioId}/transcription")
    fun requestTranscription(
        @Path("audioId") audioId: Int,
        @Body transcriptionRequest: TranscriptionRequest
    ): Call<TranscriptionResponse>

    /**
     * Asks for video generation from one audio; requestTranscriptionVideoStatuses checks such
     * requests in a single POST.
     */
    @POST("/v3/audios/{audioId}/generate_video")
    fun requestTranscriptionVideo(
        @Path("audioId") audioId: Int,
        @Body transcriptionVideoRequest: TranscriptionVideoRequest
    ): Call<TranscriptionVideosResponse>

    @POST("/v3/video_generation_request/statuses")
    fun requestTranscriptionVideoStatuses(
        @Body transcriptionVideoStatusesRequest: TranscriptionVideoStatusesRequest
    ): Call<TranscriptionVideosStatusesResponse>

    @GET("/v3/audios/{audioId}/transcription/status")
    fun requestTranscriptionStatus(
        @Path("audioId") audioId: Int,
        @Query("requestUuid") requestUuid: String,
        @Query("userId") userId: Int
    ): Call<TranscriptionStatusResponse>

    @POST("/pushnotification/opened")
    fun reportPushNotificationOpened(
        @Body body: PushNotificationOpenedRequestBody
    ): Call<Any>

    @POST("/users/pushtoken")
    fun registerPushToken(
        @Body body: RegisterPushTokenRequest
    ): Call<Any>

    /**
     * Uses the same DistributionRequest as updateUserDistribution but targets the user settings
     * path with no station id, and its reply is typed Any rather than Unit.
     */
    @PUT("/v3/settings/user/distribution")
    fun updateDistribution(@Body distributionRequest: DistributionRequest): Call<Any>

    /**
     * The reply is a StatusResponse, not the changed transcription.
     */
    @POST("/v3/audios/{audioId}/transcription/update")
    fun updateAudioTranscription(
        @Path("audioId") audioId: Int,
        @Body updateTranscriptionRequest: UpdateTranscriptionRequest
    ): Call<StatusResponse>

    /**
     * A relative path with no leading slash, resolved under the base URL's path; the platform name
     * fills the path segment.
     */
    @POST("users/external/{externalPlatform}")
    fun setExternalUserId(
        @Path("externalPlatform") externalPlatform: String,
        @Body externalUserData: SetExternalUserIdRequest
    ): Call<Unit>

    /**
     * Also a relative path; the myId argument is sent as the userId query parameter.
     */
    @GET("v3/music/search")
    fun searchSpotifyCatalog(
        @Query("query") query: String,
        @Query("userId") myId: Int
    ): Call<MusicSearchResponse>

    /** Imports the podcast of an RSS feed into the station (the post-onboarding import page). */
    @POST("/v3/stations/{stationId}/import")
    fun importPodcast(
        @Path("stationId") stationId: String,
        @Body importPodcastRequest: anchor.api.ImportPodcastRequest
    ): Call<Any>
}
