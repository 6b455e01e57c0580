/*
 * Holds the two status values of a terms reply, read from "tosStatus" and "contactabilityStatus".
 * Both are required.
 */
package com.spotify.s4p.identity.models

import app.core.ConsentStatus
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import app.core.TosStatus

@JsonClass(generateAdapter = true)
data class TermsOfServiceResponse(
  @Json(name = "tosStatus")
  val tosStatus: TosStatus,
  @Json(name = "contactabilityStatus")
  val contactabilityStatus: ConsentStatus,
)
