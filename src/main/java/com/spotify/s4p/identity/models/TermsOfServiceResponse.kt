package com.spotify.s4p.identity.models

import app.core.ConsentStatus
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import app.core.TosStatus

/**
 * Neither field has a default, so a missing or null key fails parsing.
 */
@JsonClass(generateAdapter = true)
data class TermsOfServiceResponse(
  @JsonName(name = "tosStatus")
  val tosStatus: TosStatus,
  @JsonName(name = "contactabilityStatus")
  val contactabilityStatus: ConsentStatus,
)
