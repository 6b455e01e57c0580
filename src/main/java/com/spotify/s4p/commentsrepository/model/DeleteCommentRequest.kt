/*
 * Carries the data for deleting one comment under snake_case JSON keys; usernameToBlock may be
 * null, and deleteFilter is read through whatever adapter Moshi holds for DeleteCommentFilter.
 */
package com.spotify.s4p.commentsrepository.model

import app.core.DeleteCommentFilter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public class DeleteCommentRequest(
    @Json(name = "show_uri")
    public val showUri: String,
    @Json(name = "comment_uri")
    public val commentUri: String,
    @Json(name = "username_to_block")
    public val usernameToBlock: String?,
    @Json(name = "filter")
    public val deleteFilter: DeleteCommentFilter,
)
