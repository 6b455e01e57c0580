/*
 * Moshi request model whose twelve fields are all nullable and default to null, so a caller can
 * set only some of them. Most JSON names are snake_case, but scheduledPublishedDate keeps its
 * camelCase key. Both dates are carried as Double.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because generateAdapter is true, Moshi's codegen pairs this class with
 * EpisodeUpdateBodyJsonAdapter, which relies on the constructor parameter order declared here.
 */
@JsonClass(generateAdapter = true)
data class EpisodeUpdateBody(
    @Json(name = "title")
    val title: String? = null,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "type")
    val type: String? = null,

    @Json(name = "published_date")
    val publishedDate: Double? = null,

    @Json(name = "scheduledPublishedDate")
    val scheduledPublishedDate: Double? = null,

    @Json(name = "subscriber_only")
    val isSubscriberOnly: Boolean? = null,

    @Json(name = "explicit")
    val haveExplicitContent: Boolean? = null,

    @Json(name = "contains_sponsored_content")
    val containsSponsoredContent: Boolean? = null,

    @Json(name = "episode_number")
    val episodeNumber: Int? = null,

    @Json(name = "season_number")
    val seasonNumber: Int? = null,

    @Json(name = "comments_enabled")
    val commentsEnabled: Boolean? = null,

    @Json(name = "audience_18_plus")
    val audience18Plus: Boolean? = null
)
