/*
 * Declares a ShowItem with no fields of its own; every instance passes the same constant arguments
 * to the parent.
 */
package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonClass
import app.core.ShowItem

@JsonClass(generateAdapter = true)
class InvalidShow : ShowItem(
    1,
    "",
    "",
    "",
    null,
    OnboardingState(),
    false,
    null,
)
