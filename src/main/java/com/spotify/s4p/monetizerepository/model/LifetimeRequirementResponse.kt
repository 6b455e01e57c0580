/*
 * Pairs a type string with a LifetimeRequirement under lifetime_requirement and implements the
 * Requirement interface. Both JSON keys are required.
 */
package com.spotify.s4p.monetizerepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import p.LifetimeRequirement
import p.Requirement

@JsonClass(generateAdapter = true)
public data class LifetimeRequirementResponse(
    @Json(name = "type")
    public val type: String,
    @Json(name = "lifetime_requirement")
    public val lifetimeRequirement: LifetimeRequirement,
) : Requirement
