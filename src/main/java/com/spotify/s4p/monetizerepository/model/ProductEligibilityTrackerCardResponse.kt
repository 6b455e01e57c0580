/*
 * Pairs a ProductEligibilityTrackerCard with a type string as a MonetizePageItem, so it can sit in
 * a page's data list.
 */
package com.spotify.s4p.monetizerepository.model

import p.MonetizePageItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductEligibilityTrackerCardResponse(
        @Json(name = "type") val type: String,
        @Json(name = "product_eligibility_tracker_card") val productEligibilityTrackerCard: ProductEligibilityTrackerCard
) : MonetizePageItem
