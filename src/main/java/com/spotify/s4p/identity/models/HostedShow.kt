/*
 * Describes a hosted show as read from JSON. Each property's JSON key is pinned by @Json, and two
 * getters get renamed JVM names. The show also builds a ShowItem from its own fields, passing
 * isSelectableInShowListV2 up and keeping stationId, authorName and isSelectableInShowList only on
 * this class. cover and wrappedEligible are the only nullable properties.
 */
package com.spotify.s4p.identity.models

import app.core.ShowItem
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class HostedShow(
    @Json(name = "showUri") val showUri: String,
    @Json(name = "stationId") val stationId: String,
    @Json(name = "name") val name: String,
    @Json(name = "description") @get:JvmName("getShowDescription") val description: String,
    @Json(name = "coverArt") val cover: CoverArt?,
    @Json(name = "authorName") val authorName: String,
    @Json(name = "onboardingState") @get:JvmName("getShowOnboardingState") val onboardingState: OnboardingState,
    @Json(name = "isSelectableInShowList") val isSelectableInShowList: Boolean,
    @Json(name = "isSelectableInShowListV2") val isSelectableInShowListV2: Boolean,
    @Json(name = "wrappedResponse") val wrappedEligible: WrappedEligibleResponse?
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
