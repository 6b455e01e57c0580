/*
 * Holds a signed URL, method, headers, clip URI and expiration time, each nullable with a default:
 * null, or a default Headers() for headers.
 */
package com.spotify.s4p.clipsoptions.api.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ClipResponse(
    @Json(name = "signedUrl")
    val signedUrl: String? = null,
    @Json(name = "method")
    val method: String? = null,
    @Json(name = "headers")
    val headers: Headers? = Headers(),
    @Json(name = "clipUri")
    val clipUri: String? = null,
    @Json(name = "expirationTime")
    val expirationTime: Int? = null
)
