/*
 * Converts the nested AnalyticsAudienceResponseData to and from JSON. All four fields are required
 * and non-null. An explicit JSON null throws as soon as that value is read, and a key that never
 * appears throws after the object closes. There are no defaults, so the constructor is called
 * directly with no mask or reflection. One StackedBarChart adapter serves both the platform and
 * gender fields.
 */
package com.spotify.s4p.analytics.model

import com.spotify.s4p.analytics.model.AnalyticsAudienceResponse.AnalyticsAudienceResponseData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AnalyticsAudienceResponse_AnalyticsAudienceResponseDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AnalyticsAudienceResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("plays_by_location",
      "plays_by_platform", "plays_by_gender", "plays_by_age")

  private val playsByLocationAdapter: JsonAdapter<PlaysByLocationResponse> =
      moshi.adapter(PlaysByLocationResponse::class.java, emptySet(), "playsByLocation")

  /**
   * Reused for both plays_by_platform and plays_by_gender, since both fields hold the same type.
   */
  private val stackedBarChartAdapter: JsonAdapter<StackedBarChart> =
      moshi.adapter(StackedBarChart::class.java, emptySet(), "playsByPlatform")

  private val barChartAdapter: JsonAdapter<BarChart> =
      moshi.adapter(BarChart::class.java, emptySet(), "playsByAge")

  override fun fromJson(reader: JsonReader): AnalyticsAudienceResponseData {
    var playsByLocationValue: PlaysByLocationResponse? = null
    var playsByPlatformValue: StackedBarChart? = null
    var playsByGenderValue: StackedBarChart? = null
    var playsByAgeValue: BarChart? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of the matching name in options, in declaration order, or
      // -1 for any name not listed.
      when (reader.selectName(options)) {
        0 -> {
          // unexpectedNull reports a key that is present with a null value; a key that is absent
          // is reported separately after the loop as missingProperty.
          playsByLocationValue =
              playsByLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playsByLocation", "plays_by_location", reader)
        }
        1 -> {
          playsByPlatformValue =
              stackedBarChartAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playsByPlatform", "plays_by_platform", reader)
        }
        2 -> {
          playsByGenderValue =
              stackedBarChartAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playsByGender", "plays_by_gender", reader)
        }
        3 -> {
          playsByAgeValue =
              barChartAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playsByAge", "plays_by_age", reader)
        }
        -1 -> {
          // Unrecognised keys and their values are discarded instead of failing the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any local still null here means its key never appeared, because explicit nulls already threw
    // inside the loop. Arguments are checked in order, so a body that holds only the first three
    // keys fails on plays_by_age.
    return AnalyticsAudienceResponseData(
        playsByLocationValue ?: throw Util.missingProperty("playsByLocation", "plays_by_location", reader),
        playsByPlatformValue ?: throw Util.missingProperty("playsByPlatform", "plays_by_platform", reader),
        playsByGenderValue ?: throw Util.missingProperty("playsByGender", "plays_by_gender", reader),
        playsByAgeValue ?: throw Util.missingProperty("playsByAge", "plays_by_age", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AnalyticsAudienceResponseData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four names are written in a fixed order, with the shared chart adapter handling both
    // platform and gender.
    writer.beginObject()
    writer.name("plays_by_location")
    playsByLocationAdapter.toJson(writer, value.playsByLocation)
    writer.name("plays_by_platform")
    stackedBarChartAdapter.toJson(writer, value.playsByPlatform)
    writer.name("plays_by_gender")
    stackedBarChartAdapter.toJson(writer, value.playsByGender)
    writer.name("plays_by_age")
    barChartAdapter.toJson(writer, value.playsByAge)
    writer.endObject()
  }

  override fun toString(): String = buildString(77) {
      append("GeneratedJsonAdapter(").append("AnalyticsAudienceResponse.AnalyticsAudienceResponseData")
      .append(')') }
}
