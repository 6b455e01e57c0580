/*
 * Converts StreamsDataWrapper to and from a JSON object whose single "streams" key goes to the
 * StreamsData adapter, so reading also runs that adapter's checks on the nested object. Unknown
 * keys are skipped.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class StreamsDataWrapperJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StreamsDataWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "streams"
  )

  private val streamsAdapter: JsonAdapter<StreamsData> = moshi.adapter(StreamsData::class.java,
      emptySet(), "streams")

  override fun fromJson(reader: JsonReader): StreamsDataWrapper {
    var streams: StreamsData? = null
    reader.beginObject()
    // If "streams" appears twice, the later value replaces the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Null and absence are reported separately: a null value throws here, and a missing key
          // throws after the loop.
          streams = streamsAdapter.fromJson(reader) ?:
              throw unexpectedNull("streams", "streams", reader)

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StreamsDataWrapper(
        streams = streams ?: throw missingProperty("streams", "streams", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: StreamsDataWrapper?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("streams")
    streamsAdapter.toJson(writer, value.streams)
    writer.endObject()
  }

  /**
   * Capacity 40 matches "GeneratedJsonAdapter(StreamsDataWrapper)", which is 21 + 18 + 1
   * characters.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("StreamsDataWrapper").append(')') }
}
