/*
 * Converts the V2 overview data object to and from JSON with Moshi, mapping each snake_case key to
 * one constructor property. The init block builds a name table and one delegate adapter per
 * property type. fromJson walks the object and sends each known key, by its index in that table,
 * to its delegate. A bitmask records which of the thirteen optional keys were read. If all of them
 * were seen, the primary constructor is called; otherwise a cached reflected constructor takes the
 * mask and fills the unseen properties with their defaults. toJson writes every key back in table
 * order.
 */
package com.spotify.s4p.analytics.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class AnalyticsOverviewResponseV2_AnalyticsOverviewResponseDataV2JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnalyticsOverviewResponseV2.AnalyticsOverviewResponseDataV2>() {

    /**
     * Key order here fixes the index selectName returns and the mask bit each index clears.
     * Reordering or inserting a name means renumbering the when branches and the bit constants
     * together.
     */
    private val options: JsonReader.Options
    /**
     * Typed non-null because latest_episode is the one key fromJson treats as required; a JSON
     * null for it raises unexpectedNull instead of being stored.
     */
    private val latestEpisodeAdapter: JsonAdapter<LatestEpisode>
    // Shared by every SingleValueStat property.
    private val spotifyImpressionsAdapter: JsonAdapter<SingleValueStat?>
    /**
     * The two chart results are stored without a null check, so a JSON null yields a null chart
     * rather than an error.
     */
    private val streamsChartAdapter: JsonAdapter<LineChart>
    private val topEpisodesChartAdapter: JsonAdapter<BarChart>
    private val spotifyPerformanceAdapter: JsonAdapter<SpotifyPerformance?>
    private val upsellEligibilityAdapter: JsonAdapter<UpsellEligibility?>

    /**
     * Each delegate is resolved from moshi once per adapter instance, not on every read.
     */
    init {
        this.options = JsonReader.Options.of(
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
        this.latestEpisodeAdapter = moshi.adapter(
            LatestEpisode::class.java,
            emptySet(),
            "latestEpisode",
        )
        // Requested under the spotifyImpressions name, but fromJson and toJson reuse it for nine
        // keys.
        this.spotifyImpressionsAdapter = moshi.adapter(
            SingleValueStat::class.java,
            emptySet(),
            "spotifyImpressions",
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
        this.upsellEligibilityAdapter = moshi.adapter(
            UpsellEligibility::class.java,
            emptySet(),
            "upsellEligibility",
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(AnalyticsOverviewResponseV2.AnalyticsOverviewResponseDataV2)"

    @Volatile
    private var constructorCache: Constructor<AnalyticsOverviewResponseV2.AnalyticsOverviewResponseDataV2>? = null

    /**
     * beginObject requires the reader to be at an object. A duplicated key overwrites the earlier
     * value and clears the same bit again.
     */
    override fun fromJson(reader: JsonReader): AnalyticsOverviewResponseV2.AnalyticsOverviewResponseDataV2? {
        reader.beginObject()
        // Starts with all 32 bits set, and a set bit means not seen. Bits 1 to 13 match option
        // indices 1 to 13; bit 0 and bits 14 to 31 are never cleared. The final mask is handed to
        // the defaults constructor, where a set bit selects that property's default.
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
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so the name and then its
                    // whole value, nested objects or arrays included, are skipped to reach the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present but null latest_episode fails here at once with the reader path. An
                // absent one is caught only after the loop, by missingProperty, since no mask bit
                // tracks it.
                0 -> latestEpisode = this.latestEpisodeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "latestEpisode",
                        "latest_episode",
                        reader,
                    )
                1 -> {
                    // A JSON null is stored as null and still clears the bit, so an explicit null
                    // overrides the property default instead of falling back to it.
                    spotifyImpressions = this.spotifyImpressionsAdapter.fromJson(reader)
                    seenBitMask = seenBitMask and 0x00000002.inv()
                }
                2 -> {
                    allTimeStreamsStat = this.spotifyImpressionsAdapter.fromJson(reader)
                    seenBitMask = seenBitMask and 0x00000004.inv()
                }
                3 -> {
                    streamsPerEpisodeStat = this.spotifyImpressionsAdapter.fromJson(reader)
                    seenBitMask = seenBitMask and 0x00000008.inv()
                }
                4 -> {
                    audienceSizeStat = this.spotifyImpressionsAdapter.fromJson(reader)
                    seenBitMask = seenBitMask and 0x00000010.inv()
                }
                5 -> {
                    streamsChart = this.streamsChartAdapter.fromJson(reader)
                    seenBitMask = seenBitMask and 0x00000020.inv()
                }
                6 -> {
                    topEpisodesChart = this.topEpisodesChartAdapter.fromJson(reader)
                    seenBitMask = seenBitMask and 0x00000040.inv()
                }
                7 -> {
                    spotifyPerformance = this.spotifyPerformanceAdapter.fromJson(reader)
                    seenBitMask = seenBitMask and 0x00000080.inv()
                }
                8 -> {
                    spotifyFollowersStat = this.spotifyImpressionsAdapter.fromJson(reader)
                    seenBitMask = seenBitMask and 0x00000100.inv()
                }
                9 -> {
                    totalPlaysStat = this.spotifyImpressionsAdapter.fromJson(reader)
                    seenBitMask = seenBitMask and 0x00000200.inv()
                }
                10 -> {
                    streamsStat = this.spotifyImpressionsAdapter.fromJson(reader)
                    seenBitMask = seenBitMask and 0x00000400.inv()
                }
                11 -> {
                    consumptionHoursStat = this.spotifyImpressionsAdapter.fromJson(reader)
                    seenBitMask = seenBitMask and 0x00000800.inv()
                }
                12 -> {
                    spotifyAudienceSizeStat = this.spotifyImpressionsAdapter.fromJson(reader)
                    seenBitMask = seenBitMask and 0x00001000.inv()
                }
                13 -> {
                    upsellEligibility = this.upsellEligibilityAdapter.fromJson(reader)
                    seenBitMask = seenBitMask and 0x00002000.inv()
                }
            }
        }

        // Consumes the closing brace, leaving the reader just past this object for any enclosing
        // adapter.
        reader.endObject()

        // Every defaulted property was present, so the primary constructor can be used directly.
        if (seenBitMask == 0xFFFFC001.toInt()) {
            // Example: all fourteen keys present clears bits 1 to 13, so -1 becomes the inverse of
            // 0x3FFE, which is 0xFFFFC001, and this path runs. latestEpisode still needs its own
            // null check, because the mask says nothing about it.
            return AnalyticsOverviewResponseV2.AnalyticsOverviewResponseDataV2(
                latestEpisode = latestEpisode ?: throw Util.missingProperty(
                    "latestEpisode",
                    "latest_episode",
                    reader,
                ),
                spotifyImpressions = spotifyImpressions,
                allTimeStreamsStat = allTimeStreamsStat,
                streamsEpisodeStat = streamsPerEpisodeStat,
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
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorCache = it }

        // Example: a body with only latest_episode and spotify_impressions leaves 0xFFFFFFFD. Bits
        // 2 to 13 stay set, so the constructor supplies defaults for those twelve properties,
        // while spotifyImpressions keeps the value read. Arguments follow the type list given to
        // getDeclaredConstructor, and the trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot.
        return localConstructor.newInstance(
            latestEpisode ?: throw Util.missingProperty(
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
     * Emits all fourteen keys in options order, optional ones included, using the same delegate
     * that reads each key. A null top-level value is refused, so callers that need null support
     * must wrap the adapter with nullSafe().
     */
    override fun toJson(
        writer: JsonWriter,
        value: AnalyticsOverviewResponseV2.AnalyticsOverviewResponseDataV2?,
    ) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("latest_episode")
        this.latestEpisodeAdapter.toJson(writer, value.latestEpisode)
        writer.name("spotify_impressions")
        this.spotifyImpressionsAdapter.toJson(writer, value.spotifyImpressions)
        writer.name("all_time_streams_and_downloads")
        this.spotifyImpressionsAdapter.toJson(writer, value.allTimeStreamsStat)
        writer.name("average_streams_and_downloads_per_episode")
        this.spotifyImpressionsAdapter.toJson(writer, value.streamsEpisodeStat)
        writer.name("audience_size")
        this.spotifyImpressionsAdapter.toJson(writer, value.audienceSizeStat)
        writer.name("streams_and_downloads")
        this.streamsChartAdapter.toJson(writer, value.streamsChart)
        writer.name("top_episodes")
        this.topEpisodesChartAdapter.toJson(writer, value.topEpisodesChart)
        writer.name("spotify_performance")
        this.spotifyPerformanceAdapter.toJson(writer, value.spotifyPerformance)
        writer.name("spotify_followers")
        this.spotifyImpressionsAdapter.toJson(writer, value.spotifyFollowersStat)
        writer.name("total_plays")
        this.spotifyImpressionsAdapter.toJson(writer, value.totalPlaysStat)
        writer.name("streams")
        this.spotifyImpressionsAdapter.toJson(writer, value.streamsStat)
        writer.name("total_consumption_hours")
        this.spotifyImpressionsAdapter.toJson(writer, value.consumptionHoursStat)
        writer.name("total_audience_size")
        this.spotifyImpressionsAdapter.toJson(writer, value.spotifyAudienceSizeStat)
        writer.name("upsell_eligibility")
        this.upsellEligibilityAdapter.toJson(writer, value.upsellEligibility)
        // Balances beginObject; the writer stays open for the caller.
        writer.endObject()
    }
}
