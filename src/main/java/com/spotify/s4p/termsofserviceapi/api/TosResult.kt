/*
 * Holds the status read by the GET call, under the snake_case key tos_status.
 */
package com.spotify.s4p.termsofserviceapi.api

import app.core.TosStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TosResult (
    @Json(name="tos_status")
    val tosStatus: TosStatus
)
