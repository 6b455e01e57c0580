/*
 * Converts AnalyticsData to and from JSON, handing each of its three properties to an adapter
 * built from Moshi for its generic type. fromJson reads keys in any order, skips unknown ones and
 * builds the object only after the closing brace. rows is required, while assets and colors may be
 * absent or null. toJson writes all three names in a fixed order.
 */
package anchor.api.model.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AnalyticsDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnalyticsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rows", "assets", "colors")

  /**
   * Cells are typed Any, so Moshi's built-in object adapter picks each value's type. JSON numbers
   * become Double, which the Double casts in AnalyticsData rely on.
   */
  private val listOfListOfAnyAdapter: JsonAdapter<List<List<Any?>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, Any::class.java)), emptySet(), "rows")

  /**
   * A two-level string map; AnalyticsData looks up an inner map by a key such as "flagUrlByGeo".
   */
  private val nullableMapOfStringMapOfStringStringAdapter: JsonAdapter<Map<String, Map<String,
      String>>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)),
      emptySet(), "assets")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "colors")

  override fun fromJson(reader: JsonReader): AnalyticsData {
    var rows: List<List<Any?>>? = null
    var assets: Map<String, Map<String, String>>? = null
    var colors: Map<String, String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for rows fails here, since rows is non-null in the model.
        0 -> rows = listOfListOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rows", "rows",
            reader)
        1 -> assets = nullableMapOfStringMapOfStringStringAdapter.fromJson(reader)
        2 -> colors = nullableMapOfStringStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing rows key fails here, after the whole object has been read.
    return AnalyticsData(
        rows = rows ?: throw Util.missingProperty("rows", "rows", reader),
        assets = assets,
        colors = colors
    )
  }

  override fun toJson(writer: JsonWriter, value_: AnalyticsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rows")
    listOfListOfAnyAdapter.toJson(writer, value_.rows)
    writer.name("assets")
    nullableMapOfStringMapOfStringStringAdapter.toJson(writer, value_.assets)
    writer.name("colors")
    nullableMapOfStringStringAdapter.toJson(writer, value_.colors)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AnalyticsData)"
}
