package com.spotify.s4p.subscriptionsrepository.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7

/**
 * All three keys are required and must be non-null for parsing to succeed.
 */
@eu7(generateAdapter = true)
data class Points(
    @xt7(name = "date") val date: Long,
    @xt7(name = "value") val value: Long,
    @xt7(name = "displayString") val displayString: String
)
