package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import app.core.ShowItem

/**
 * Show item of type 3. The JSON names differ from the Kotlin ones: coverArt maps to cover and
 * wrappedResponse to wrappedEligible. isSelectableInShowList belongs to this class only, not to
 * ShowItem.
 */
@JsonClass(generateAdapter = true)
data class NonHostedShow(
    @JsonName(name = "showUri") val showUri: String,
    @JsonName(name = "name") val name: String,
    @JsonName(name = "description") @get:JvmName("getShowDescription") val description: String,
    @JsonName(name = "coverArt") val cover: CoverArt?,
    @JsonName(name = "authorName") val authorName: String,
    @JsonName(name = "onboardingState") @get:JvmName("getShowOnboardingState") val onboardingState: OnboardingState,
    @JsonName(name = "isSelectableInShowList") val isSelectableInShowList: Boolean,
    @JsonName(name = "isSelectableInShowListV2") val isSelectableInShowListV2: Boolean,
    @JsonName(name = "wrappedResponse") val wrappedEligible: WrappedEligibleResponse?,
) : ShowItem(
    3,
    showUri,
    name,
    description,
    cover,
    onboardingState,
    isSelectableInShowListV2,
    wrappedEligible,
)
