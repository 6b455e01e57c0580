package com.spotify.s4p.podcastmigrationrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import app.core.ValidationErrorCode

/**
 * validationFailureType may be absent and then stays null; isValidated has no default and must be
 * present.
 */
@JsonClass(generateAdapter = true)
data class VerificationResponse(
    @JsonName(name = "isValidated")
    val isValidated: Boolean,
    @JsonName(name = "validationFailureType")
    val validationFailureType: ValidationErrorCode? = null,
)
