/*
 * Reads and writes the four audience sections, handing each one to its own Moshi adapter and
 * mapping the snake_case JSON names to the Kotlin property names. Reading keeps each section in a
 * nullable local until the object ends, then builds the data class. Writing emits all four names
 * in a fixed order.
 */
package com.spotify.s4p.analyticscommon.model

import com.spotify.s4p.analytics.model.PlaysByLocationResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated-form adapter of the non-hosted audience data: all four sections are required, and an
 * explicit null or a missing one fails the read.
 */
class NonhostedAnalyticsAudienceResponse_NonhostedAnalyticsAudienceResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NonhostedAnalyticsAudienceResponse.NonhostedAnalyticsAudienceResponseData>() {
  /**
   * The index of each name here is what the when in fromJson matches on: 0 is streams_by_location
   * and 3 is upsell_eligibility.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("streams_by_location", "streams_by_age", "streams_by_gender", "upsell_eligibility")

  private val playsByLocationResponseAdapter: JsonAdapter<PlaysByLocationResponse> =
      moshi.adapter(PlaysByLocationResponse::class.java, emptySet(), "streamsByLocation")

  private val barChartAdapter: JsonAdapter<BarChart> =
      moshi.adapter(BarChart::class.java, emptySet(), "streamsByAge")

  private val stackedBarChartAdapter: JsonAdapter<StackedBarChart> =
      moshi.adapter(StackedBarChart::class.java, emptySet(), "streamsByGender")

  private val upsellEligibilityAdapter: JsonAdapter<UpsellEligibility> =
      moshi.adapter(UpsellEligibility::class.java, emptySet(), "upsellEligibility")

  override fun toString(): String =
      "GeneratedJsonAdapter(NonhostedAnalyticsAudienceResponse.NonhostedAnalyticsAudienceResponseData)"

  override fun fromJson(reader: JsonReader): NonhostedAnalyticsAudienceResponse.NonhostedAnalyticsAudienceResponseData {
    // The locals start as null so that the end-of-object check can tell a missing section from one
    // that was read.
    var streamsByLocation: PlaysByLocationResponse? = null
    var streamsByAge: BarChart? = null
    var streamsByGender: StackedBarChart? = null
    var upsellEligibility: UpsellEligibility? = null
    reader.beginObject()
    // A repeated name is read again, and the later value replaces the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails right here with unexpectedNull; for example,
        // "streams_by_location": null throws before any later names are read.
        0 -> streamsByLocation = playsByLocationResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("streamsByLocation", "streams_by_location", reader)
        1 -> streamsByAge = barChartAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("streamsByAge", "streams_by_age", reader)
        2 -> streamsByGender = stackedBarChartAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("streamsByGender", "streams_by_gender", reader)
        3 -> upsellEligibility = upsellEligibilityAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("upsellEligibility", "upsell_eligibility", reader)
        -1 -> {
          // An unknown name is skipped along with its value, so extra fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any section that never appeared is still null here and raises missingProperty, which names
    // both the property and its JSON key.
    return NonhostedAnalyticsAudienceResponse.NonhostedAnalyticsAudienceResponseData(
        streamsByLocation = streamsByLocation
            ?: throw Util.missingProperty("streamsByLocation", "streams_by_location", reader),
        streamsByAge = streamsByAge ?: throw Util.missingProperty("streamsByAge", "streams_by_age", reader),
        streamsByGender = streamsByGender
            ?: throw Util.missingProperty("streamsByGender", "streams_by_gender", reader),
        upsellEligibility = upsellEligibility
            ?: throw Util.missingProperty("upsellEligibility", "upsell_eligibility", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: NonhostedAnalyticsAudienceResponse.NonhostedAnalyticsAudienceResponseData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name is written with the same spelling that fromJson matches, so an object written here
    // can be read back by this adapter.
    writer.name("streams_by_location")
    playsByLocationResponseAdapter.toJson(writer, value.streamsByLocation)
    writer.name("streams_by_age")
    barChartAdapter.toJson(writer, value.streamsByAge)
    writer.name("streams_by_gender")
    stackedBarChartAdapter.toJson(writer, value.streamsByGender)
    writer.name("upsell_eligibility")
    upsellEligibilityAdapter.toJson(writer, value.upsellEligibility)
    writer.endObject()
  }
}
