/*
 * Reads and writes PlaysData as a JSON object whose only known key, "rows", is a required list of
 * lists of Long; any other key is skipped.
 */
package anchor.api.model.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlaysDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaysData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rows")

  /**
   * The element type is the boxed Long class, because generic type arguments cannot be primitive,
   * so the numbers come back as java.lang.Long.
   */
  private val listOfListOfLongAdapter: JsonAdapter<List<List<Long>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Long::class.javaObjectType)), emptySet(), "rows")

  override fun fromJson(reader: JsonReader): PlaysData {
    var rows: List<List<Long>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for rows throws here at once. A missing key throws only after the
        // object ends. Both errors report the reader's path.
        0 -> rows = listOfListOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rows",
            "rows", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlaysData(
        rows = rows ?: throw Util.missingProperty("rows", "rows", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PlaysData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rows")
    listOfListOfLongAdapter.toJson(writer, value.rows)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("PlaysData").append(')')
  }
}
