package com.spotify.s4p.analytics.model

import java.lang.reflect.Constructor
import p.ai7
import p.f5e
import p.fh7
import p.fy8
import p.kb4
import p.ki7

/**
 * Reads and writes the older overview data object. Six properties are required: latest_episode,
 * the three stats at indexes 2 to 4, streams_and_downloads and top_episodes. Only
 * spotify_impressions, spotify_followers and spotify_performance have defaults. Unlike V2,
 * spotify_followers sits at index 5, ahead of the charts.
 */
class AnalyticsOverviewResponse_AnalyticsOverviewResponseDataJsonAdapter(
    moshi: fy8,
) : fh7<AnalyticsOverviewResponse.AnalyticsOverviewResponseData>() {

    private val options: ai7.a
    private val latestEpisodeAdapter: fh7<LatestEpisode>
    // Used for the optional SingleValueStat properties.
    private val spotifyImpressionsAdapter: fh7<SingleValueStat?>
    // Used for the required SingleValueStat properties.
    private val allTimeStreamsStatAdapter: fh7<SingleValueStat?>
    private val streamsChartAdapter: fh7<LineChart>
    private val topEpisodesChartAdapter: fh7<BarChart>
    private val spotifyPerformanceAdapter: fh7<SpotifyPerformance?>

    init {
        this.options = ai7.a.a(
            "latest_episode",
            "spotify_impressions",
            "all_time_streams_and_downloads",
            "average_streams_and_downloads_per_episode",
            "audience_size",
            "spotify_followers",
            "streams_and_downloads",
            "top_episodes",
            "spotify_performance",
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
        this.allTimeStreamsStatAdapter = moshi.f(
            SingleValueStat::class.java,
            kb4.a,
            "allTimeStreamsStat",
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
    }

    override fun toString(): String = "GeneratedJsonAdapter(AnalyticsOverviewResponse.AnalyticsOverviewResponseData)"

    /**
     * Filled only on the first read that lacks an optional key. Concurrent first reads may each
     * look it up and store equivalent constructors.
     */
    @Volatile
    private var constructorCache: Constructor<AnalyticsOverviewResponse.AnalyticsOverviewResponseData>? = null

    override fun d(reader: ai7): AnalyticsOverviewResponse.AnalyticsOverviewResponseData? {
        reader.b()
        // Only bits 1, 5 and 8 are ever cleared, one for each defaulted property. Required
        // properties get no bit and are null-checked instead.
        var seenBitMask: Int = -1
        var latestEpisode: LatestEpisode? = null
        var spotifyImpressions: SingleValueStat? = null
        var allTimeStreamsStat: SingleValueStat? = null
        var streamsPerEpisodeStat: SingleValueStat? = null
        var audienceSizeStat: SingleValueStat? = null
        var spotifyFollowersStat: SingleValueStat? = null
        var streamsChart: LineChart? = null
        var topEpisodesChart: BarChart? = null
        var spotifyPerformance: SpotifyPerformance? = null
        while (reader.hasNext()) {
            when (reader.A0(this.options)) {
                -1 -> {
                    reader.E0()
                    // Keys not listed in options arrive as -1 and are skipped without storing
                    // anything.
                    reader.q()
                }
                0 -> latestEpisode = this.latestEpisodeAdapter.d(reader)
                    ?: throw f5e.w(
                        "latestEpisode",
                        "latest_episode",
                        reader,
                    )
                1 -> {
                    spotifyImpressions = this.spotifyImpressionsAdapter.d(reader)
                    seenBitMask = seenBitMask and 0x00000002.inv()
                }
                // The required stats share one adapter but are checked here under their own names,
                // so an error identifies which key held null. A missing key fails after the loop.
                2 -> allTimeStreamsStat = this.allTimeStreamsStatAdapter.d(reader)
                    ?: throw f5e.w(
                        "allTimeStreamsStat",
                        "all_time_streams_and_downloads",
                        reader,
                    )
                3 -> streamsPerEpisodeStat = this.allTimeStreamsStatAdapter.d(
                    reader,
                )
                    ?: throw f5e.w(
                        "streamsPerEpisodeStat",
                        "average_streams_and_downloads_per_episode",
                        reader,
                    )
                4 -> audienceSizeStat = this.allTimeStreamsStatAdapter.d(reader)
                    ?: throw f5e.w(
                        "audienceSizeStat",
                        "audience_size",
                        reader,
                    )
                5 -> {
                    // Index 5 in both options and the constructor, hence bit 5 (0x20).
                    spotifyFollowersStat = this.spotifyImpressionsAdapter.d(
                        reader,
                    )
                    seenBitMask = seenBitMask and 0x00000020.inv()
                }
                6 -> streamsChart = this.streamsChartAdapter.d(reader)
                    ?: throw f5e.w(
                        "streamsChart",
                        "streams_and_downloads",
                        reader,
                    )
                7 -> topEpisodesChart = this.topEpisodesChartAdapter.d(reader)
                    ?: throw f5e.w(
                        "topEpisodesChart",
                        "top_episodes",
                        reader,
                    )
                8 -> {
                    spotifyPerformance = this.spotifyPerformanceAdapter.d(reader)
                    seenBitMask = seenBitMask and 0x00000100.inv()
                }
            }
        }

        reader.t()

        // Every defaulted property was present, so the primary constructor can be used directly.
        if (seenBitMask == 0xFFFFFEDD.toInt()) {
            // 0xFFFFFEDD has exactly bits 1, 5 and 8 cleared. Required values are still checked
            // for null here, since the mask does not show whether they were seen.
            return AnalyticsOverviewResponse.AnalyticsOverviewResponseData(
                latestEpisode = latestEpisode ?: throw f5e.o(
                    "latestEpisode",
                    "latest_episode",
                    reader,
                ),
                spotifyImpressions = spotifyImpressions,
                allTimeStreamsStat = allTimeStreamsStat ?: throw f5e.o(
                    "allTimeStreamsStat",
                    "all_time_streams_and_downloads",
                    reader,
                ),
                streamsPerEpisodeStat = streamsPerEpisodeStat ?: throw f5e.o(
                    "streamsPerEpisodeStat",
                    "average_streams_and_downloads_per_episode",
                    reader,
                ),
                audienceSizeStat = audienceSizeStat ?: throw f5e.o(
                    "audienceSizeStat",
                    "audience_size",
                    reader,
                ),
                spotifyFollowersStat = spotifyFollowersStat,
                streamsChart = streamsChart ?: throw f5e.o(
                    "streamsChart",
                    "streams_and_downloads",
                    reader,
                ),
                topEpisodesChart = topEpisodesChart ?: throw f5e.o(
                    "topEpisodesChart",
                    "top_episodes",
                    reader,
                ),
                spotifyPerformance = spotifyPerformance,
            )
        }

        // Missing properties fall back to their defaults through the synthetic defaults constructor.
        val localConstructor: Constructor<AnalyticsOverviewResponse.AnalyticsOverviewResponseData> =
            this.constructorCache ?: AnalyticsOverviewResponse.AnalyticsOverviewResponseData::class.java.getDeclaredConstructor(
                LatestEpisode::class.java,
                SingleValueStat::class.java,
                SingleValueStat::class.java,
                SingleValueStat::class.java,
                SingleValueStat::class.java,
                SingleValueStat::class.java,
                LineChart::class.java,
                BarChart::class.java,
                SpotifyPerformance::class.java,
                Int::class.javaPrimitiveType,
                f5e.c,
            ).also { this.constructorCache = it }

        // Example: all keys except spotify_followers give 0xFFFFFEFD. Bit 5 stays set, so only
        // spotifyFollowersStat takes its default. Required nulls throw on this path just as on the
        // direct one.
        return localConstructor.newInstance(
            latestEpisode ?: throw f5e.o(
                "latestEpisode",
                "latest_episode",
                reader,
            ),
            spotifyImpressions,
            allTimeStreamsStat ?: throw f5e.o(
                "allTimeStreamsStat",
                "all_time_streams_and_downloads",
                reader,
            ),
            streamsPerEpisodeStat ?: throw f5e.o(
                "streamsPerEpisodeStat",
                "average_streams_and_downloads_per_episode",
                reader,
            ),
            audienceSizeStat ?: throw f5e.o(
                "audienceSizeStat",
                "audience_size",
                reader,
            ),
            spotifyFollowersStat,
            streamsChart ?: throw f5e.o(
                "streamsChart",
                "streams_and_downloads",
                reader,
            ),
            topEpisodesChart ?: throw f5e.o(
                "topEpisodesChart",
                "top_episodes",
                reader,
            ),
            spotifyPerformance,
            seenBitMask,
            null
        )
    }

    /**
     * Writes all nine keys in options order, null optionals included. A null top-level value
     * throws.
     */
    override fun k(
        writer: ki7,
        value: AnalyticsOverviewResponse.AnalyticsOverviewResponseData?,
    ) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.i()
        writer.R("latest_episode")
        this.latestEpisodeAdapter.k(writer, value.latestEpisode)
        writer.R("spotify_impressions")
        this.spotifyImpressionsAdapter.k(writer, value.spotifyImpressions)
        writer.R("all_time_streams_and_downloads")
        this.allTimeStreamsStatAdapter.k(writer, value.allTimeStreamsStat)
        writer.R("average_streams_and_downloads_per_episode")
        this.allTimeStreamsStatAdapter.k(writer, value.streamsPerEpisodeStat)
        writer.R("audience_size")
        this.allTimeStreamsStatAdapter.k(writer, value.audienceSizeStat)
        writer.R("spotify_followers")
        this.spotifyImpressionsAdapter.k(writer, value.spotifyFollowersStat)
        writer.R("streams_and_downloads")
        this.streamsChartAdapter.k(writer, value.streamsChart)
        writer.R("top_episodes")
        this.topEpisodesChartAdapter.k(writer, value.topEpisodesChart)
        writer.R("spotify_performance")
        this.spotifyPerformanceAdapter.k(writer, value.spotifyPerformance)
        writer.F()
    }
}
