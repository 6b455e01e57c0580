/*
 * Moshi adapter that reads and writes AdImpressionsChartData as a JSON object with optional "data"
 * and "error" keys, passing each value to the adapter for its own type. fromJson records in a bit
 * mask which keys were seen. When both keys were seen, it builds the object through the normal
 * constructor; otherwise it uses the reflective defaults constructor, so the class's default
 * values apply. toJson writes both keys every time.
 */
package com.spotify.s4p.analyticsadsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AdImpressionsChartDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdImpressionsChartData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  private val dataAdapter: JsonAdapter<AdImpressionsChart?> = moshi.adapter(AdImpressionsChart::class.java, emptySet(), "data")
  private val errorAdapter: JsonAdapter<AdsAnalyticsError?> = moshi.adapter(AdsAnalyticsError::class.java, emptySet(), "error")

  @Volatile
  private var cachedConstructor: Constructor<AdImpressionsChartData>? = null

  override fun fromJson(reader: JsonReader): AdImpressionsChartData {
    var data: AdImpressionsChart? = null
    var error: AdsAnalyticsError? = null

    // Starts with every bit set; bit 0 is cleared when "data" is read and bit 1 when "error" is
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          error = errorAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFC means both bits were cleared, so every argument is known and the plain
    // constructor works; e.g. JSON with only "error" leaves -1 and ~2 = 0xFFFFFFFD, which takes
    // the else branch.
    return if (mask0 == 0xFFFFFFFC.toInt()) {
      AdImpressionsChartData(
        data = data,
        error = error
      )
    } else {
      // Kotlin's synthetic defaults constructor takes the mask and a marker argument, and it
      // replaces each parameter whose bit is still set with its default. The lookup is cached in a
      // volatile field; two threads calling at once may both look it up, but either result can be
      // reused.
      val localConstructor: Constructor<AdImpressionsChartData> = this.cachedConstructor
      ?: AdImpressionsChartData::class.java.getDeclaredConstructor(AdImpressionsChart::class.java, AdsAnalyticsError::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      localConstructor.newInstance(
        data,
        error,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AdImpressionsChartData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("error")
    errorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AdImpressionsChartData)"
}
