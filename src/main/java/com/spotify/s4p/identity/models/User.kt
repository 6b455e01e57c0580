/*
 * Models a user profile in which only name is required. Avatar, email, terms response and
 * verification status default to null.
 */
package com.spotify.s4p.identity.models

import app.core.EmailVerificationStatus
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class User(
  @Json(name = "name")
  val name: String,
  @Json(name = "avatarImage")
  val avatar: UserAvatar? = null,
  @Json(name = "email")
  val email: String? = null,
  @Json(name = "tosResponse")
  val tosResponse: TermsOfServiceResponse? = null,
  @Json(name = "emailVerificationStatus")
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
      // Elvis binds tighter than ==, so an unknown or null status counts as UNVERIFIED. Only a
      // value matching VERIFIED yields true.
      return EmailVerificationStatus.entries.find { it.value == emailVerificationStatus } ?: EmailVerificationStatus.UNVERIFIED ==
          EmailVerificationStatus.VERIFIED
    }
}
