/*
 * Converts the overview payload class to and from JSON, mapping fourteen snake_case keys onto its
 * properties. fromJson walks the object once and hands each value to a per-type adapter obtained
 * from Moshi at construction, clearing one mask bit for each optional key it sees. The mask then
 * picks between two constructors: the plain one, used only when all thirteen optional keys
 * appeared, and the cached reflective default-arguments one, which fills absent fields with null.
 * latest_episode is required on both paths, and toJson writes every key in declaration order.
 */
package com.spotify.s4p.analyticscommon.model

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class AnalyticsOverviewResponseV2_AnalyticsOverviewResponseDataV2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnalyticsOverviewResponseV2.AnalyticsOverviewResponseDataV2>() {
  /**
   * Position in this list is the index selectName returns, and it matches both the when branches
   * and the mask bits; for example, streams is index 10 and bit 0x400.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latest_episode", "spotify_impressions",
      "all_time_streams_and_downloads", "average_streams_and_downloads_per_episode",
      "audience_size", "streams_and_downloads", "top_episodes", "spotify_performance",
      "spotify_followers", "total_plays", "streams", "total_consumption_hours",
      "total_audience_size", "upsell_eligibility")

  private val latestEpisodeAdapter: JsonAdapter<LatestEpisode?> =
      moshi.adapter(LatestEpisode::class.java, emptySet(), "latestEpisode")

  /**
   * One adapter serves all nine SingleValueStat properties; the name passed is that of the first
   * such property.
   */
  private val statAdapter: JsonAdapter<SingleValueStat?> = moshi.adapter(SingleValueStat::class.java,
      emptySet(), "spotifyImpressions")

  private val streamsChartAdapter: JsonAdapter<LineChart?> = moshi.adapter(LineChart::class.java,
      emptySet(), "streamsChart")

  private val topEpisodesAdapter: JsonAdapter<BarChart?> = moshi.adapter(BarChart::class.java,
      emptySet(), "topEpisodesChart")

  private val performanceAdapter: JsonAdapter<SpotifyPerformance?> =
      moshi.adapter(SpotifyPerformance::class.java, emptySet(), "spotifyPerformance")

  private val upsellEligibilityAdapter: JsonAdapter<UpsellEligibility?> =
      moshi.adapter(UpsellEligibility::class.java, emptySet(), "upsellEligibility")

  /**
   * Looked up on first use of the reflective path and then reused; Volatile publishes the stored
   * value to other threads, and a race only repeats the same lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<AnalyticsOverviewResponseV2.AnalyticsOverviewResponseDataV2>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(AnalyticsOverviewResponseV2.AnalyticsOverviewResponseDataV2)"

  /**
   * Throws on a null latest_episode value, on a missing latest_episode key and on malformed JSON;
   * a repeated key simply overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): AnalyticsOverviewResponseV2.AnalyticsOverviewResponseDataV2 {
    var latestEpisode: LatestEpisode? = null
    var spotifyImpressions: SingleValueStat? = null
    var allTimeStreamsStat: SingleValueStat? = null
    var streamsEpisodeStat: SingleValueStat? = null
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
    // Bit i stands for constructor parameter i. Bit 0 belongs to latestEpisode, which has no
    // default, so no branch clears it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          latestEpisode = latestEpisodeAdapter.fromJson(reader)
          // An explicit JSON null is rejected here, as distinct from an absent key, which is
          // reported later by missingProperty.
          if (latestEpisode == null) {
            throw Util.unexpectedNull("latestEpisode", "latest_episode", reader)
          }
        }
        1 -> {
          spotifyImpressions = statAdapter.fromJson(reader)
          // Clearing the bit marks the field as supplied even when its JSON value was null, so the
          // constructor takes that value rather than its default.
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          allTimeStreamsStat = statAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          streamsEpisodeStat = statAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          audienceSizeStat = statAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          streamsChart = streamsChartAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          topEpisodesChart = topEpisodesAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          spotifyPerformance = performanceAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          spotifyFollowersStat = statAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          totalPlaysStat = statAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          streamsStat = statAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          consumptionHoursStat = statAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          spotifyAudienceSizeStat = statAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          upsellEligibility = upsellEligibilityAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        -1 -> {
          // Keys outside the options list are dropped together with their values, so extra fields
          // do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc001 is -1 with bits 1 to 13 (0x3ffe) cleared, meaning every optional key was seen.
    // Example: a body with only latest_episode and streams leaves the mask at 0xfffffbff, so the
    // else branch runs and the other twelve fields default to null.
    if (mask0 == 0xffffc001.toInt()) {
      // All parameters with defaults are provided, so invoke the primary constructor
      return AnalyticsOverviewResponseV2.AnalyticsOverviewResponseDataV2(
            latestEpisode = latestEpisode ?: throw Util.missingProperty("latestEpisode", "latest_episode",
            reader),
            spotifyImpressions = spotifyImpressions,
            allTimeStreamsStat = allTimeStreamsStat,
            streamsEpisodeStat = streamsEpisodeStat,
            audienceSizeStat = audienceSizeStat,
            streamsChart = streamsChart,
            topEpisodesChart = topEpisodesChart,
            spotifyPerformance = spotifyPerformance,
            spotifyFollowersStat = spotifyFollowersStat,
            totalPlaysStat = totalPlaysStat,
            streamsStat = streamsStat,
            consumptionHoursStat = consumptionHoursStat,
            spotifyAudienceSizeStat = spotifyAudienceSizeStat,
            upsellEligibility = upsellEligibility
        )
    } else {
      // Reflectively invoke the synthetic defaults constructor, and consume the give mask array
      val localConstructor: Constructor<AnalyticsOverviewResponseV2.AnalyticsOverviewResponseDataV2> =
          this.cachedConstructor ?:
          AnalyticsOverviewResponseV2.AnalyticsOverviewResponseDataV2::class.java.getDeclaredConstructor(
          LatestEpisode::class.java, SingleValueStat::class.java, SingleValueStat::class.java,
          SingleValueStat::class.java, SingleValueStat::class.java, LineChart::class.java,
          BarChart::class.java, SpotifyPerformance::class.java, SingleValueStat::class.java,
          SingleValueStat::class.java, SingleValueStat::class.java, SingleValueStat::class.java,
          SingleValueStat::class.java, UpsellEligibility::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // The mask goes in as the int argument and null fills the marker parameter. latestEpisode is
      // checked again here because this path runs whenever any optional key is absent.
      return localConstructor.newInstance(
          latestEpisode ?: throw Util.missingProperty("latestEpisode", "latest_episode", reader),
          spotifyImpressions,
          allTimeStreamsStat,
          streamsEpisodeStat,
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
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing null; callers who need null output must wrap the
   * adapter with nullSafe, as the message says.
   */
  override fun toJson(writer: JsonWriter, value: AnalyticsOverviewResponseV2.AnalyticsOverviewResponseDataV2?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null fields still have their name written, and the writer's null setting decides whether
    // they appear in the output.
    writer.name("latest_episode")
    latestEpisodeAdapter.toJson(writer, value.latestEpisode)
    writer.name("spotify_impressions")
    statAdapter.toJson(writer, value.spotifyImpressions)
    writer.name("all_time_streams_and_downloads")
    statAdapter.toJson(writer, value.allTimeStreamsStat)
    writer.name("average_streams_and_downloads_per_episode")
    statAdapter.toJson(writer, value.streamsEpisodeStat)
    writer.name("audience_size")
    statAdapter.toJson(writer, value.audienceSizeStat)
    writer.name("streams_and_downloads")
    streamsChartAdapter.toJson(writer, value.streamsChart)
    writer.name("top_episodes")
    topEpisodesAdapter.toJson(writer, value.topEpisodesChart)
    writer.name("spotify_performance")
    performanceAdapter.toJson(writer, value.spotifyPerformance)
    writer.name("spotify_followers")
    statAdapter.toJson(writer, value.spotifyFollowersStat)
    writer.name("total_plays")
    statAdapter.toJson(writer, value.totalPlaysStat)
    writer.name("streams")
    statAdapter.toJson(writer, value.streamsStat)
    writer.name("total_consumption_hours")
    statAdapter.toJson(writer, value.consumptionHoursStat)
    writer.name("total_audience_size")
    statAdapter.toJson(writer, value.spotifyAudienceSizeStat)
    writer.name("upsell_eligibility")
    upsellEligibilityAdapter.toJson(writer, value.upsellEligibility)
    writer.endObject()
  }
}
