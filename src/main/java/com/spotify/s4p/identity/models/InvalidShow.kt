package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonClass
import app.core.ShowItem

/**
 * Show item of type 1 whose fields are all empty, false or null.
 */
@JsonClass(generateAdapter = true)
class InvalidShow : ShowItem(
    type = 1,
    showUri = "",
    name = "",
    description = "",
    cover = null,
    onboardingState = OnboardingState(),
    isSelectableInShowListV2 = false,
    wrappedEligible = null,
)
