/*
 * Reads and writes AnalyticsOverviewResponse JSON objects through Moshi. The "data" value goes to
 * the adapter Moshi resolves for AnalyticsOverviewResponseData, and "error" goes to one for
 * AnalyticsError. fromJson tracks seen keys in an Int mask and calls the constructor directly when
 * both keys appear. Otherwise it falls back to Kotlin's default-argument constructor, found by
 * reflection once and then reused. toJson writes the same two keys in the same order.
 */
package com.spotify.s4p.analyticscommon.model

import com.spotify.s4p.analyticscommon.model.AnalyticsOverviewResponse.AnalyticsOverviewResponseData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AnalyticsOverviewResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnalyticsOverviewResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  private val dataAdapter: JsonAdapter<AnalyticsOverviewResponseData> =
      moshi.adapter(AnalyticsOverviewResponseData::class.java, emptySet(), "data")

  private val errorAdapter: JsonAdapter<AnalyticsError> =
      moshi.adapter(AnalyticsError::class.java, emptySet(), "error")

  @Volatile
  private var cachedConstructor: Constructor<AnalyticsOverviewResponse>? = null

  override fun toString(): String = Strings2.build(47,
      "GeneratedJsonAdapter(AnalyticsOverviewResponse)")

  override fun fromJson(reader: JsonReader): AnalyticsOverviewResponse {
    var result: AnalyticsOverviewResponse
    reader.beginObject()
    var data: AnalyticsOverviewResponseData? = null
    var mask0 = -1
    var error: AnalyticsError? = null
    while (reader.hasNext()) {
      // selectName returns the index of the matching entry in options, or -1 for any other key,
      // whose name and value are then skipped so unknown fields are ignored.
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
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      // Every defaulted parameter was present, so the primary constructor is called directly.
      result = AnalyticsOverviewResponse(data, error)
    } else {
      val localConstructor: Constructor<AnalyticsOverviewResponse> =
          this.cachedConstructor ?: AnalyticsOverviewResponse::class.java.getDeclaredConstructor(
          AnalyticsOverviewResponseData::class.java,
          AnalyticsError::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // The trailing null fills the marker parameter; mask0 is passed as is, e.g. 0xfffffffe when
      // only "data" appeared, leaving bit 1 set so that error takes its declared default of null.
      result = localConstructor.newInstance(
          data,
          error,
          mask0,
          null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: AnalyticsOverviewResponse?) {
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
