package com.spotify.betamax.player.exception

import app.core.ErrorCode

/** Thrown when loading a manifest fails. */
class ManifestLoadException(
    message: String?,
    reason: ErrorCode?,
    cause: Throwable?
) : BetamaxException(message, reason, cause)
