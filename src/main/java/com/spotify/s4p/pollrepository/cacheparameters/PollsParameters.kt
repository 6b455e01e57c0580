/*
 * Cache parameters holding an optional page token and a page size.
 */
package com.spotify.s4p.pollrepository.cacheparameters

import app.core.CacheParameters
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PollsParameters(
		val token: String?,
		val pageSize: Int
) : CacheParameters
