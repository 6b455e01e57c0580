/*
 * Wraps one PolicyFlag, read and written as a JSON object keyed tagType.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import p.PolicyFlag

@JsonClass(generateAdapter = true)
@JvmInline
value class CommentTag(@Json(name = "tagType") val tagType: PolicyFlag)
