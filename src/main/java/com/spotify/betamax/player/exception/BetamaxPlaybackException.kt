/*
 * Playback failure exception, passing message, error code and cause straight through.
 */
package com.spotify.betamax.player.exception

import app.core.ErrorCode

class BetamaxPlaybackException(
    message: String?,
    reason: ErrorCode?, cause: Throwable?
) : BetamaxException(message, reason, cause)
