/*
 * Reads and writes the outer single-value response, whose only key, data, holds the rows object. A
 * missing key, or one whose value reads as null, leaves data null. Later,
 * SingleValueResponse.value turns that null into 0.
 */
package anchor.api.model.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

class SingleValueResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SingleValueResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * The adapter is typed to accept a null SingleValueResponseData, so a null data can be passed
   * straight to toJson.
   */
  private val nullableSingleValueResponseDataAdapter: JsonAdapter<SingleValueResponseData?> =
      moshi.adapter(SingleValueResponseData::class.java, emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(" + "SingleValueResponse" + ")"

  override fun fromJson(reader: JsonReader): SingleValueResponse {
    var data: SingleValueResponseData? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
          // Parsing the nested object goes through SingleValueResponseDataJsonAdapter's rules, so
          // a data object without rows fails there.
          0 -> data = nullableSingleValueResponseDataAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // The result is built whether or not data was found.
    return SingleValueResponse(
      data = data
    )
  }

  override fun toJson(writer: JsonWriter, value: SingleValueResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableSingleValueResponseDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
