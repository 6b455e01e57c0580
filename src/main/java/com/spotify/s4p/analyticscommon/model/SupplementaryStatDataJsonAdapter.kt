/*
 * Reads and writes SupplementaryStatData as a JSON object with "data", a list of SingleValueStat,
 * and "error". Either value may be null or absent. mask0 records which keys appeared, so absent
 * ones go to the default-argument constructor, which is looked up by reflection and cached in a
 * volatile field. toJson writes both keys in order whatever their values.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SupplementaryStatDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SupplementaryStatData>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "data",
    "error"
  )

  /**
   * Built as a parameterized List type so that each element goes through the SingleValueStat
   * adapter.
   */
  private val dataAdapter: JsonAdapter<List<SingleValueStat>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SingleValueStat::class.java), emptySet(), "data")

  private val errorAdapter: JsonAdapter<AnalyticsError?> =
      moshi.adapter(AnalyticsError::class.java, emptySet(), "error")

  @Volatile
  private var constructor: Constructor<SupplementaryStatData>? = null

  override fun fromJson(reader: JsonReader): SupplementaryStatData {
    var data: List<SingleValueStat>? = null
    var error: AnalyticsError? = null
    // Bit 0 stands for data and bit 1 for error; both start set, meaning not yet seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          error = errorAdapter.fromJson(reader)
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
    // With both keys read, -1 and 0xfffffffe and 0xfffffffd gives 0xfffffffc, so no defaults are
    // needed.
    if (mask0 == 0xfffffffc.toInt()) {
      return SupplementaryStatData(
          data = data,
          error = error
      )
    }
    val localConstructor: Constructor<SupplementaryStatData> = this.constructor ?:
        SupplementaryStatData::class.java.getDeclaredConstructor(List::class.java,
        AnalyticsError::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructor = it }
    // For an object with only "error", mask0 is 0xfffffffe: bit 0 asks for data's default, while
    // error keeps the value that was read.
    return localConstructor.newInstance(
        data,
        error,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: SupplementaryStatData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("error")
    errorAdapter.toJson(writer, value.error)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SupplementaryStatData").append(')') }
}
