package com.spotify.s4p.podcastepisoderepository.model

import app.core.eu7
import app.core.xt7

/**
 * published_date is a nullable Double that defaults to null, so an empty body is valid.
 */
@eu7(generateAdapter = true)
data class EpisodeRevertBody(
  @xt7(name = "published_date") val publishedDate: Double? = null,
)
