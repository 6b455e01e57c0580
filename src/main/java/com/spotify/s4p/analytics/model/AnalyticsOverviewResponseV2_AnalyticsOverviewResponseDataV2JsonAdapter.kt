package com.spotify.s4p.analytics.model

import java.lang.reflect.Constructor
import p.ai7
import p.f5e
import p.fh7
import p.fy8
import p.kb4
import p.ki7

/**
 * Reads and writes the V2 overview data object. latest_episode is required. The other thirteen
 * properties have constructor defaults and may be missing from the JSON.
 */
class AnalyticsOverviewResponseV2_AnalyticsOverviewResponseDataV2JsonAdapter(
    moshi: fy8,
) : fh7<AnalyticsOverviewResponseV2.AnalyticsOverviewResponseDataV2>() {

    private val options: ai7.a
    private val latestEpisodeAdapter: fh7<LatestEpisode>
    // Shared by every SingleValueStat property.
    private val spotifyImpressionsAdapter: fh7<SingleValueStat?>
    private val streamsChartAdapter: fh7<LineChart>
    private val topEpisodesChartAdapter: fh7<BarChart>
    private val spotifyPerformanceAdapter: fh7<SpotifyPerformance?>
    private val upsellEligibilityAdapter: fh7<UpsellEligibility?>

    init {
        // A name's position in this list is the branch index that d switches on. Here it also
        // equals the constructor parameter whose mask bit that branch clears. Reordering one of
        // the three without the others puts values into the wrong properties.
        this.options = ai7.a.a(
            "latest_episode",
            "spotify_impressions",
            "all_time_streams_and_downloads",
            "average_streams_and_downloads_per_episode",
            "audience_size",
            "streams_and_downloads",
            "top_episodes",
            "spotify_performance",
            "spotify_followers",
            "total_plays",
            "streams",
            "total_consumption_hours",
            "total_audience_size",
            "upsell_eligibility",
        )
        this.latestEpisodeAdapter = moshi.f(
            LatestEpisode::class.java,
            kb4.a,
            "latestEpisode",
        )
        this.spotifyImpressionsAdapter = moshi.f(
            SingleValueStat::class.java,
            kb4.a,
            "spotifyImpressions",
        )
        this.streamsChartAdapter = moshi.f(
            LineChart::class.java,
            kb4.a,
            "streamsChart",
        )
        this.topEpisodesChartAdapter = moshi.f(
            BarChart::class.java,
            kb4.a,
            "topEpisodesChart",
        )
        this.spotifyPerformanceAdapter = moshi.f(
            SpotifyPerformance::class.java,
            kb4.a,
            "spotifyPerformance",
        )
        this.upsellEligibilityAdapter = moshi.f(
            UpsellEligibility::class.java,
            kb4.a,
            "upsellEligibility",
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(AnalyticsOverviewResponseV2.AnalyticsOverviewResponseDataV2)"

    /**
     * Looked up by reflection only on the first read that lacks an optional key. It is volatile
     * and has no lock, so two threads may both look it up and store equivalent results.
     */
    @Volatile
    private var constructorCache: Constructor<AnalyticsOverviewResponseV2.AnalyticsOverviewResponseDataV2>? = null

    override fun d(reader: ai7): AnalyticsOverviewResponseV2.AnalyticsOverviewResponseDataV2? {
        reader.b()
        // All bits start set. Each optional key that is read clears bit n, where n is that
        // property's constructor position. Bits still set at the end tell the defaults constructor
        // which parameters take their defaults. Bit 0, for latestEpisode, is never cleared.
        var seenBitMask: Int = -1
        var latestEpisode: LatestEpisode? = null
        var spotifyImpressions: SingleValueStat? = null
        var allTimeStreamsStat: SingleValueStat? = null
        var streamsPerEpisodeStat: SingleValueStat? = null
        var audienceSizeStat: SingleValueStat? = null
        var streamsChart: LineChart? = null
        var topEpisodesChart: BarChart? = null
        var spotifyPerformance: SpotifyPerformance? = null
        var spotifyFollowersStat: SingleValueStat? = null
        var totalPlaysStat: SingleValueStat? = null
        var streamsStat: SingleValueStat? = null
        var consumptionHoursStat: SingleValueStat? = null
        var spotifyAudienceSizeStat: SingleValueStat? = null
        var upsellEligibility: UpsellEligibility? = null
        while (reader.hasNext()) {
            when (reader.A0(this.options)) {
                -1 -> {
                    // Keys not listed in options arrive as -1 and are passed over without storing
                    // anything.
                    reader.E0()
                    reader.q()
                }
                // A value that reads as null fails right away, reporting both the property and
                // JSON names. A key that never appears is caught after the loop instead.
                0 -> latestEpisode = this.latestEpisodeAdapter.d(reader)
                    ?: throw f5e.w(
                        "latestEpisode",
                        "latest_episode",
                        reader,
                    )
                1 -> {
                    // Whatever the adapter returns, null included, is kept and clears the bit. An
                    // explicit JSON value therefore replaces the default rather than falling back
                    // to it.
                    spotifyImpressions = this.spotifyImpressionsAdapter.d(reader)
                    seenBitMask = seenBitMask and 0x00000002.inv()
                }
                2 -> {
                    allTimeStreamsStat = this.spotifyImpressionsAdapter.d(reader)
                    seenBitMask = seenBitMask and 0x00000004.inv()
                }
                3 -> {
                    streamsPerEpisodeStat = this.spotifyImpressionsAdapter.d(reader)
                    seenBitMask = seenBitMask and 0x00000008.inv()
                }
                4 -> {
                    audienceSizeStat = this.spotifyImpressionsAdapter.d(reader)
                    seenBitMask = seenBitMask and 0x00000010.inv()
                }
                5 -> {
                    streamsChart = this.streamsChartAdapter.d(reader)
                    seenBitMask = seenBitMask and 0x00000020.inv()
                }
                6 -> {
                    topEpisodesChart = this.topEpisodesChartAdapter.d(reader)
                    seenBitMask = seenBitMask and 0x00000040.inv()
                }
                7 -> {
                    spotifyPerformance = this.spotifyPerformanceAdapter.d(reader)
                    seenBitMask = seenBitMask and 0x00000080.inv()
                }
                8 -> {
                    spotifyFollowersStat = this.spotifyImpressionsAdapter.d(reader)
                    seenBitMask = seenBitMask and 0x00000100.inv()
                }
                9 -> {
                    totalPlaysStat = this.spotifyImpressionsAdapter.d(reader)
                    seenBitMask = seenBitMask and 0x00000200.inv()
                }
                10 -> {
                    streamsStat = this.spotifyImpressionsAdapter.d(reader)
                    seenBitMask = seenBitMask and 0x00000400.inv()
                }
                11 -> {
                    consumptionHoursStat = this.spotifyImpressionsAdapter.d(reader)
                    seenBitMask = seenBitMask and 0x00000800.inv()
                }
                12 -> {
                    spotifyAudienceSizeStat = this.spotifyImpressionsAdapter.d(reader)
                    seenBitMask = seenBitMask and 0x00001000.inv()
                }
                13 -> {
                    upsellEligibility = this.upsellEligibilityAdapter.d(reader)
                    seenBitMask = seenBitMask and 0x00002000.inv()
                }
            }
        }

        reader.t()

        // Every defaulted property was present, so the primary constructor can be used directly.
        if (seenBitMask == 0xFFFFC001.toInt()) {
            // Reached only when the mask is 0xFFFFC001, meaning bits 1 to 13 are cleared and bit 0
            // is untouched. latestEpisode is still null-checked because no bit records whether it
            // was seen.
            return AnalyticsOverviewResponseV2.AnalyticsOverviewResponseDataV2(
                latestEpisode = latestEpisode ?: throw f5e.o(
                    "latestEpisode",
                    "latest_episode",
                    reader,
                ),
                spotifyImpressions = spotifyImpressions,
                allTimeStreamsStat = allTimeStreamsStat,
                streamsPerEpisodeStat = streamsPerEpisodeStat,
                audienceSizeStat = audienceSizeStat,
                streamsChart = streamsChart,
                topEpisodesChart = topEpisodesChart,
                spotifyPerformance = spotifyPerformance,
                spotifyFollowersStat = spotifyFollowersStat,
                totalPlaysStat = totalPlaysStat,
                streamsStat = streamsStat,
                consumptionHoursStat = consumptionHoursStat,
                spotifyAudienceSizeStat = spotifyAudienceSizeStat,
                upsellEligibility = upsellEligibility,
            )
        }

        // Missing properties fall back to their defaults through the synthetic defaults constructor.
        val localConstructor: Constructor<AnalyticsOverviewResponseV2.AnalyticsOverviewResponseDataV2> =
            this.constructorCache ?: AnalyticsOverviewResponseV2.AnalyticsOverviewResponseDataV2::class.java.getDeclaredConstructor(
                LatestEpisode::class.java,
                SingleValueStat::class.java,
                SingleValueStat::class.java,
                SingleValueStat::class.java,
                SingleValueStat::class.java,
                LineChart::class.java,
                BarChart::class.java,
                SpotifyPerformance::class.java,
                SingleValueStat::class.java,
                SingleValueStat::class.java,
                SingleValueStat::class.java,
                SingleValueStat::class.java,
                SingleValueStat::class.java,
                UpsellEligibility::class.java,
                Int::class.javaPrimitiveType,
                f5e.c,
            ).also { this.constructorCache = it }

        // Example: every key except upsell_eligibility gives 0xFFFFE001. Of bits 1 to 13 only bit
        // 13 stays set, so only upsellEligibility takes its default. The mask and the trailing
        // null fill the constructor's Int and last parameters.
        return localConstructor.newInstance(
            latestEpisode ?: throw f5e.o(
                "latestEpisode",
                "latest_episode",
                reader,
            ),
            spotifyImpressions,
            allTimeStreamsStat,
            streamsPerEpisodeStat,
            audienceSizeStat,
            streamsChart,
            topEpisodesChart,
            spotifyPerformance,
            spotifyFollowersStat,
            totalPlaysStat,
            streamsStat,
            consumptionHoursStat,
            spotifyAudienceSizeStat,
            upsellEligibility,
            seenBitMask,
            null
        )
    }

    /**
     * Writes all fourteen keys in the same order as options, null properties included. A null
     * top-level value throws instead of producing JSON null.
     */
    override fun k(
        writer: ki7,
        value: AnalyticsOverviewResponseV2.AnalyticsOverviewResponseDataV2?,
    ) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.i()
        writer.R("latest_episode")
        this.latestEpisodeAdapter.k(writer, value.latestEpisode)
        writer.R("spotify_impressions")
        this.spotifyImpressionsAdapter.k(writer, value.spotifyImpressions)
        writer.R("all_time_streams_and_downloads")
        this.spotifyImpressionsAdapter.k(writer, value.allTimeStreamsStat)
        writer.R("average_streams_and_downloads_per_episode")
        this.spotifyImpressionsAdapter.k(writer, value.streamsPerEpisodeStat)
        writer.R("audience_size")
        this.spotifyImpressionsAdapter.k(writer, value.audienceSizeStat)
        writer.R("streams_and_downloads")
        this.streamsChartAdapter.k(writer, value.streamsChart)
        writer.R("top_episodes")
        this.topEpisodesChartAdapter.k(writer, value.topEpisodesChart)
        writer.R("spotify_performance")
        this.spotifyPerformanceAdapter.k(writer, value.spotifyPerformance)
        writer.R("spotify_followers")
        this.spotifyImpressionsAdapter.k(writer, value.spotifyFollowersStat)
        writer.R("total_plays")
        this.spotifyImpressionsAdapter.k(writer, value.totalPlaysStat)
        writer.R("streams")
        this.spotifyImpressionsAdapter.k(writer, value.streamsStat)
        writer.R("total_consumption_hours")
        this.spotifyImpressionsAdapter.k(writer, value.consumptionHoursStat)
        writer.R("total_audience_size")
        this.spotifyImpressionsAdapter.k(writer, value.spotifyAudienceSizeStat)
        writer.R("upsell_eligibility")
        this.upsellEligibilityAdapter.k(writer, value.upsellEligibility)
        writer.F()
    }
}
