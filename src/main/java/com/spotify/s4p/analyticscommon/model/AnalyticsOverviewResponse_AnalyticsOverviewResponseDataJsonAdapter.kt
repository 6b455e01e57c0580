/*
 * Deserializes and serializes AnalyticsOverviewResponseData, the overview payload of thirteen
 * keyed stats, charts and flags. fromJson walks the object once, routes each recognised key to a
 * nested adapter by its index in options, and clears that parameter's bit in mask0. latest_episode
 * is required, so instead of a mask bit it gets a null check on read and an absence check at the
 * end. Construction uses the direct constructor when every optional key appeared, or the cached
 * reflected default-argument constructor otherwise. toJson writes all thirteen keys in options
 * order.
 */
package com.spotify.s4p.analyticscommon.model

import com.spotify.s4p.analyticscommon.model.AnalyticsOverviewResponse.AnalyticsOverviewResponseData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AnalyticsOverviewResponse_AnalyticsOverviewResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnalyticsOverviewResponseData>() {
  /**
   * The position of each name is the index selectName returns, and each index matches a when
   * branch and a constructor parameter position, so inserting a key means renumbering the branches
   * and their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "latest_episode",
      "spotify_impressions",
      "all_time_streams_and_downloads",
      "average_streams_and_downloads_per_episode",
      "streams_and_downloads",
      "top_episodes",
      "spotify_performance",
      "spotify_followers",
      "total_plays",
      "streams",
      "total_consumption_hours",
      "total_audience_size",
      "upsell_eligibility")

  private val latestEpisodeAdapter: JsonAdapter<LatestEpisode> =
      moshi.adapter(LatestEpisode::class.java, emptySet(), "latestEpisode")

  /**
   * One adapter instance is shared by the eight SingleValueStat fields rather than one per field.
   */
  private val singleValueStatAdapter: JsonAdapter<SingleValueStat> =
      moshi.adapter(SingleValueStat::class.java, emptySet(), "spotifyImpressions")

  private val lineChartAdapter: JsonAdapter<LineChart> =
      moshi.adapter(LineChart::class.java, emptySet(), "streamsChart")

  private val barChartAdapter: JsonAdapter<BarChart> =
      moshi.adapter(BarChart::class.java, emptySet(), "topEpisodesChart")

  private val performanceAdapter: JsonAdapter<SpotifyPerformance> =
      moshi.adapter(SpotifyPerformance::class.java, emptySet(), "spotifyPerformance")

  private val upsellEligibilityAdapter: JsonAdapter<UpsellEligibility> =
      moshi.adapter(UpsellEligibility::class.java, emptySet(), "upsellEligibility")

  /**
   * Filled by the first fromJson call that needs the default-argument constructor, then reused.
   */
  @Volatile
  private var cachedConstructor: Constructor<AnalyticsOverviewResponseData>? = null

  /**
   * The number passed alongside the label is its length, 77 characters.
   */
  override fun toString(): String = Strings2.build(77,
      "GeneratedJsonAdapter(AnalyticsOverviewResponse.AnalyticsOverviewResponseData)")

  override fun fromJson(reader: JsonReader): AnalyticsOverviewResponseData {
    var result: AnalyticsOverviewResponseData
    reader.beginObject()
    var latestEpisode: LatestEpisode? = null
    // Bit i corresponds to constructor parameter i; all bits start set, and a bit still set at
    // construction tells the default-argument constructor to use that parameter's default.
    var mask0 = -1
    var spotifyImpressions: SingleValueStat? = null
    var allTimeStreamsStat: SingleValueStat? = null
    var streamsEpisodeStat: SingleValueStat? = null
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
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for latest_episode fails here with the property and key names;
          // latestEpisode has no default, so no mask bit is cleared for it.
          latestEpisode = latestEpisodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latestEpisode",
              "latest_episode", reader)
        }
        1 -> {
          spotifyImpressions = singleValueStatAdapter.fromJson(reader)
          // Bit 1, not bit 0, because parameter 0 is latestEpisode; each later branch clears the
          // bit equal to its index, up to bit 12 for upsell_eligibility.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          allTimeStreamsStat = singleValueStatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          streamsEpisodeStat = singleValueStatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          streamsChart = lineChartAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          topEpisodesChart = barChartAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          spotifyPerformance = performanceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          spotifyFollowersStat = singleValueStatAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          totalPlaysStat = singleValueStatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          streamsStat = singleValueStatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          consumptionHoursStat = singleValueStatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          spotifyAudienceSizeStat = singleValueStatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          upsellEligibility = upsellEligibilityAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // Keys outside options, such as a misspelled name, are skipped together with their whole
          // value, nested objects included.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe001 has bits 1 through 12 cleared and bit 0 set, since latestEpisode never clears its
    // bit. Example: a body lacking only top_episodes leaves bit 5 set, giving mask0 = 0xffffe021,
    // so the else branch runs.
    if (mask0 == 0xffffe001.toInt()) {
      // Every defaulted parameter was present, so the primary constructor is called directly.
      result = AnalyticsOverviewResponseData(
          latestEpisode = latestEpisode
              ?: throw Util.missingProperty("latestEpisode", "latest_episode", reader),
          spotifyImpressions = spotifyImpressions,
          allTimeStreamsStat = allTimeStreamsStat,
          streamsEpisodeStat = streamsEpisodeStat,
          streamsChart = streamsChart,
          topEpisodesChart = topEpisodesChart,
          spotifyPerformance = spotifyPerformance,
          spotifyFollowersStat = spotifyFollowersStat,
          totalPlaysStat = totalPlaysStat,
          streamsStat = streamsStat,
          consumptionHoursStat = consumptionHoursStat,
          spotifyAudienceSizeStat = spotifyAudienceSizeStat,
          upsellEligibility = upsellEligibility)
    } else {
      // The parameter list must match the data class's thirteen parameters in declaration order,
      // followed by the Int mask and the marker type; reordering or adding a property without
      // updating this list makes getDeclaredConstructor throw NoSuchMethodException.
      val localConstructor: Constructor<AnalyticsOverviewResponseData> =
          this.cachedConstructor ?:
              AnalyticsOverviewResponseData::class.java.getDeclaredConstructor(
          LatestEpisode::class.java,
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
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // A missing latest_episode is reported here before any instance is made; the trailing null
      // is the marker argument, and each bit still set in mask0 makes that field fall back to its
      // default of null.
      result = localConstructor.newInstance(
          latestEpisode ?: throw Util.missingProperty("latestEpisode", "latest_episode", reader),
          spotifyImpressions,
          allTimeStreamsStat,
          streamsEpisodeStat,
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
          null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: AnalyticsOverviewResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, in the same order as options, and null optional fields
    // are handed to their nested adapters rather than left out here.
    writer.beginObject()
    writer.name("latest_episode")
    latestEpisodeAdapter.toJson(writer, value_.latestEpisode)
    writer.name("spotify_impressions")
    singleValueStatAdapter.toJson(writer, value_.spotifyImpressions)
    writer.name("all_time_streams_and_downloads")
    singleValueStatAdapter.toJson(writer, value_.allTimeStreamsStat)
    writer.name("average_streams_and_downloads_per_episode")
    singleValueStatAdapter.toJson(writer, value_.streamsEpisodeStat)
    writer.name("streams_and_downloads")
    lineChartAdapter.toJson(writer, value_.streamsChart)
    writer.name("top_episodes")
    barChartAdapter.toJson(writer, value_.topEpisodesChart)
    writer.name("spotify_performance")
    performanceAdapter.toJson(writer, value_.spotifyPerformance)
    writer.name("spotify_followers")
    singleValueStatAdapter.toJson(writer, value_.spotifyFollowersStat)
    writer.name("total_plays")
    singleValueStatAdapter.toJson(writer, value_.totalPlaysStat)
    writer.name("streams")
    singleValueStatAdapter.toJson(writer, value_.streamsStat)
    writer.name("total_consumption_hours")
    singleValueStatAdapter.toJson(writer, value_.consumptionHoursStat)
    writer.name("total_audience_size")
    singleValueStatAdapter.toJson(writer, value_.spotifyAudienceSizeStat)
    writer.name("upsell_eligibility")
    upsellEligibilityAdapter.toJson(writer, value_.upsellEligibility)
    writer.endObject()
  }
}
