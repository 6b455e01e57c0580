/*
 * Declares, as a Retrofit interface, three thumbnail upload endpoints under one show and episode
 * path: requesting a signed upload URL, reporting the upload complete for a thumbnail UUID, and
 * reading the upload status. Each call returns a Single, so nothing is sent until it is
 * subscribed.
 */
package com.spotify.s4p.coverartuploadapi.impl

import app.core.ThumbnailType
import kotlin.Unit
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

public interface ThumbnailCoverArtUploadNetworkClient {

    @POST(
        "/episode-creation-bff/v1/shows/{show_uri}/episodes/{episode_uri}/thumbnails/uploads/signed_url"
    )
    /**
     * contentType and thumbnailType go out as query parameters, while showUri and episodeUri fill
     * the path segments.
     */
    public fun getSignedUrl(

        @Path(
            "show_uri",
        ) showUri: String,
        @Path(
            "episode_uri",
        ) episodeUri: String,
        @Query(
            "content_type",
        ) contentType: String,
        @Query(
            "thumbnail_type",
        ) thumbnailType: ThumbnailType,
    ): Single<GetCoverArtUploadSignedUrlResponse>

    @POST(
        "/episode-creation-bff/v1/shows/{show_uri}/episodes/{episode_uri}/thumbnails/uploads/{thumbnail_uuid}/complete"
    )
    public fun thumbnailUploadComplete(

        @Path(
            "show_uri",
        ) showUri: String,
        @Path(
            "episode_uri",
        ) episodeUri: String,
        @Path(
            "thumbnail_uuid",
        ) thumbnailUuid: String,
    ): Single<Unit>

    @GET(
        "/episode-creation-bff/v1/shows/{show_uri}/episodes/{episode_uri}/thumbnails/uploads/status"
    )
    public fun thumbnailUploadStatus(

        @Path(
            "show_uri",
        ) showUri: String,
        @Path(
            "episode_uri",
        ) episodeUri: String,
    ): Single<GetThumbnailResponseStatus>
}
