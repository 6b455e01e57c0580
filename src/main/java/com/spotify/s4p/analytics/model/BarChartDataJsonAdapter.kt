/*
 * Converts BarChartData to and from a JSON object with the keys "items", "type" and "info". A bit
 * mask records which keys that have defaults were read. The mask decides between the primary
 * constructor and a cached reflective defaults constructor. "type" has no default, so it gets no
 * mask bit and is checked only when the object is built. An explicit JSON null for items or type
 * throws, and a missing type throws.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BarChartDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BarChartData>() {
  /**
   * The indices 0, 1 and 2 from selectName match the mask bits 1, 2 and 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "type", "info")

  private val itemsAdapter: JsonAdapter<List<SimpleBarChartEntry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SimpleBarChartEntry::class.java),
      emptySet(), "items")

  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val infoAdapter: JsonAdapter<BarChartInfo?> = moshi.adapter(BarChartInfo::class.java,
      emptySet(), "info")

  @Volatile
  private var constructorRef: Constructor<BarChartData>? = null

  override fun fromJson(reader: JsonReader): BarChartData {
    var items: List<SimpleBarChartEntry>? = null
    var type: String? = null
    var info: BarChartInfo? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A present but null "items" is rejected here. An absent "items" leaves the local null
          // so that the default empty list can apply.
          items = this.itemsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("items", "items", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        // This branch clears no bit, because type must come from the JSON.
        1 -> type = this.typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> {
          info = this.infoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -6 is -1 & ~1 & ~4, meaning items and info were both read. Bit 2 is never cleared. items!!
    // holds because bit 0 is cleared only after a non-null read.
    return if (mask0 == -6) {
      BarChartData(
          items!!,
          type
          ?: throw Util.missingProperty("type", "type", reader),
          info
      )
    } else {
      // Example: if only "type" arrives, the mask stays -1 and items is passed as null. The
      // defaults constructor then substitutes its declared default empty list and null info.
      val localConstructorRef = this.constructorRef ?:
          BarChartData::class.java.getDeclaredConstructor(List::class.java, String::class.java,
              BarChartInfo::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
          this@BarChartDataJsonAdapter.constructorRef = this }
      localConstructorRef.newInstance(
          items,
          type
          ?: throw Util.missingProperty("type", "type", reader),
          info,
          mask0,
          null
      )
    }
  }

  /**
   * A null info still goes through its adapter, so the writer's own null setting decides how that
   * key comes out.
   */
  override fun toJson(writer: JsonWriter, value_: BarChartData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    this.itemsAdapter.toJson(writer, value_.items)
    writer.name("type")
    this.typeAdapter.toJson(writer, value_.type)
    writer.name("info")
    this.infoAdapter.toJson(writer, value_.info)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BarChartData").append(')') }

}
