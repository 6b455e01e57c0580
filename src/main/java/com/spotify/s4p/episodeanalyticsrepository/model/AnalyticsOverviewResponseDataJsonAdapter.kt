package com.spotify.s4p.episodeanalyticsrepository.model

import app.core.Strings2
import app.core.dm4
import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne
import com.spotify.s4p.analyticscommon.model.LineChart
import com.spotify.s4p.analyticscommon.model.SingleValueStat
import com.spotify.s4p.analyticscommon.model.SpotifyPerformance
import java.lang.reflect.Constructor

class AnalyticsOverviewResponseDataJsonAdapter(
    moshi: ra9,
) : yt7<AnalyticsOverviewResponseData>() {

  /**
   * A key's position in this list is both the index matched in fromJson and the bit cleared in
   * mask0, so reordering breaks both.
   */
  val options: xv7.a = xv7.a.a(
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

  val nullableSpotifyPerformanceAdapter: yt7<SpotifyPerformance?> =
      moshi.f<SpotifyPerformance?>(
      SpotifyPerformance::class.java,
  dm4.a,
  "spotifyPerformance"
  )

  val nullableLineChartAdapter: yt7<LineChart?> =
      moshi.f<LineChart?>(
      LineChart::class.java,
  dm4.a, "streamsAndDownloads"
  )

  val lineChartAdapter: yt7<LineChart> = moshi.f<LineChart>(
      LineChart::class.java,
  dm4.a,
  "retention"
  )

  val nullableSingleValueStatAdapter: yt7<SingleValueStat?> =
      moshi.f<SingleValueStat?>(
      SingleValueStat::class.java,
  dm4.a,
  "viewers"
  )

  @Volatile
  var constructorRef: Constructor<AnalyticsOverviewResponseData>? = null

  override fun fromJson(reader: xv7): AnalyticsOverviewResponseData {
    var spotifyPerformance: SpotifyPerformance? = null
    var streamsAndDownloads: LineChart? = null
    var retention: LineChart? = null
    var viewers: SingleValueStat? = null
    var viewerPercentage: SingleValueStat? = null
    var watchHours: SingleValueStat? = null
    var watchHourPercentage: SingleValueStat? = null
    var allTimePlays: SingleValueStat? = null
    var streams: SingleValueStat? = null
    // mask0 starts with every bit set. Reading the optional field at index n clears bit n, even
    // when its value is null. Bit 2 stays set because retention has no default. A repeated key
    // keeps the last value.
    var mask0 = -1
    reader.i()
    while (reader.C()) {
      when (reader.v0(options)) {
        -1 -> {
          reader.z0()
          reader.A0()
        }

        0 -> {
          spotifyPerformance = this@AnalyticsOverviewResponseDataJsonAdapter.nullableSpotifyPerformanceAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }

        1 -> {
          streamsAndDownloads = this@AnalyticsOverviewResponseDataJsonAdapter.nullableLineChartAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }

        // A JSON null throws here, and an absent key throws when the object is built below.
        2 -> retention =
            this@AnalyticsOverviewResponseDataJsonAdapter.lineChartAdapter.fromJson(reader)
            ?: throw zne.w(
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
    reader.s()
    // All optional fields were present, so the primary constructor can be used directly.
    if (mask0 == 0xfffffe04.toInt()) {
      return AnalyticsOverviewResponseData(retention = retention ?: throw zne.o("retention",
            "spotify_audience_retention", reader),
          spotifyPerformance = spotifyPerformance, streamsAndDownloads = streamsAndDownloads,
          viewers = viewers, viewerPercentage = viewerPercentage, watchHours = watchHours,
          watchHourPercentage = watchHourPercentage, allTimePlays = allTimePlays, streamsStat = streams)
    } else {
      // Otherwise this uses the constructor Kotlin generates for default arguments. The Int is
      // mask0, whose set bits make those parameters take their declared defaults. The lookup is
      // cached in constructorRef, so reflection normally runs once.
      val localConstructor: Constructor<AnalyticsOverviewResponseData> = this.constructorRef ?:
          AnalyticsOverviewResponseData::class.java.getDeclaredConstructor(SpotifyPerformance::class.java,
              LineChart::class.java, LineChart::class.java, SingleValueStat::class.java,
              SingleValueStat::class.java, SingleValueStat::class.java, SingleValueStat::class.java,
              SingleValueStat::class.java, SingleValueStat::class.java, Int::class.javaPrimitiveType,
              zne.c).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(spotifyPerformance, streamsAndDownloads,
          retention ?: throw zne.o("retention", "spotify_audience_retention", reader), viewers,
          viewerPercentage, watchHours, watchHourPercentage, allTimePlays, streams, mask0, null)
    }
  }

  override fun toJson(writer: nw7, value_: AnalyticsOverviewResponseData?) {
    // A null value throws rather than being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine fields go to their adapters in a fixed order, whatever their values.
    writer.m()
    writer.d0("spotify_performance")
    this.nullableSpotifyPerformanceAdapter.toJson(writer, value_.spotifyPerformance)
    writer.d0("streams_and_downloads")
    this.nullableLineChartAdapter.toJson(writer, value_.streamsAndDownloads)
    writer.d0("spotify_audience_retention")
    this.lineChartAdapter.toJson(writer, value_.retention)
    writer.d0("viewers")
    this.nullableSingleValueStatAdapter.toJson(writer, value_.viewers)
    writer.d0("viewer_percentage")
    this.nullableSingleValueStatAdapter.toJson(writer, value_.viewerPercentage)
    writer.d0("watch_hours")
    this.nullableSingleValueStatAdapter.toJson(writer, value_.watchHours)
    writer.d0("watch_hour_percentage")
    this.nullableSingleValueStatAdapter.toJson(writer, value_.watchHourPercentage)
    writer.d0("all_time_plays")
    this.nullableSingleValueStatAdapter.toJson(writer, value_.allTimePlays)
    writer.d0("streams")
    this.nullableSingleValueStatAdapter.toJson(writer, value_.streamsStat)
    writer.C()
  }

  /**
   * 51 is the length of the literal: 21 + 29 + 1.
   */
  override fun toString(): String = Strings2.buildString(51,
      "GeneratedJsonAdapter(AnalyticsOverviewResponseData)")}
