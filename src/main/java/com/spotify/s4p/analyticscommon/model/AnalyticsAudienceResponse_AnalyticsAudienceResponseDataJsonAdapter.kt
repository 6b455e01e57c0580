/*
 * Converts the nested audience data object to and from JSON with four required keys:
 * plays_by_location, plays_by_platform, plays_by_gender and plays_by_age. Each value goes through
 * a per-type adapter from Moshi, and one stacked bar chart adapter serves both platform and
 * gender. Reading rejects an explicit JSON null at once but reports a missing key only after the
 * whole object is consumed. Writing emits all four keys in a fixed order.
 */
package com.spotify.s4p.analyticscommon.model

import com.spotify.s4p.analytics.model.PlaysByLocationResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AnalyticsAudienceResponse_AnalyticsAudienceResponseDataJsonAdapter(
    moshi: Moshi) : JsonAdapter<AnalyticsAudienceResponse.AnalyticsAudienceResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("plays_by_location",
      "plays_by_platform", "plays_by_gender", "plays_by_age")

  private val playsByLocationAdapter: JsonAdapter<PlaysByLocationResponse> =
      moshi.adapter(PlaysByLocationResponse::class.java, emptySet(), "playsByLocation")

  /**
   * Shared by plays_by_platform and plays_by_gender because both properties have the same
   * StackedBarChart type.
   */
  private val stackedBarChartAdapter: JsonAdapter<StackedBarChart> =
      moshi.adapter(StackedBarChart::class.java, emptySet(), "playsByPlatform")

  private val barChartAdapter: JsonAdapter<BarChart> = moshi.adapter(BarChart::class.java,
      emptySet(), "playsByAge")

  public override fun toString(): String = buildString(77) { append("GeneratedJsonAdapter(").append("AnalyticsAudienceResponse.AnalyticsAudienceResponseData").append(')') }

  public override fun fromJson(reader: JsonReader): AnalyticsAudienceResponse.AnalyticsAudienceResponseData {
    // These locals stay null until their key is read. No mask is kept because none of these
    // properties has a default.
    var playsByLocation: PlaysByLocationResponse? = null
    var playsByPlatform: StackedBarChart? = null
    var playsByGender: StackedBarChart? = null
    var playsByAge: BarChart? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A present key with a null value fails here with the JSON path, before any later key
            // is read.
            playsByLocation = playsByLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playsByLocation", "plays_by_location", reader)
        }
        1 -> {
            playsByPlatform = stackedBarChartAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playsByPlatform", "plays_by_platform", reader)
        }
        2 -> {
            playsByGender = stackedBarChartAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playsByGender", "plays_by_gender", reader)
        }
        3 -> {
            playsByAge = barChartAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playsByAge", "plays_by_age", reader)
        }
        -1 -> {
          // Keys outside the four known names are skipped along with their values. A duplicate
          // known key overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in parameter order. If both plays_by_location and plays_by_age are
    // absent, the error names plays_by_location.
    return AnalyticsAudienceResponse.AnalyticsAudienceResponseData(playsByLocation =
        playsByLocation ?: throw Util.missingProperty("playsByLocation", "plays_by_location", reader),
        playsByPlatform = playsByPlatform ?: throw Util.missingProperty("playsByPlatform",
        "plays_by_platform", reader), playsByGender = playsByGender ?:
        throw Util.missingProperty("playsByGender", "plays_by_gender", reader), playsByAge =
        playsByAge ?: throw Util.missingProperty("playsByAge", "plays_by_age", reader))
  }

  public override
      fun toJson(writer: JsonWriter, value_: AnalyticsAudienceResponse.AnalyticsAudienceResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plays_by_location")
    playsByLocationAdapter.toJson(writer, value_.playsByLocation)
    writer.name("plays_by_platform")
    stackedBarChartAdapter.toJson(writer, value_.playsByPlatform)
    writer.name("plays_by_gender")
    stackedBarChartAdapter.toJson(writer, value_.playsByGender)
    writer.name("plays_by_age")
    barChartAdapter.toJson(writer, value_.playsByAge)
    writer.endObject()
  }
}
