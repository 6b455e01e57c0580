/*
 * Text of one option in a create-poll request, sent under the key description.
 */
package com.spotify.s4p.pollrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class NewPollOption(
    @Json(name = "description") val description: String
)
