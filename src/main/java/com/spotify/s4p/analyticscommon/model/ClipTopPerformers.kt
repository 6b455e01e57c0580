package com.spotify.s4p.analyticscommon.model

import app.core.eu7
import app.core.xt7

/**
 * Both fields default to null, so a missing key leaves that field null.
 */
@eu7(generateAdapter = true)
data class ClipTopPerformers(
    @xt7(name = "data")
    val data: ClipTopPerformersData? = null,
    @xt7(name = "error")
    val error: AnalyticsError? = null
)
