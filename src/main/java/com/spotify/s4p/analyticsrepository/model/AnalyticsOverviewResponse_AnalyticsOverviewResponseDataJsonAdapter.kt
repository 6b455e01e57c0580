/*
 * Converts the nine-key overview data object to AnalyticsOverviewResponseData and back, with one
 * delegate adapter per property type and one adapter reused where properties share a type.
 * fromJson reads keys in any order into locals and rejects explicit nulls for the six required
 * properties as it goes. After the object closes, it rejects any required property still missing.
 * Only the three optional properties touch the bit mask, which chooses between the direct
 * constructor and the cached reflective defaults constructor. toJson writes all nine keys in
 * declared order.
 */
package com.spotify.s4p.analyticsrepository.model

import com.spotify.s4p.analyticscommon.model.LatestEpisode
import com.spotify.s4p.analyticscommon.model.LineChart
import com.spotify.s4p.analyticscommon.model.SingleValueStat
import com.spotify.s4p.analyticscommon.model.SpotifyPerformance

import com.spotify.s4p.analyticsrepository.model.AnalyticsOverviewResponse.AnalyticsOverviewResponseData
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AnalyticsOverviewResponse_AnalyticsOverviewResponseDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AnalyticsOverviewResponse.AnalyticsOverviewResponseData>() {
  /**
   * 77 = 21 for the prefix + 55 for the qualified class name + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(77) {
      append("GeneratedJsonAdapter(").append("AnalyticsOverviewResponse.AnalyticsOverviewResponseData").append(')')
    }

  /**
   * The non-null return type holds because every path either builds an instance or throws.
   */
  public override fun fromJson(reader: JsonReader): AnalyticsOverviewResponseData {
    var result: AnalyticsOverviewResponseData? = null
    reader.beginObject()
    // Bit positions follow constructor parameter order, from 0 for latestEpisode to 8 for
    // spotifyPerformance. Only bits 1, 5 and 8, the optional properties, are ever cleared.
    var mask0 = -1
    var latestEpisode: LatestEpisode? = null
    var spotifyImpressions: SingleValueStat? = null
    var allTimePlays: SingleValueStat? = null
    var playsPerEpisode: SingleValueStat? = null
    var audienceSize: SingleValueStat? = null
    var spotifyFollowers: SingleValueStat? = null
    var totalPlays: LineChart? = null
    var topEpisodes: BarChart? = null
    var spotifyPerformance: SpotifyPerformance? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present key with a JSON null value fails here with unexpectedNull. An absent key
          // fails later with missingProperty.
          latestEpisode = latestEpisodeAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("latestEpisode", "latest_episode", reader)
        }
        1 -> {
          spotifyImpressions = spotifyImpressionsAdapter.fromJson(reader)
          // Clears bit 1, the position of spotifyImpressions; the bit is cleared even when the
          // value read is null.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          allTimePlays = allTimePlaysAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("allTimePlays", "all_time_plays", reader)
        }
        3 -> {
          // The non-null SingleValueStat adapter is shared by allTimePlays, playsPerEpisode and
          // audienceSize, and each case adds its own null check.
          playsPerEpisode = allTimePlaysAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("playsPerEpisode", "plays_per_episode", reader)
        }
        4 -> {
          audienceSize = allTimePlaysAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("audienceSize", "audience_size", reader)
        }
        5 -> {
          // Shares the nullable SingleValueStat adapter with spotifyImpressions and clears bit 5.
          spotifyFollowers = spotifyImpressionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          totalPlays = totalPlaysAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("totalPlays", "total_plays", reader)
        }
        7 -> {
          topEpisodes = topEpisodesAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("topEpisodes", "top_episodes", reader)
        }
        8 -> {
          spotifyPerformance = spotifyPerformanceAdapter.fromJson(reader)
          // Clears bit 8, the last constructor parameter.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Names outside options are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffedd is -1 with bits 1, 5 and 8 cleared (0x2 + 0x20 + 0x100 = 0x122), so this branch
    // runs only when all three optional keys appeared, even with null values. Required properties
    // play no part in the mask; a missing one throws missingProperty in either branch.
    result = if (mask0 == 0xfffffedd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      AnalyticsOverviewResponseData(
          latestEpisode = latestEpisode ?: throw Util.missingProperty("latestEpisode", "latest_episode", reader),
          allTimePlays = allTimePlays ?: throw Util.missingProperty("allTimePlays", "all_time_plays", reader),
          playsPerEpisode = playsPerEpisode ?: throw Util.missingProperty("playsPerEpisode", "plays_per_episode", reader),
          audienceSize = audienceSize ?: throw Util.missingProperty("audienceSize", "audience_size", reader),
          totalPlays = totalPlays ?: throw Util.missingProperty("totalPlays", "total_plays", reader),
          topEpisodes = topEpisodes ?: throw Util.missingProperty("topEpisodes", "top_episodes",
              reader),
          spotifyImpressions = spotifyImpressions,
          spotifyFollowers = spotifyFollowers,
          spotifyPerformance = spotifyPerformance
        )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor:
          Constructor<AnalyticsOverviewResponseData> = this.constructorRef ?:
              AnalyticsOverviewResponseData::class.java.getDeclaredConstructor(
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
                  Util.DEFAULT_CONSTRUCTOR_MARKER
              ).also { this.constructorRef = it }
      // Arguments must follow the declared parameter order, then the mask, then null for the
      // marker slot. For example, mask0 with bit 5 set makes the constructor substitute null for
      // spotifyFollowers. Required checks run in argument order, so the first missing one listed
      // here is the one reported.
      localConstructor.newInstance(
        latestEpisode ?: throw Util.missingProperty("latestEpisode", "latest_episode", reader),
        spotifyImpressions,
        allTimePlays ?: throw Util.missingProperty("allTimePlays", "all_time_plays", reader),
        playsPerEpisode ?: throw Util.missingProperty("playsPerEpisode", "plays_per_episode",
            reader),
        audienceSize ?: throw Util.missingProperty("audienceSize", "audience_size", reader),
        spotifyFollowers,
        totalPlays ?: throw Util.missingProperty("totalPlays", "total_plays", reader),
        topEpisodes ?: throw Util.missingProperty("topEpisodes", "top_episodes", reader),
        spotifyPerformance,
        mask0,
        null
      )
    }
    return result
  }

  /**
   * Nullable properties are still handed to their adapters after their names are written, so how
   * null values appear in the output is left to those adapters and the writer.
   */
  public override fun toJson(writer: JsonWriter, value: AnalyticsOverviewResponseData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latest_episode")
    latestEpisodeAdapter.toJson(writer, value.latestEpisode)
    writer.name("spotify_impressions")
    spotifyImpressionsAdapter.toJson(writer, value.spotifyImpressions)
    writer.name("all_time_plays")
    allTimePlaysAdapter.toJson(writer, value.allTimePlays)
    writer.name("plays_per_episode")
    allTimePlaysAdapter.toJson(writer, value.playsPerEpisode)
    writer.name("audience_size")
    allTimePlaysAdapter.toJson(writer, value.audienceSize)
    writer.name("spotify_followers")
    spotifyImpressionsAdapter.toJson(writer, value.spotifyFollowers)
    writer.name("total_plays")
    totalPlaysAdapter.toJson(writer, value.totalPlays)
    writer.name("top_episodes")
    topEpisodesAdapter.toJson(writer, value.topEpisodes)
    writer.name("spotify_performance")
    spotifyPerformanceAdapter.toJson(writer, value.spotifyPerformance)
    writer.endObject()
  }

  /**
   * The position in this list is the number selectName returns, so reordering it means reordering
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latest_episode",
      "spotify_impressions", "all_time_plays", "plays_per_episode", "audience_size",
      "spotify_followers", "total_plays", "top_episodes", "spotify_performance")

  @Volatile
  private var constructorRef:
      Constructor<AnalyticsOverviewResponseData>? = null

  private val latestEpisodeAdapter: JsonAdapter<LatestEpisode> =
      moshi.adapter<LatestEpisode>(LatestEpisode::class.java, emptySet(), "latestEpisode")

  /**
   * Typed as nullable because it serves both optional SingleValueStat properties.
   */
  private val spotifyImpressionsAdapter: JsonAdapter<SingleValueStat?> =
      moshi.adapter(SingleValueStat::class.java, emptySet(), "spotifyImpressions")

  /**
   * Also used for playsPerEpisode and audienceSize; fromJson turns a null result from it into an
   * error.
   */
  private val allTimePlaysAdapter: JsonAdapter<SingleValueStat> =
      moshi.adapter<SingleValueStat>(SingleValueStat::class.java, emptySet(), "allTimePlays")

  private val totalPlaysAdapter: JsonAdapter<LineChart> =
      moshi.adapter<LineChart>(LineChart::class.java, emptySet(), "totalPlays")

  private val topEpisodesAdapter: JsonAdapter<BarChart> =
      moshi.adapter<BarChart>(BarChart::class.java, emptySet(), "topEpisodes")

  private val spotifyPerformanceAdapter: JsonAdapter<SpotifyPerformance?> =
      moshi.adapter(SpotifyPerformance::class.java, emptySet(),
      "spotifyPerformance")
}
