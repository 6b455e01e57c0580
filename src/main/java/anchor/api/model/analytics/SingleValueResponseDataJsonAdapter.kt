/*
 * Reads and writes the single-value data object, whose only key, rows, must hold a list of
 * integers. Unlike the other adapters here, this one treats rows as mandatory. An explicit null
 * rows value fails at once, and a missing rows key fails after the object closes.
 */
package anchor.api.model.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class SingleValueResponseDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SingleValueResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rows")

  /**
   * Int::class.javaObjectType asks for boxed Integer elements, which is the type a generic list
   * element has.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(
      MutableList::class.java, Int::class.javaObjectType), emptySet(), "rows")

  override fun toString(): String = "GeneratedJsonAdapter(" + "SingleValueResponseData" + ")"

  override fun fromJson(reader: JsonReader): SingleValueResponseData {
    var rows: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
          // A rows key whose value reads as null throws at once, naming both the property and the
          // JSON key.
          0 -> rows = listOfIntAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("rows", "rows", reader)
      }
    }
    reader.endObject()
    // rows is still null only when the key never appeared, so this reports a missing property
    // rather than an unexpected null.
    val result = SingleValueResponseData(
      rows = rows ?: throw Util.missingProperty("rows", "rows", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: SingleValueResponseData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rows")
    listOfIntAdapter.toJson(writer, value.rows)
    writer.endObject()
  }
}
