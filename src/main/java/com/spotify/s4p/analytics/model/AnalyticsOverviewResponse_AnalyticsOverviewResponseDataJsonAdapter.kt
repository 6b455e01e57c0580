/*
 * Converts the overview data object to and from JSON with Moshi. fromJson matches each key against
 * a nine-name table and hands the value to a delegate adapter. An optional key is then tracked in
 * a bitmask, while a required key has any JSON null rejected. After the object closes, each
 * required value is checked for presence. The object is built with the primary constructor when
 * all three optional keys were seen, or else with a cached reflected constructor that fills the
 * unseen ones with defaults. toJson writes all nine keys back in table order.
 */
package com.spotify.s4p.analytics.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class AnalyticsOverviewResponse_AnalyticsOverviewResponseDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnalyticsOverviewResponse.AnalyticsOverviewResponseData>() {

    /**
     * Indices here drive both the when branches and the mask bits: spotify_followers is index 5
     * and clears 0x20, and spotify_performance is index 8 and clears 0x100. Moving a name shifts
     * every later index.
     */
    private val options: JsonReader.Options
    private val latestEpisodeAdapter: JsonAdapter<LatestEpisode>
    // Used for the optional SingleValueStat properties.
    private val spotifyImpressionsAdapter: JsonAdapter<SingleValueStat?>
    // Used for the required SingleValueStat properties.
    private val allTimeStreamsStatAdapter: JsonAdapter<SingleValueStat?>
    private val streamsChartAdapter: JsonAdapter<LineChart>
    private val topEpisodesChartAdapter: JsonAdapter<BarChart>
    private val spotifyPerformanceAdapter: JsonAdapter<SpotifyPerformance?>

    init {
        this.options = JsonReader.Options.of(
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
        // All six delegates are resolved once in this block and reused for every read and write.
        this.latestEpisodeAdapter = moshi.adapter(
            LatestEpisode::class.java,
            emptySet(),
            "latestEpisode",
        )
        this.spotifyImpressionsAdapter = moshi.adapter(
            SingleValueStat::class.java,
            emptySet(),
            "spotifyImpressions",
        )
        this.allTimeStreamsStatAdapter = moshi.adapter(
            SingleValueStat::class.java,
            emptySet(),
            "allTimeStreamsStat",
        )
        this.streamsChartAdapter = moshi.adapter(
            LineChart::class.java,
            emptySet(),
            "streamsChart",
        )
        this.topEpisodesChartAdapter = moshi.adapter(
            BarChart::class.java,
            emptySet(),
            "topEpisodesChart",
        )
        this.spotifyPerformanceAdapter = moshi.adapter(
            SpotifyPerformance::class.java,
            emptySet(),
            "spotifyPerformance",
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(AnalyticsOverviewResponse.AnalyticsOverviewResponseData)"

    @Volatile
    private var constructorCache: Constructor<AnalyticsOverviewResponse.AnalyticsOverviewResponseData>? = null

    /**
     * beginObject requires the reader to be at an object. A repeated key overwrites its earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): AnalyticsOverviewResponse.AnalyticsOverviewResponseData? {
        reader.beginObject()
        // Only bits 1, 5 and 8, for spotify_impressions, spotify_followers and
        // spotify_performance, are ever cleared. Required keys are not tracked by the mask; they
        // rely on null tests of their locals.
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
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unmatched name is not consumed by selectName, so the name and its whole
                    // value are skipped before the loop reads the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // For a required key, an explicit JSON null throws unexpectedNull right here with
                // the reader path. An absent key surfaces only after the loop, as missingProperty.
                0 -> latestEpisode = this.latestEpisodeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "latestEpisode",
                        "latest_episode",
                        reader,
                    )
                1 -> {
                    // A JSON null clears the bit like any other value, so it overrides the default
                    // rather than falling back to it.
                    spotifyImpressions = this.spotifyImpressionsAdapter.fromJson(reader)
                    seenBitMask = seenBitMask and 0x00000002.inv()
                }
                // Reads through the adapter kept for required stats, with the null check applied
                // here; indices 3 and 4 follow the same pattern.
                2 -> allTimeStreamsStat = this.allTimeStreamsStatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "allTimeStreamsStat",
                        "all_time_streams_and_downloads",
                        reader,
                    )
                3 -> streamsPerEpisodeStat = this.allTimeStreamsStatAdapter.fromJson(
                    reader,
                )
                    ?: throw Util.unexpectedNull(
                        "streamsPerEpisodeStat",
                        "average_streams_and_downloads_per_episode",
                        reader,
                    )
                4 -> audienceSizeStat = this.allTimeStreamsStatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "audienceSizeStat",
                        "audience_size",
                        reader,
                    )
                5 -> {
                    spotifyFollowersStat = this.spotifyImpressionsAdapter.fromJson(
                        reader,
                    )
                    seenBitMask = seenBitMask and 0x00000020.inv()
                }
                // Both chart keys are required, so a null from either delegate is rejected the
                // same way.
                6 -> streamsChart = this.streamsChartAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "streamsChart",
                        "streams_and_downloads",
                        reader,
                    )
                7 -> topEpisodesChart = this.topEpisodesChartAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "topEpisodesChart",
                        "top_episodes",
                        reader,
                    )
                8 -> {
                    spotifyPerformance = this.spotifyPerformanceAdapter.fromJson(reader)
                    seenBitMask = seenBitMask and 0x00000100.inv()
                }
            }
        }

        // Must run before any constructor call, so that the reader sits past the closing brace
        // even when a missingProperty error follows.
        reader.endObject()

        // Every defaulted property was present, so the primary constructor can be used directly.
        if (seenBitMask == 0xFFFFFEDD.toInt()) {
            // Example: all nine keys present clears 0x2, 0x20 and 0x100, so -1 becomes 0xFFFFFEDD
            // and this path runs. The mask ignores required keys, so a body missing only
            // audience_size still reaches here and throws missingProperty.
            return AnalyticsOverviewResponse.AnalyticsOverviewResponseData(
                latestEpisode = latestEpisode ?: throw Util.missingProperty(
                    "latestEpisode",
                    "latest_episode",
                    reader,
                ),
                spotifyImpressions = spotifyImpressions,
                allTimeStreamsStat = allTimeStreamsStat ?: throw Util.missingProperty(
                    "allTimeStreamsStat",
                    "all_time_streams_and_downloads",
                    reader,
                ),
                streamsPerEpisodeStat = streamsPerEpisodeStat ?: throw Util.missingProperty(
                    "streamsPerEpisodeStat",
                    "average_streams_and_downloads_per_episode",
                    reader,
                ),
                audienceSizeStat = audienceSizeStat ?: throw Util.missingProperty(
                    "audienceSizeStat",
                    "audience_size",
                    reader,
                ),
                spotifyFollowersStat = spotifyFollowersStat,
                streamsChart = streamsChart ?: throw Util.missingProperty(
                    "streamsChart",
                    "streams_and_downloads",
                    reader,
                ),
                topEpisodesChart = topEpisodesChart ?: throw Util.missingProperty(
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
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorCache = it }

        // Example: all required keys plus spotify_followers give 0xFFFFFFDF. Bits 1 and 8 stay
        // set, so spotifyImpressions and spotifyPerformance take their defaults. A missing
        // required value throws while these arguments are evaluated, after the constructor lookup
        // but before newInstance runs. The trailing null fills the marker slot.
        return localConstructor.newInstance(
            latestEpisode ?: throw Util.missingProperty(
                "latestEpisode",
                "latest_episode",
                reader,
            ),
            spotifyImpressions,
            allTimeStreamsStat ?: throw Util.missingProperty(
                "allTimeStreamsStat",
                "all_time_streams_and_downloads",
                reader,
            ),
            streamsPerEpisodeStat ?: throw Util.missingProperty(
                "streamsPerEpisodeStat",
                "average_streams_and_downloads_per_episode",
                reader,
            ),
            audienceSizeStat ?: throw Util.missingProperty(
                "audienceSizeStat",
                "audience_size",
                reader,
            ),
            spotifyFollowersStat,
            streamsChart ?: throw Util.missingProperty(
                "streamsChart",
                "streams_and_downloads",
                reader,
            ),
            topEpisodesChart ?: throw Util.missingProperty(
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
     * Emits all nine keys in options order, each through the delegate that reads it. A null
     * top-level value is refused, so nullable use needs nullSafe().
     */
    override fun toJson(
        writer: JsonWriter,
        value: AnalyticsOverviewResponse.AnalyticsOverviewResponseData?,
    ) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("latest_episode")
        this.latestEpisodeAdapter.toJson(writer, value.latestEpisode)
        writer.name("spotify_impressions")
        this.spotifyImpressionsAdapter.toJson(writer, value.spotifyImpressions)
        writer.name("all_time_streams_and_downloads")
        this.allTimeStreamsStatAdapter.toJson(writer, value.allTimeStreamsStat)
        writer.name("average_streams_and_downloads_per_episode")
        this.allTimeStreamsStatAdapter.toJson(writer, value.streamsPerEpisodeStat)
        writer.name("audience_size")
        this.allTimeStreamsStatAdapter.toJson(writer, value.audienceSizeStat)
        writer.name("spotify_followers")
        this.spotifyImpressionsAdapter.toJson(writer, value.spotifyFollowersStat)
        writer.name("streams_and_downloads")
        this.streamsChartAdapter.toJson(writer, value.streamsChart)
        writer.name("top_episodes")
        this.topEpisodesChartAdapter.toJson(writer, value.topEpisodesChart)
        writer.name("spotify_performance")
        this.spotifyPerformanceAdapter.toJson(writer, value.spotifyPerformance)
        writer.endObject()
    }
}
