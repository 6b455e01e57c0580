/*
 * Response carrying the enabled state under the JSON key "isEnabled", unlike the request's
 * "is_enabled".
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class UpdateCommentsEnabledResponse(
    @Json(name = "isEnabled") val isEnabled: Boolean,
)
