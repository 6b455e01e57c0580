/*
 * Converts the nested audience payload to and from a JSON object with three required chart
 * members, each read and written by its own adapter from the Moshi instance. fromJson accepts the
 * members in any order and skips unknown names. It fails at once on an explicit null and, after
 * the object closes, on any member that never appeared. With no defaults to fill, it builds the
 * result with a direct constructor call and needs no bit mask or reflection.
 */
package com.spotify.s4p.episodeanalyticsrepository.model

import com.spotify.s4p.analyticscommon.model.BarChart
import com.spotify.s4p.analyticscommon.model.StackedBarChart
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class NonHostedEpisodeAnalyticsAudienceResponse_NonHostedEpisodeAnalyticsAudienceResponseDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<NonHostedEpisodeAnalyticsAudienceResponse.NonHostedEpisodeAnalyticsAudienceResponseData>() {
  /**
   * The order here fixes the selectName indices: 0 is location, 1 is age and 2 is gender.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "streams_by_location",
    "streams_by_age",
    "streams_by_gender"
  )

  private val streamsByLocationAdapter: JsonAdapter<PlaysByLocationResponse> =
    moshi.adapter(PlaysByLocationResponse::class.java, emptySet(), "streamsByLocation")

  private val streamsByAgeAdapter: JsonAdapter<BarChart> =
    moshi.adapter(BarChart::class.java, emptySet(), "streamsByAge")

  private val streamsByGenderAdapter: JsonAdapter<StackedBarChart> =
    moshi.adapter(StackedBarChart::class.java, emptySet(), "streamsByGender")

  override fun fromJson(reader: JsonReader): NonHostedEpisodeAnalyticsAudienceResponse.NonHostedEpisodeAnalyticsAudienceResponseData {
    reader.beginObject()
    var streamsByLocation: PlaysByLocationResponse? = null
    var streamsByAge: BarChart? = null
    var streamsByGender: StackedBarChart? = null
    // A repeated name overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          streamsByLocation = streamsByLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "streamsByLocation", "streams_by_location", reader
          )
        }
        1 -> {
          streamsByAge = streamsByAgeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "streamsByAge", "streams_by_age", reader
          )
        }
        2 -> {
          streamsByGender = streamsByGenderAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "streamsByGender", "streams_by_gender", reader
          )
        }
      }
    }
    reader.endObject()
    // The missing checks run in argument order, so when several members are absent the error names
    // streams_by_location first.
    return NonHostedEpisodeAnalyticsAudienceResponse.NonHostedEpisodeAnalyticsAudienceResponseData(
      streamsByLocation = streamsByLocation ?: throw Util.missingProperty(
        "streamsByLocation", "streams_by_location", reader
      ),
      streamsByAge = streamsByAge ?: throw Util.missingProperty(
        "streamsByAge", "streams_by_age", reader
      ),
      streamsByGender = streamsByGender ?: throw Util.missingProperty(
        "streamsByGender", "streams_by_gender", reader
      )
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: NonHostedEpisodeAnalyticsAudienceResponse.NonHostedEpisodeAnalyticsAudienceResponseData?
  ) {
    // A null value throws instead of producing JSON null; the adapter must be wrapped with
    // nullSafe() to write null.
    if (value == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values."
      )
    }
    // Members are written in the same order as the options table.
    writer.beginObject()
    writer.name("streams_by_location")
    streamsByLocationAdapter.toJson(writer, value.streamsByLocation)
    writer.name("streams_by_age")
    streamsByAgeAdapter.toJson(writer, value.streamsByAge)
    writer.name("streams_by_gender")
    streamsByGenderAdapter.toJson(writer, value.streamsByGender)
    writer.endObject()
  }

  /**
   * Names the nested type with its outer class as a prefix.
   */
  override fun toString(): String {
    return (
      "GeneratedJsonAdapter(" + "NonHostedEpisodeAnalyticsAudienceResponse.NonHostedEpisodeAnalyticsAudienceResponseData" + ')'
      )
  }
}
