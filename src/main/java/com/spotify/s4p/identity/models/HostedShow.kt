package com.spotify.s4p.identity.models

import app.core.ShowItem
import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7

/**
 * Only isSelectableInShowListV2 is passed to ShowItem; isSelectableInShowList lives on this class
 * alone. The JSON keys coverArt and wrappedResponse map to cover and wrappedEligible.
 */
@eu7(generateAdapter = true)
public data class HostedShow(
    @xt7(name = "showUri") val showUri: String,
    @xt7(name = "stationId") val stationId: String,
    @xt7(name = "name") val name: String,
    @xt7(name = "description") @get:JvmName("getShowDescription") val description: String,
    @xt7(name = "coverArt") val cover: CoverArt?,
    @xt7(name = "authorName") val authorName: String,
    @xt7(name = "onboardingState") @get:JvmName("getShowOnboardingState") val onboardingState: OnboardingState,
    @xt7(name = "isSelectableInShowList") val isSelectableInShowList: Boolean,
    @xt7(name = "isSelectableInShowListV2") val isSelectableInShowListV2: Boolean,
    @xt7(name = "wrappedResponse") val wrappedEligible: WrappedEligibleResponse?
) : ShowItem(
  2,
  showUri,
  name,
  description,
  cover,
  onboardingState,
  isSelectableInShowListV2,
  wrappedEligible
)
