/*
 * Reads and writes PlaysResponse, handing its single "data" key to the PlaysData adapter and
 * skipping any other key.
 */
package anchor.api.model.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlaysResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaysResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Declared nullable, so a JSON null for "data" is accepted instead of rejected.
   */
  private val nullablePlaysDataAdapter: JsonAdapter<PlaysData?> =
      moshi.adapter(PlaysData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): PlaysResponse {
    var data: PlaysData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null and a missing key both leave data null, so unlike the required fields
        // elsewhere no error is raised.
        0 -> data = nullablePlaysDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlaysResponse(
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value: PlaysResponse?) {
    // Only the response itself must be non-null; a null data is passed on to the nullable adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullablePlaysDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("PlaysResponse").append(')')
  }
}
