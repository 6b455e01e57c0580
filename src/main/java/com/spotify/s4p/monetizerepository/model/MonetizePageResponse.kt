/*
 * Models the monetize page as the list under the data key, with each entry typed as the
 * MonetizePageItem interface.
 */
package com.spotify.s4p.monetizerepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import p.MonetizePageItem

@JsonClass(generateAdapter = true)
public data class MonetizePageResponse(
    @Json(name = "data")
    public val data: List<MonetizePageItem>,
)
