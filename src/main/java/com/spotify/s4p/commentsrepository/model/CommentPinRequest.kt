package com.spotify.s4p.commentsrepository.model

import app.core.eu7
import app.core.xt7

/**
 * Plain class, so two instances compare by identity, not by commentUri.
 */
@eu7(generateAdapter = true)
class CommentPinRequest(@xt7(name = "comment_uri") val commentUri: String)
