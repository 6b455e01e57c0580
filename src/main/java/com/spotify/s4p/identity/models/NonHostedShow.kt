/*
 * Models a show read from JSON and passes most of its fields up to ShowItem, fixing the first
 * parent argument at 3. Of the two selectability flags, only the V2 flag is given to the parent.
 * isSelectableInShowList and authorName are kept on this class alone. The getters for description
 * and onboardingState are given explicit JVM names.
 */
package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import app.core.ShowItem

@JsonClass(generateAdapter = true)
data class NonHostedShow(
    @Json(name = "showUri") val showUri: String,
    @Json(name = "name") val name: String,
    @Json(name = "description") @get:JvmName("getShowDescription") val description: String,
    @Json(name = "coverArt") val cover: CoverArt?,
    @Json(name = "authorName") val authorName: String,
    @Json(name = "onboardingState") @get:JvmName("getShowOnboardingState") val onboardingState: OnboardingState,
    @Json(name = "isSelectableInShowList") val isSelectableInShowList: Boolean,
    @Json(name = "isSelectableInShowListV2") val isSelectableInShowListV2: Boolean,
    @Json(name = "wrappedResponse") val wrappedEligible: WrappedEligibleResponse?,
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
