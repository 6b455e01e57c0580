/*
 * Converts AnalyticsOverviewResponseData to and from JSON, matching keys through a fixed option
 * table and decoding each value with a child adapter fetched once from Moshi. While reading, a bit
 * mask records which defaulted properties appeared. When all of them did, the primary constructor
 * is called directly; otherwise a reflected constructor that accepts the mask fills in defaults
 * for the absent ones. Retention is required on both paths.
 */
package com.spotify.s4p.episodeanalyticsrepository.model

import app.core.Strings2
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.spotify.s4p.analyticscommon.model.LineChart
import com.spotify.s4p.analyticscommon.model.SingleValueStat
import com.spotify.s4p.analyticscommon.model.SpotifyPerformance
import java.lang.reflect.Constructor

class AnalyticsOverviewResponseDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnalyticsOverviewResponseData>() {

  /**
   * The index of each name here is its branch number in fromJson and, for optional fields, the bit
   * cleared in mask0, so reordering this list means renumbering both.
   */
  val options: JsonReader.Options = JsonReader.Options.of(
      "spotify_performance",
      "streams_and_downloads",
      "spotify_audience_retention",
      "viewers",
      "viewer_percentage",
      "watch_hours",
      "watch_hour_percentage",
      "all_time_plays",
      "streams"
  )

  val nullableSpotifyPerformanceAdapter: JsonAdapter<SpotifyPerformance?> =
      moshi.adapter<SpotifyPerformance?>(
      SpotifyPerformance::class.java,
  emptySet(),
  "spotifyPerformance"
  )

  val nullableLineChartAdapter: JsonAdapter<LineChart?> =
      moshi.adapter<LineChart?>(
      LineChart::class.java,
  emptySet(), "streamsAndDownloads"
  )

  /**
   * Typed non-null; the null check for retention happens at its call site in fromJson.
   */
  val lineChartAdapter: JsonAdapter<LineChart> = moshi.adapter<LineChart>(
      LineChart::class.java,
  emptySet(),
  "retention"
  )

  /**
   * One nullable SingleValueStat adapter serves all six stat properties.
   */
  val nullableSingleValueStatAdapter: JsonAdapter<SingleValueStat?> =
      moshi.adapter<SingleValueStat?>(
      SingleValueStat::class.java,
  emptySet(),
  "viewers"
  )

  @Volatile
  var constructorRef: Constructor<AnalyticsOverviewResponseData>? = null

  override fun fromJson(reader: JsonReader): AnalyticsOverviewResponseData {
    var spotifyPerformance: SpotifyPerformance? = null
    var streamsAndDownloads: LineChart? = null
    var retention: LineChart? = null
    var viewers: SingleValueStat? = null
    var viewerPercentage: SingleValueStat? = null
    var watchHours: SingleValueStat? = null
    var watchHourPercentage: SingleValueStat? = null
    var allTimePlays: SingleValueStat? = null
    var streams: SingleValueStat? = null
    // Starts with every bit set; each optional field found clears its own bit, so a bit still set
    // means that parameter takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and its mask bit is simply cleared again.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        // An explicit JSON null still clears the bit, so null is passed as an argument rather than
        // as a default, which is also null.
        0 -> {
          spotifyPerformance = this@AnalyticsOverviewResponseDataJsonAdapter.nullableSpotifyPerformanceAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }

        1 -> {
          streamsAndDownloads = this@AnalyticsOverviewResponseDataJsonAdapter.nullableLineChartAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }

        // Retention has no mask bit because it has no default: an explicit JSON null throws
        // unexpectedNull here, while an absent key throws missingProperty after the loop.
        2 -> retention =
            this@AnalyticsOverviewResponseDataJsonAdapter.lineChartAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
                "retention", "spotify_audience_retention",
                reader
            )

        3 -> {
          viewers = this@AnalyticsOverviewResponseDataJsonAdapter.nullableSingleValueStatAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0008.inv()
        }

        4 -> {
          viewerPercentage =
              this@AnalyticsOverviewResponseDataJsonAdapter.nullableSingleValueStatAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0010.inv()
        }

        5 -> {
          watchHours = this@AnalyticsOverviewResponseDataJsonAdapter.nullableSingleValueStatAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0020.inv()
        }

        6 -> {
          watchHourPercentage =
              this@AnalyticsOverviewResponseDataJsonAdapter.nullableSingleValueStatAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0040.inv()
        }

        7 -> {
          allTimePlays =
              this@AnalyticsOverviewResponseDataJsonAdapter.nullableSingleValueStatAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0080.inv()
        }

        8 -> {
          streams = this@AnalyticsOverviewResponseDataJsonAdapter.nullableSingleValueStatAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0100.inv()
        }
      }
    }
    reader.endObject()
    // All optional fields were present, so the primary constructor can be used directly.
    if (mask0 == 0xfffffe04.toInt()) {
      return AnalyticsOverviewResponseData(retention = retention ?: throw Util.missingProperty("retention",
            "spotify_audience_retention", reader),
          spotifyPerformance = spotifyPerformance, streamsAndDownloads = streamsAndDownloads,
          viewers = viewers, viewerPercentage = viewerPercentage, watchHours = watchHours,
          watchHourPercentage = watchHourPercentage, allTimePlays = allTimePlays, streamsStat = streams)
    } else {
      // Kotlin compiles a class with default arguments to an extra constructor taking the nine
      // properties, an int mask and a DefaultConstructorMarker; this parameter list must stay in
      // the data class's declaration order.
      val localConstructor: Constructor<AnalyticsOverviewResponseData> = this.constructorRef ?:
          AnalyticsOverviewResponseData::class.java.getDeclaredConstructor(SpotifyPerformance::class.java,
              LineChart::class.java, LineChart::class.java, SingleValueStat::class.java,
              SingleValueStat::class.java, SingleValueStat::class.java, SingleValueStat::class.java,
              SingleValueStat::class.java, SingleValueStat::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // mask0 tells that constructor which arguments to replace with defaults, and the marker
      // argument is passed as null.
      return localConstructor.newInstance(spotifyPerformance, streamsAndDownloads,
          retention ?: throw Util.missingProperty("retention", "spotify_audience_retention", reader), viewers,
          viewerPercentage, watchHours, watchHourPercentage, allTimePlays, streams, mask0, null)
    }
  }

  /**
   * Writes all nine keys in options order, passing null optional values to the nullable adapters,
   * so whether a null entry appears is left to the writer's settings; a null object throws.
   */
  override fun toJson(writer: JsonWriter, value_: AnalyticsOverviewResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("spotify_performance")
    this.nullableSpotifyPerformanceAdapter.toJson(writer, value_.spotifyPerformance)
    writer.name("streams_and_downloads")
    this.nullableLineChartAdapter.toJson(writer, value_.streamsAndDownloads)
    writer.name("spotify_audience_retention")
    this.lineChartAdapter.toJson(writer, value_.retention)
    writer.name("viewers")
    this.nullableSingleValueStatAdapter.toJson(writer, value_.viewers)
    writer.name("viewer_percentage")
    this.nullableSingleValueStatAdapter.toJson(writer, value_.viewerPercentage)
    writer.name("watch_hours")
    this.nullableSingleValueStatAdapter.toJson(writer, value_.watchHours)
    writer.name("watch_hour_percentage")
    this.nullableSingleValueStatAdapter.toJson(writer, value_.watchHourPercentage)
    writer.name("all_time_plays")
    this.nullableSingleValueStatAdapter.toJson(writer, value_.allTimePlays)
    writer.name("streams")
    this.nullableSingleValueStatAdapter.toJson(writer, value_.streamsStat)
    writer.endObject()
  }

  override fun toString(): String = Strings2.build(51,
      "GeneratedJsonAdapter(AnalyticsOverviewResponseData)")}
