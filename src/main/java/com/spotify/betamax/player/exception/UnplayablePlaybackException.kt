/*
 * Exception for unplayable content, passing message, error code and cause through unchanged.
 */
package com.spotify.betamax.player.exception

import app.core.ErrorCode

class UnplayablePlaybackException(
    message: String?,
    reason: ErrorCode?,
    cause: Throwable?
) : BetamaxException(message, reason, cause)
