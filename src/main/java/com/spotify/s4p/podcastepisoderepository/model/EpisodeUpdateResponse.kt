package com.spotify.s4p.podcastepisoderepository.model

import app.core.eu7
import app.core.xt7

/**
 * success has no default, so a response without it fails to parse.
 */
@eu7(generateAdapter = true)
data class EpisodeUpdateResponse(
  @xt7(name = "success") val success: Boolean,
)
