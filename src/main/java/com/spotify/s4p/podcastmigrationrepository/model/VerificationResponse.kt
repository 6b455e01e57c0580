/*
 * Result of checking a verification code: whether it was validated, plus an optional
 * ValidationErrorCode failure type that defaults to null.
 */
package com.spotify.s4p.podcastmigrationrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import app.core.ValidationErrorCode

@JsonClass(generateAdapter = true)
data class VerificationResponse(
    @Json(name = "isValidated")
    val isValidated: Boolean,
    @Json(name = "validationFailureType")
    val validationFailureType: ValidationErrorCode? = null,
)
