/*
 * Reads and writes AnalyticsOverviewResponseV2 as JSON, handing the data and error values to
 * adapters fetched once from the Moshi instance. fromJson records in a bitmask which keys
 * appeared. It then uses the plain constructor when both keys did, or else Kotlin's
 * default-arguments constructor through reflection, cached across calls, so that absent fields
 * take their null defaults.
 */
package com.spotify.s4p.analyticscommon.model

import com.spotify.s4p.analyticscommon.model.AnalyticsOverviewResponseV2.AnalyticsOverviewResponseDataV2
import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class AnalyticsOverviewResponseV2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnalyticsOverviewResponseV2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  private val dataAdapter: JsonAdapter<AnalyticsOverviewResponseDataV2?> =
      moshi.adapter(AnalyticsOverviewResponseDataV2::class.java, emptySet(), "data")

  private val errorAdapter: JsonAdapter<AnalyticsError?> = moshi.adapter(AnalyticsError::class.java,
      emptySet(), "error")

  @Volatile
  private var cachedConstructor: Constructor<AnalyticsOverviewResponseV2>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AnalyticsOverviewResponseV2)"

  override fun fromJson(reader: JsonReader): AnalyticsOverviewResponseV2 {
    var data: AnalyticsOverviewResponseDataV2? = null
    var error: AnalyticsError? = null
    // A set bit means use the default for that parameter, and reading a key clears its bit, so -1
    // starts with every field defaulted.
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
          // Unknown keys, for which selectName gives -1, are dropped together with their values
          // instead of failing the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: when both keys are present the mask is 0xfffffffc; when only data is present it is
    // 0xfffffffe, so the reflective path defaults error to null.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are provided, so invoke the primary constructor
      return AnalyticsOverviewResponseV2(
        data = data,
        error = error
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, and consume the give mask array
      val localConstructor: Constructor<AnalyticsOverviewResponseV2> =
          this.cachedConstructor ?: AnalyticsOverviewResponseV2::class.java.getDeclaredConstructor(
          AnalyticsOverviewResponseDataV2::class.java,
          AnalyticsError::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // The mask goes in as the int parameter, and null fills the marker parameter.
      return localConstructor.newInstance(
          data,
          error,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws; both names are always written, and the writer's null setting decides
   * whether null fields appear in the output.
   */
  override fun toJson(writer: JsonWriter, value: AnalyticsOverviewResponseV2?) {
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
}
