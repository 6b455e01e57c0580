/*
 * Holds a lifetime requirement decoded from JSON: a type string plus required and current counts,
 * both non-null Ints.
 */
package com.spotify.s4p.monetizerepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import p.LifetimeRequirement

@JsonClass(generateAdapter = true)
internal data class PublishedEpisodeLifetimeRequirement(
        @Json(name = "type") val type: String,
        @Json(name = "num_required") val numRequired: Int,
        @Json(name = "current_num") val currentNum: Int
) : LifetimeRequirement
