package com.spotify.s4p.emailverificationrepository

import app.core.eu7
import app.core.xt7

/**
 * The JSON form is an object with the single required key "code".
 */
@eu7(generateAdapter = true)
data class VerifyEmailRequest(
    @xt7(name = "code") val code: String
)
