/*
 * Converts NonHostedEpisodeAnalyticsAudienceResponse to and from JSON, delegating the nested
 * payload and the error to adapters from the Moshi instance. fromJson requires "data" to be
 * present and non-null, while "error" may be absent. A bit mask records whether "error" appeared
 * and decides between the plain constructor and a cached reflective call to the defaults
 * constructor.
 */
package com.spotify.s4p.episodeanalyticsrepository.model

import com.spotify.s4p.analyticscommon.model.AnalyticsError
import com.spotify.s4p.episodeanalyticsrepository.model.NonHostedEpisodeAnalyticsAudienceResponse.NonHostedEpisodeAnalyticsAudienceResponseData
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NonHostedEpisodeAnalyticsAudienceResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<NonHostedEpisodeAnalyticsAudienceResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  private val dataAdapter: JsonAdapter<NonHostedEpisodeAnalyticsAudienceResponseData> =
    moshi.adapter(
      NonHostedEpisodeAnalyticsAudienceResponseData::class.java,
      emptySet(),
      "data"
    )

  private val errorAdapter: JsonAdapter<AnalyticsError?> =
    moshi.adapter(AnalyticsError::class.java, emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<NonHostedEpisodeAnalyticsAudienceResponse>? = null

  override fun fromJson(reader: JsonReader): NonHostedEpisodeAnalyticsAudienceResponse {
    reader.beginObject()
    var data: NonHostedEpisodeAnalyticsAudienceResponseData? = null
    var error: AnalyticsError? = null
    // Only bit 1, for error as the second parameter, is ever cleared; data is required and tracked
    // through its null check instead.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for "data" fails here at once with unexpectedNull.
          data = dataAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        1 -> {
          error = errorAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // -3 is -1 with bit 1 cleared, meaning "error" was present, possibly as null; otherwise mask0
    // stays -1 and error takes its default.
    return if (mask0 == -3) {
      NonHostedEpisodeAnalyticsAudienceResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        error = error
      )
    } else {
      // Looked up once and stored in the volatile field, so later reads without "error" skip the
      // reflection lookup.
      val localConstructor: Constructor<NonHostedEpisodeAnalyticsAudienceResponse> =
        this.constructorRef
          ?: NonHostedEpisodeAnalyticsAudienceResponse::class.java.getDeclaredConstructor(
            NonHostedEpisodeAnalyticsAudienceResponseData::class.java,
            AnalyticsError::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // data is checked before invoking, so a missing payload fails with missingProperty rather
      // than inside the constructor.
      localConstructor.newInstance(
        data ?: throw Util.missingProperty("data_", "data", reader),
        error,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: NonHostedEpisodeAnalyticsAudienceResponse?) {
    if (value == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values."
      )
    }
    // Both members are written, including error when it is null.
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("error")
    errorAdapter.toJson(writer, value.error)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "NonHostedEpisodeAnalyticsAudienceResponse" + ')'
}
