/*
 * Reads and writes StackedBarChartData as a JSON object with keys "type" and "items", and skips
 * any other keys. fromJson collects each field into a local variable. It then builds the object
 * directly, or, when "items" was absent, through the reflective default-argument constructor so
 * that emptyList() applies. toJson always writes both keys in that order.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class StackedBarChartDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StackedBarChartData>() {
  /**
   * The indexes here are what selectName returns, so their order must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "type",
    "items"
  )

  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val itemsAdapter: JsonAdapter<List<StackedBarChartEntry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StackedBarChartEntry::class.java), emptySet(),
      "items")

  /**
   * Looked up by reflection on the first read that needs defaults and reused after that;
   * concurrent first reads may each do the lookup.
   */
  @Volatile
  private var constructor: Constructor<StackedBarChartData>? = null

  override fun fromJson(reader: JsonReader): StackedBarChartData {
    var type: String? = null
    var items: List<StackedBarChartEntry>? = null
    // Every bit starts set; a bit still set at the end tells the default-argument constructor to
    // use the default for that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = typeAdapter.fromJson(reader) ?:
              throw unexpectedNull("type", "type", reader)
        }
        1 -> {
          items = itemsAdapter.fromJson(reader) ?:
              throw unexpectedNull("items", "items", reader)

          // Clears bit 1 to record that items came from the JSON.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is equal only when items was read, since -1 and 0xfffffffd gives 0xfffffffd. In that
    // case the plain constructor can run and items!! cannot fail.
    if (mask0 == 0xfffffffd.toInt()) {
      return StackedBarChartData(
          type = type ?: throw missingProperty("type", "type", reader),
          items = items!!
      )
    }
    val localConstructor: Constructor<StackedBarChartData> = this.constructor ?:
        StackedBarChartData::class.java.getDeclaredConstructor(String::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
    // Here mask0 is still -1, so bit 1 stays set and items takes its default; the trailing null
    // fills the marker parameter.
    return localConstructor.newInstance(
        type ?: throw missingProperty("type", "type", reader),
        items,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: StackedBarChartData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("StackedBarChartData").append(')') }
}
