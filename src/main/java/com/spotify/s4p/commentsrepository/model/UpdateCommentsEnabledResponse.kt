package com.spotify.s4p.commentsrepository.model

import app.core.JsonClass
import app.core.JsonName

/**
 * The key here is isEnabled, unlike is_enabled in the request. Equality is by identity, because
 * this is not a data class.
 */
@JsonClass(generateAdapter = true)
class UpdateCommentsEnabledResponse(
    @JsonName(name = "isEnabled") val isEnabled: Boolean,
)
