package com.spotify.s4p.commentsrepository.model

import app.core.eu7
import app.core.xt7

/**
 * Property comment is carried under the JSON key comment_str.
 */
@eu7(generateAdapter = true)
class CreateCommentRequest(
  @xt7(name = "episode_uri") val episodeUri: String,
  @xt7(name = "comment_str") val comment: String,
)
