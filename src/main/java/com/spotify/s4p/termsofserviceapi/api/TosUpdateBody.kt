/*
 * Request body for the status update; unlike the read reply, its keys are camelCase: tosStatus and
 * contactabilityStatus.
 */
package com.spotify.s4p.termsofserviceapi.api

import app.core.ConsentStatus
import app.core.TosStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TosUpdateBody (
    @Json(name="tosStatus")
    val tosStatus: TosStatus,
    @Json(name="contactabilityStatus")
    val contactabilityStatus: ConsentStatus,
)
