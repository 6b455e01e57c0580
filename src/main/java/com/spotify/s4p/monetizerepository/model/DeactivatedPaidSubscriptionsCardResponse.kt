/*
 * Pairs a type string with a required DeactivatedPaidSubscriptionsCard under
 * deactivated_paid_subs_card, so the pair can stand as a MonetizePageItem.
 */
package com.spotify.s4p.monetizerepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import p.MonetizePageItem

@JsonClass(generateAdapter = true)
public data class DeactivatedPaidSubscriptionsCardResponse(
    @Json(name = "type")
    public val type: String,
    @Json(name = "deactivated_paid_subs_card")
    public val deactivatedPaidSubscriptionsCard: DeactivatedPaidSubscriptionsCard,
) : MonetizePageItem
