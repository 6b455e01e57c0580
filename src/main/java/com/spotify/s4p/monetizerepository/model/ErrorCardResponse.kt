/*
 * Pairs a type string with a required ErrorCard under error_card, so the pair can stand as a
 * MonetizePageItem.
 */
package com.spotify.s4p.monetizerepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import p.MonetizePageItem

@JsonClass(generateAdapter = true)
public data class ErrorCardResponse(
    @Json(name = "type")
    public val type: String,
    @Json(name = "error_card")
    public val errorCard: ErrorCard,
) : MonetizePageItem
