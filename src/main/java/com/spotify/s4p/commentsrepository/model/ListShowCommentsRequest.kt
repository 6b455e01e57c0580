/*
 * Request body for listing a show's comments by filters and page size, where pageToken is optional
 * and defaults to null.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListShowCommentsRequest(
    @Json(name = "showUri") val showUri: String,
    @Json(name = "commentFilters") val commentFilters: ListCommentRequestFilters,
    @Json(name = "pageSize") val pageSize: Int,
    @Json(name = "pageToken") val pageToken: String? = null,
)
