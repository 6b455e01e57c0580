/*
 * Groups four optional BaseOptions entries, each defaulting to null so that any subset may be
 * given. In JSON, followersOptions uses the key followers.
 */
package anchor.api.model.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Options(
        @Json(name = "followers") val followersOptions: BaseOptions? = null,
        @Json(name = "dailyImpressions") val dailyImpressions: BaseOptions? = null,
        @Json(name = "impressions") val impressions: BaseOptions? = null,
        @Json(name = "impressionsBySource") val impressionsBySource: BaseOptions? = null
)
