package com.spotify.s4p.identity.models

import app.core.EmailVerificationStatus
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
data class User(
  @JsonName(name = "name")
  val name: String,
  @JsonName(name = "avatarImage")
  val avatar: UserAvatar? = null,
  @JsonName(name = "email")
  val email: String? = null,
  @JsonName(name = "tosResponse")
  val tosResponse: TermsOfServiceResponse? = null,
  @JsonName(name = "emailVerificationStatus")
  val emailVerificationStatus: String? = null,
) {

  companion object {
    val EMPTY = User(
      name = "",
      email = "",
      avatar = null,
      tosResponse = null,
      emailVerificationStatus = null,
    )
  }

  val isEmailVerified: Boolean
    get() {
      // Elvis binds tighter than ==, so a null or unrecognized status counts as UNVERIFIED and
      // gives false; only a value matching VERIFIED gives true.
      return EmailVerificationStatus.entries.find { it.value == emailVerificationStatus } ?: EmailVerificationStatus.UNVERIFIED ==
          EmailVerificationStatus.VERIFIED
    }
}
