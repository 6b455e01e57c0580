package com.spotify.s4p.identity.models

import app.core.ContactabilityStatus
import app.core.JsonClass
import app.core.JsonName
import app.core.TosStatus

/**
 * Neither field has a default, so a missing or null key fails parsing.
 */
@JsonClass(generateAdapter = true)
data class TermsOfServiceResponse(
  @JsonName(name = "tosStatus")
  val tosStatus: TosStatus,
  @JsonName(name = "contactabilityStatus")
  val contactabilityStatus: ContactabilityStatus,
)
