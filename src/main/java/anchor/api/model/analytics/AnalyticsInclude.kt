/*
 * Lists the analytics sections a request can include and maps each constant to its camelCase wire
 * name through toString. IncludeAdapter lets Moshi write a constant as that string.
 */
package anchor.api.model.analytics

import com.squareup.moshi.ToJson

enum class AnalyticsInclude {
    FOLLOWERS, PLAYS_BY_AGE, DAILY_IMPRESSIONS, IMPRESSIONS, IMPRESSIONS_BY_SOURCE;

    override fun toString(): String = when(this) {
        FOLLOWERS -> "followers"
        PLAYS_BY_AGE -> "playsByAge"
        DAILY_IMPRESSIONS -> "dailyImpressions"
        IMPRESSIONS -> "impressions"
        IMPRESSIONS_BY_SOURCE -> "impressionsBySource"
    }

    class IncludeAdapter {
        @ToJson
        fun toJson(include: AnalyticsInclude): String = include.toString()
    }

    companion object {
        val adapter: IncludeAdapter by lazy { IncludeAdapter() }
    }
}
