/*
 * MonetizePageItem that wraps a DeactivatedAutomatedAdsCard under the key
 * deactivated_automated_ads_card, alongside a type string.
 */
package com.spotify.s4p.monetizerepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import p.MonetizePageItem

@JsonClass(generateAdapter = true)
internal data class DeactivatedAutomatedAdsCardResponse(
    @Json(name = "type") val type: String,
    @Json(name = "deactivated_automated_ads_card")
    val deactivatedAutomatedAdsCard: DeactivatedAutomatedAdsCard
) : MonetizePageItem
