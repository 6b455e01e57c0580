/*
 * An artist read from the JSON keys uri, name and imageUrl, where imageUri defaults to null when
 * its key is absent.
 */
package com.spotify.artistusersession.domain.artist

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Artist(
    @Json(name = "uri")
    val uri: String,
    @Json(name = "name")
    val displayName: String,
    @Json(name = "imageUrl")
    val imageUri: String? = null
)
