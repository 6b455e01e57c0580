/*
 * Reads and writes AnalyticsResponse as an object with one optional key, data, and hands its
 * contents to the AnalyticsData adapter obtained from moshi. Unknown top-level keys are skipped,
 * and a missing or null data yields a response whose data is null.
 */
package anchor.api.model.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

class AnalyticsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AnalyticsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableAnalyticsDataAdapter: JsonAdapter<AnalyticsData?> =
      moshi.adapter(AnalyticsData::class.java, emptySet(), "data")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AnalyticsResponse").append(')') }

  override fun fromJson(reader: JsonReader): AnalyticsResponse {
    var data: AnalyticsData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableAnalyticsDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AnalyticsResponse(
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value: AnalyticsResponse?) {
    // Only a null response itself throws; a null inner data field is written as a null value under
    // the data key.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableAnalyticsDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
