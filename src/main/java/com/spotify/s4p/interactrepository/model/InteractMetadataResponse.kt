/*
 * Holds two required flags from the interact metadata response; Moshi generates the JSON adapter
 * from the annotations.
 */
package com.spotify.s4p.interactrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InteractMetadataResponse(
    @Json(name = "hasNoEpisodes")
    val hasNoEpisodes: Boolean,
    @Json(name = "hasCommentsInsights")
    val hasCommentsInsights: Boolean
)
