/*
 * Response body with one optional success flag, null when absent.
 */
package com.spotify.s4p.clipsoptions.api.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UpdateResponse(

    @Json(name = "success")
    val success: Boolean? = null
)
