package com.spotify.s4p.episodeanalyticsrepository.model

import com.spotify.s4p.analyticscommon.model.BarChart
import com.spotify.s4p.analyticscommon.model.StackedBarChart
import app.core.dm4
import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

class NonHostedEpisodeAnalyticsAudienceResponse_NonHostedEpisodeAnalyticsAudienceResponseDataJsonAdapter(moshi: ra9) :
  yt7<NonHostedEpisodeAnalyticsAudienceResponse.NonHostedEpisodeAnalyticsAudienceResponseData>() {
  private val options: xv7.a = xv7.a.a(
    "streams_by_location",
    "streams_by_age",
    "streams_by_gender"
  )

  private val streamsByLocationAdapter: yt7<PlaysByLocationResponse> =
    moshi.f(PlaysByLocationResponse::class.java, dm4.a, "streamsByLocation")

  private val streamsByAgeAdapter: yt7<BarChart> =
    moshi.f(BarChart::class.java, dm4.a, "streamsByAge")

  private val streamsByGenderAdapter: yt7<StackedBarChart> =
    moshi.f(StackedBarChart::class.java, dm4.a, "streamsByGender")

  override fun fromJson(reader: xv7): NonHostedEpisodeAnalyticsAudienceResponse.NonHostedEpisodeAnalyticsAudienceResponseData {
    // No field has a default, so no mask or reflective constructor is needed. Each absent key
    // throws after the object is read.
    reader.i()
    var streamsByLocation: PlaysByLocationResponse? = null
    var streamsByAge: BarChart? = null
    var streamsByGender: StackedBarChart? = null
    while (reader.C()) {
      when (reader.v0(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.z0()
          reader.A0()
        }
        0 -> {
          // A JSON null fails at once for any of the three keys, without reading the rest of the
          // object.
          streamsByLocation = streamsByLocationAdapter.fromJson(reader) ?: throw zne.w(
            "streamsByLocation", "streams_by_location", reader
          )
        }
        1 -> {
          streamsByAge = streamsByAgeAdapter.fromJson(reader) ?: throw zne.w(
            "streamsByAge", "streams_by_age", reader
          )
        }
        2 -> {
          streamsByGender = streamsByGenderAdapter.fromJson(reader) ?: throw zne.w(
            "streamsByGender", "streams_by_gender", reader
          )
        }
      }
    }
    reader.s()
    // Missing keys are checked in declaration order, so only the first absent one is reported.
    return NonHostedEpisodeAnalyticsAudienceResponse.NonHostedEpisodeAnalyticsAudienceResponseData(
      streamsByLocation = streamsByLocation ?: throw zne.o(
        "streamsByLocation", "streams_by_location", reader
      ),
      streamsByAge = streamsByAge ?: throw zne.o(
        "streamsByAge", "streams_by_age", reader
      ),
      streamsByGender = streamsByGender ?: throw zne.o(
        "streamsByGender", "streams_by_gender", reader
      )
    )
  }

  override fun toJson(
    writer: nw7,
    value: NonHostedEpisodeAnalyticsAudienceResponse.NonHostedEpisodeAnalyticsAudienceResponseData?
  ) {
    // A null value is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values."
      )
    }
    // All three keys are always written, in the same order as options.
    writer.m()
    writer.d0("streams_by_location")
    streamsByLocationAdapter.toJson(writer, value.streamsByLocation)
    writer.d0("streams_by_age")
    streamsByAgeAdapter.toJson(writer, value.streamsByAge)
    writer.d0("streams_by_gender")
    streamsByGenderAdapter.toJson(writer, value.streamsByGender)
    writer.C()
  }

  override fun toString(): String {
    return (
      "GeneratedJsonAdapter(" + "NonHostedEpisodeAnalyticsAudienceResponse.NonHostedEpisodeAnalyticsAudienceResponseData" + ')'
      )
  }
}
