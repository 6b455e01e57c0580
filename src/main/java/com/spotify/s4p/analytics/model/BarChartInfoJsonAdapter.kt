/*
 * Maps BarChartInfo to and from a JSON object with the keys "start_date" and "end_date". One
 * nullable string adapter handles both keys. Each key that is read clears its bit in a mask. If
 * both were read, the primary constructor is used; otherwise a cached reflective defaults
 * constructor is.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BarChartInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BarChartInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("start_date", "end_date")

  /**
   * This one adapter is shared by both date fields because they have the same type.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "startDate")

  @Volatile
  private var constructorRef: Constructor<BarChartInfo>? = null

  override fun fromJson(reader: JsonReader): BarChartInfo {
    var startDate: String? = null
    var endDate: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit JSON null still counts as present and clears the bit. The default for this
          // field is null in any case.
          startDate = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          endDate = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 is -1 & ~1 & ~2: both dates were present.
    return if (mask0 == -4) {
      BarChartInfo(
          startDate,
          endDate
      )
    } else {
      // The constructor is found once and cached in the volatile field. The mask marks which dates
      // take their defaults.
      val localConstructorRef = this.constructorRef ?:
          BarChartInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
          this@BarChartInfoJsonAdapter.constructorRef = this }
      localConstructorRef.newInstance(
          startDate,
          endDate,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BarChartInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start_date")
    this.stringAdapter.toJson(writer, value_.startDate)
    writer.name("end_date")
    this.stringAdapter.toJson(writer, value_.endDate)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BarChartInfo").append(')') }

}
