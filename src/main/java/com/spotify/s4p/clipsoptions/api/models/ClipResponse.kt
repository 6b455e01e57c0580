package com.spotify.s4p.clipsoptions.api.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * headers defaults to Headers() only when the key is absent. An explicit null stays null.
 */
@JsonClass(generateAdapter = true)
data class ClipResponse(
    @JsonName(name = "signedUrl")
    val signedUrl: String? = null,
    @JsonName(name = "method")
    val method: String? = null,
    @JsonName(name = "headers")
    val headers: Headers? = Headers(),
    @JsonName(name = "clipUri")
    val clipUri: String? = null,
    @JsonName(name = "expirationTime")
    val expirationTime: Int? = null
)
