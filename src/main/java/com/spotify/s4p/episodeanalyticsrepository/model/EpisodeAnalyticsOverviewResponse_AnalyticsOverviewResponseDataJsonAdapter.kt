/*
 * Converts between JSON objects and AnalyticsOverviewResponseData with Moshi, mapping seven
 * snake_case keys to constructor arguments. fromJson reads each key through a per-type delegate
 * adapter and records in a bitmask which defaulted parameters appeared. It then calls either the
 * primary constructor or a reflective constructor that fills in Kotlin defaults. toJson writes the
 * same keys back, and the only mutable state is a cached reflective constructor.
 */
package com.spotify.s4p.episodeanalyticsrepository.model

import com.spotify.s4p.analyticscommon.model.LineChart
import com.spotify.s4p.analyticscommon.model.SingleValueStat
import com.spotify.s4p.analyticscommon.model.SpotifyPerformance
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EpisodeAnalyticsOverviewResponse_AnalyticsOverviewResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeAnalyticsOverviewResponse.AnalyticsOverviewResponseData>() {
  /**
   * The option indices 0 to 6 follow this key order, and both fromJson's branches and its mask
   * bits depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("spotify_performance",
      "total_plays", "spotify_audience_retention", "viewers", "viewer_percentage", "watch_hours",
      "watch_hour_percentage")

  private val spotifyPerformanceAdapter: JsonAdapter<SpotifyPerformance?> =
      moshi.adapter<SpotifyPerformance?>(SpotifyPerformance::class.java, emptySet(),
      "spotifyPerformance")

  /**
   * One adapter serves both total_plays and spotify_audience_retention.
   */
  private val lineChartAdapter: JsonAdapter<LineChart> = moshi.adapter<LineChart>(LineChart::class.java,
      emptySet(), "totalPlays")

  private val singleValueStatAdapter: JsonAdapter<SingleValueStat?> =
      moshi.adapter<SingleValueStat?>(SingleValueStat::class.java, emptySet(), "viewers")

  /**
   * Set the first time the defaults path runs and reused afterwards; concurrent first calls may
   * each look it up.
   */
  @Volatile
  private var constructorRef:
      Constructor<EpisodeAnalyticsOverviewResponse.AnalyticsOverviewResponseData>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(EpisodeAnalyticsOverviewResponse.AnalyticsOverviewResponseData)"

  override fun fromJson(reader: JsonReader): EpisodeAnalyticsOverviewResponse.AnalyticsOverviewResponseData {
    var spotifyPerformance: SpotifyPerformance? = null
    var totalPlays: LineChart? = null
    var retention: LineChart? = null
    var viewers: SingleValueStat? = null
    var viewerPercentage: SingleValueStat? = null
    var watchHours: SingleValueStat? = null
    var watchHourPercentage: SingleValueStat? = null
    // Bit i stands for constructor parameter i, and a set bit means use the default; reading a key
    // clears its bit. Bits 1 and 2 are never cleared because totalPlays and retention have no
    // defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and selectName returns -1 for names not in
      // options.
      when (reader.selectName(options)) {
        0 -> {
          spotifyPerformance = spotifyPerformanceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit JSON null fails here, while an absent key fails only after the loop,
          // through missingProperty.
          totalPlays = lineChartAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPlays",
              "total_plays", reader)
        }
        2 -> {
          retention = lineChartAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("retention", "spotify_audience_retention", reader)
        }
        3 -> {
          viewers = singleValueStatAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null is passed on
          // instead of the parameter's default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          viewerPercentage = singleValueStatAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          watchHours = singleValueStatAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          watchHourPercentage = singleValueStatAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff86 has bits 0 and 3 to 6 clear and bits 1 and 2 set, so it matches only when all
    // five defaulted keys were read. For example, if viewers is absent, bit 3 stays set, the mask
    // is 0xffffff8e, and the reflective path runs.
    if (mask0 == 0xffffff86.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EpisodeAnalyticsOverviewResponse.AnalyticsOverviewResponseData(
          spotifyPerformance,
          totalPlays ?: throw Util.missingProperty("totalPlays", "total_plays", reader),
          retention ?: throw Util.missingProperty("retention", "spotify_audience_retention", reader),
          viewers,
          viewerPercentage,
          watchHours,
          watchHourPercentage
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes default mask and
      // DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          EpisodeAnalyticsOverviewResponse.AnalyticsOverviewResponseData::class.java.getDeclaredConstructor(
          SpotifyPerformance::class.java,
          LineChart::class.java,
          LineChart::class.java,
          SingleValueStat::class.java,
          SingleValueStat::class.java,
          SingleValueStat::class.java,
          SingleValueStat::class.java,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with defaults, and the
      // trailing null fills the DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          spotifyPerformance,
          totalPlays ?: throw Util.missingProperty("totalPlays", "total_plays", reader),
          retention ?: throw Util.missingProperty("retention", "spotify_audience_retention", reader),
          viewers,
          viewerPercentage,
          watchHours,
          watchHourPercentage,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: EpisodeAnalyticsOverviewResponse.AnalyticsOverviewResponseData?) {
    // The adapter does not accept null itself, so callers that need null support wrap it with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are written on every call, in options order, whether or not a field holds its
    // default.
    writer.beginObject()
    writer.name("spotify_performance")
    spotifyPerformanceAdapter.toJson(writer, value.spotifyPerformance)
    writer.name("total_plays")
    lineChartAdapter.toJson(writer, value.totalPlays)
    writer.name("spotify_audience_retention")
    lineChartAdapter.toJson(writer, value.retention)
    writer.name("viewers")
    singleValueStatAdapter.toJson(writer, value.viewers)
    writer.name("viewer_percentage")
    singleValueStatAdapter.toJson(writer, value.viewerPercentage)
    writer.name("watch_hours")
    singleValueStatAdapter.toJson(writer, value.watchHours)
    writer.name("watch_hour_percentage")
    singleValueStatAdapter.toJson(writer, value.watchHourPercentage)
    writer.endObject()
  }
}
