package anchor.view.analytics.model

/**
 * A KPI card's value. [container] names the card in tracking events.
 */
sealed class Kpi(val type: KpiType, val container: String?) {

    abstract val value: Int?

    data class TotalPlays(override val value: Int?) : Kpi(KpiType.TOTAL_PLAYS, "plays")

    data class PlaysPerEpisode(override val value: Int?) : Kpi(KpiType.PLAYS_PER_EPISODE, "plays_per_episode")

    data class AudienceSize(override val value: Int?) : Kpi(KpiType.AUDIENCE_SIZE, "audience_size")

    /** A null value means the podcast is not distributed to Spotify, so followers are unknown. */
    data class Followers(override val value: Int?) : Kpi(KpiType.FOLLOWERS, "followers") {

        enum class State(val trackingKey: String) {
            POSITIVE("analytics_tooltip"),
            NEUTRAL("analytics_followers_grow_audience"),
            NEGATIVE("analytics_followers_distribute")
        }

        val stage: State get() = state()

        fun state(): State = when {
            value == null -> State.NEGATIVE
            value == 0 -> State.NEUTRAL
            else -> State.POSITIVE
        }
    }

    data class AutomatedAdsRpm(override val value: Int?, val currency: String? = null) :
        Kpi(KpiType.AUTO_ADS_RPM, "automated_ads_rpm") {
        val currencyCode: String? get() = currency
    }
}
