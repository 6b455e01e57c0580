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
    @JsonName(name = "showUri") override val showUri: String,
    @JsonName(name = "name") override val name: String,
    @JsonName(name = "description") override val description: String,
    @JsonName(name = "coverArt") override val cover: CoverArt?,
    @JsonName(name = "authorName") val authorName: String,
    @JsonName(name = "onboardingState") override val onboardingState: OnboardingState,
    @JsonName(name = "isSelectableInShowList") val isSelectableInShowList: Boolean,
    @JsonName(name = "isSelectableInShowListV2") override val isSelectableInShowListV2: Boolean,
    @JsonName(name = "wrappedResponse") override val wrappedEligible: WrappedEligibleResponse?,
) : ShowItem(
    type = 3,
    showUri = showUri,
    name = name,
    description = description,
    cover = cover,
    onboardingState = onboardingState,
    isSelectableInShowListV2 = isSelectableInShowListV2,
    wrappedEligible = wrappedEligible,
)
