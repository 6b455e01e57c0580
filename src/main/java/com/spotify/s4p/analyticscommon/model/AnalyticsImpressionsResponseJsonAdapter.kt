/*
 * Converts between JSON objects with optional "data" and "error" keys and
 * AnalyticsImpressionsResponse values through Moshi. The value of each key goes to a nested
 * adapter taken from the supplied Moshi instance. Reading records in an Int bitmask which keys
 * appeared. It then builds the result with the two-argument constructor, or, when a key was
 * missing, with a reflected default-argument constructor cached on the adapter. Writing emits both
 * keys in a fixed order.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AnalyticsImpressionsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnalyticsImpressionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  private val dataAdapter: JsonAdapter<ImpressionsData> =
      moshi.adapter(ImpressionsData::class.java, emptySet(), "data")

  private val errorAdapter: JsonAdapter<AnalyticsError> =
      moshi.adapter(AnalyticsError::class.java, emptySet(), "error")

  @Volatile
  private var cachedConstructor: Constructor<AnalyticsImpressionsResponse>? = null

  override fun toString(): String = Strings2.build(50,
      "GeneratedJsonAdapter(AnalyticsImpressionsResponse)")

  override fun fromJson(reader: JsonReader): AnalyticsImpressionsResponse {
    var result: AnalyticsImpressionsResponse
    reader.beginObject()
    var data: ImpressionsData? = null
    // Each bit stands for one constructor parameter and all start set; a bit still set at the end
    // asks the default-argument constructor to substitute that parameter's default.
    var mask0 = -1
    var error: AnalyticsError? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader)
          // An explicit JSON null still clears bit 0, so null is passed on instead of the default,
          // and a repeated "data" key simply overwrites the earlier value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          error = errorAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body with only "error" gives -1 and 0xfffffffd = 0xfffffffd, which leaves bit 0
    // set and fails this test, so the reflective branch runs.
    if (mask0 == 0xfffffffc.toInt()) {
      // Every defaulted parameter was present, so the primary constructor is called directly.
      result = AnalyticsImpressionsResponse(data, error)
    } else {
      val localConstructor: Constructor<AnalyticsImpressionsResponse> =
          this.cachedConstructor ?: AnalyticsImpressionsResponse::class.java.getDeclaredConstructor(
          ImpressionsData::class.java,
          AnalyticsError::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      result = localConstructor.newInstance(
          data,
          error,
          mask0,
          null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: AnalyticsImpressionsResponse?) {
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
}
