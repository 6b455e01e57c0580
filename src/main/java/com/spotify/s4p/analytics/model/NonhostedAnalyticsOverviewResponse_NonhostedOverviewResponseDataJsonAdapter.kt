package com.spotify.s4p.analytics.model

import p.ai7
import p.f5e
import p.fh7
import p.fy8
import p.kb4
import p.ki7

/**
 * Every one of the seven fields is required and non-null, so a JSON null or a missing key makes
 * reading fail instead of yielding a partial object.
 */
class NonhostedAnalyticsOverviewResponse_NonhostedOverviewResponseDataJsonAdapter(moshi: fy8) :
    fh7<NonhostedAnalyticsOverviewResponse.NonhostedOverviewResponseData>() {

    /**
     * The reading loop's branch numbers follow this order, so any reordering or insertion here
     * must be mirrored in the branches.
     */
    private val options: ai7.a = ai7.a.a(
        "latest_episode",
        "spotify_impressions",
        "spotify_plays",
        "spotify_audience_size",
        "spotify_followers",
        "impressions_by_source",
        "upsell_eligibility"
    )

    private val latestEpisodeAdapter: fh7<LatestEpisode> =
        moshi.f(LatestEpisode::class.java, kb4.a, "latestEpisode")

    /**
     * This one adapter instance is shared by the impressions, plays, audience size and followers
     * fields.
     */
    private val kpiStatLineChartAdapter: fh7<KpiStatLineChart> =
        moshi.f(KpiStatLineChart::class.java, kb4.a, "spotifyImpressions")

    private val barChartAdapter: fh7<BarChart> = moshi.f(BarChart::class.java, kb4.a, "impressionsBySource")

    private val upsellEligibilityAdapter: fh7<UpsellEligibility> =
        moshi.f(UpsellEligibility::class.java, kb4.a, "upsellEligibility")

    override fun d(reader: ai7): NonhostedAnalyticsOverviewResponse.NonhostedOverviewResponseData {
        reader.b()
        // Each local stays null until its key is read, which is how a missing key is detected
        // after the loop.
        var latestEpisode: LatestEpisode? = null
        var spotifyImpressions: KpiStatLineChart? = null
        var spotifyPlays: KpiStatLineChart? = null
        var spotifyAudienceSize: KpiStatLineChart? = null
        var spotifyFollowers: KpiStatLineChart? = null
        var impressionsBySource: BarChart? = null
        var upsellEligibility: UpsellEligibility? = null
        while (reader.hasNext()) {
            when (reader.A0(options)) {
                -1 -> {
                    reader.E0()
                    reader.q()
                }
                0 -> {
                    // A key that is present but reads as null throws here, naming both the
                    // property and the JSON key.
                    latestEpisode = latestEpisodeAdapter.d(reader)
                        ?: throw f5e.w(
                            "latestEpisode",
                            "latest_episode",
                            reader
                        )
                }
                1 -> {
                    spotifyImpressions = kpiStatLineChartAdapter.d(reader)
                        ?: throw f5e.w(
                            "spotifyImpressions",
                            "spotify_impressions",
                            reader
                        )
                }
                2 -> {
                    spotifyPlays = kpiStatLineChartAdapter.d(reader)
                        ?: throw f5e.w(
                            "spotifyPlays",
                            "spotify_plays",
                            reader
                        )
                }
                3 -> {
                    spotifyAudienceSize = kpiStatLineChartAdapter.d(reader)
                        ?: throw f5e.w(
                            "spotifyAudienceSize",
                            "spotify_audience_size",
                            reader
                        )
                }
                4 -> {
                    spotifyFollowers = kpiStatLineChartAdapter.d(reader)
                        ?: throw f5e.w(
                            "spotifyFollowers",
                            "spotify_followers",
                            reader
                        )
                }
                5 -> {
                    impressionsBySource = barChartAdapter.d(reader)
                        ?: throw f5e.w(
                            "impressionsBySource",
                            "impressions_by_source",
                            reader
                        )
                }
                6 -> {
                    upsellEligibility = upsellEligibilityAdapter.d(reader)
                        ?: throw f5e.w(
                            "upsellEligibility",
                            "upsell_eligibility",
                            reader
                        )
                }
            }
        }
        // Missing keys are only checked after the loop, so keys may come in any order, and for a
        // repeated key the last value wins.
        reader.t()
        return NonhostedAnalyticsOverviewResponse.NonhostedOverviewResponseData(
            latestEpisode = latestEpisode ?: throw f5e.o(
                "latestEpisode",
                "latest_episode",
                reader
            ),
            spotifyImpressions = spotifyImpressions ?: throw f5e.o(
                "spotifyImpressions",
                "spotify_impressions",
                reader
            ),
            spotifyPlays = spotifyPlays ?: throw f5e.o(
                "spotifyPlays",
                "spotify_plays",
                reader
            ),
            spotifyAudienceSize = spotifyAudienceSize ?: throw f5e.o(
                "spotifyAudienceSize",
                "spotify_audience_size",
                reader
            ),
            spotifyFollowers = spotifyFollowers ?: throw f5e.o(
                "spotifyFollowers",
                "spotify_followers",
                reader
            ),
            impressionsBySource = impressionsBySource ?: throw f5e.o(
                "impressionsBySource",
                "impressions_by_source",
                reader
            ),
            upsellEligibility = upsellEligibility ?: throw f5e.o(
                "upsellEligibility",
                "upsell_eligibility",
                reader
            )
        )
    }

    /**
     * Passing null throws instead of writing a JSON null.
     */
    override fun k(writer: ki7, value_: NonhostedAnalyticsOverviewResponse.NonhostedOverviewResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are always written, in the same order as the options list.
        writer.i()
        writer.R("latest_episode")
        this.latestEpisodeAdapter.k(writer, value_.latestEpisode)
        writer.R("spotify_impressions")
        this.kpiStatLineChartAdapter.k(writer, value_.spotifyImpressions)
        writer.R("spotify_plays")
        this.kpiStatLineChartAdapter.k(writer, value_.spotifyPlays)
        writer.R("spotify_audience_size")
        this.kpiStatLineChartAdapter.k(writer, value_.spotifyAudienceSize)
        writer.R("spotify_followers")
        this.kpiStatLineChartAdapter.k(writer, value_.spotifyFollowers)
        writer.R("impressions_by_source")
        this.barChartAdapter.k(writer, value_.impressionsBySource)
        writer.R("upsell_eligibility")
        this.upsellEligibilityAdapter.k(writer, value_.upsellEligibility)
        writer.F()
    }

    /**
     * Capacity 86 is the exact length: 21 for the prefix, 64 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(86) {
        append("GeneratedJsonAdapter(")
        append("NonhostedAnalyticsOverviewResponse.NonhostedOverviewResponseData")
        append(')')
    }
}
