/*
 * Base I/O exception for player failures, carrying an optional error code in reason.
 */
package com.spotify.betamax.player.exception

import app.core.ErrorCode
import java.io.IOException

abstract class BetamaxException(
    message: String?,
    val reason: ErrorCode?,
    cause: Throwable?
) : IOException(message, cause)
