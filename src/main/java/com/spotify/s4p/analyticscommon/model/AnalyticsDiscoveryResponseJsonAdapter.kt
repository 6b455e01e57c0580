/*
 * Reads and writes AnalyticsDiscoveryResponse as a JSON object with "data" and "error" keys. Each
 * value is handed to a Moshi adapter resolved once in the constructor. Parsing records seen keys
 * in a bit mask so that absent properties fall back to their Kotlin defaults. Writing always names
 * both keys in the same order.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AnalyticsDiscoveryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AnalyticsDiscoveryResponse>() {
  @Volatile
  private var constructorCache: Constructor<AnalyticsDiscoveryResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  private val dataAdapter: JsonAdapter<DiscoveryData?> = moshi.adapter(DiscoveryData::class.java,
      emptySet(), "data")

  private val errorAdapter: JsonAdapter<AnalyticsError?> = moshi.adapter(AnalyticsError::class.java,
      emptySet(), "error")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AnalyticsDiscoveryResponse").append(')') }

  public override fun fromJson(reader: JsonReader): AnalyticsDiscoveryResponse {
    var data: DiscoveryData? = null
    var error: AnalyticsError? = null
    // Bit 0 tracks "data" and bit 1 tracks "error". A bit is cleared on read whatever the value,
    // so having both keys present gives 0xfffffffc and selects the direct constructor.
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
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property was read, so the primary constructor is used; otherwise the defaults constructor.
    return if (mask0 == 0xfffffffc.toInt()) {
      AnalyticsDiscoveryResponse(
        data = data,
        error = error
      )
    } else {
      // Looked up by reflection on first use and cached in the volatile field. Threads racing here
      // may each look it up, and either result is stored.
      val localConstructor: Constructor<AnalyticsDiscoveryResponse> = this.constructorCache ?:
          AnalyticsDiscoveryResponse::class.java.getDeclaredConstructor(DiscoveryData::class.java,
          AnalyticsError::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      localConstructor.newInstance(
        data,
        error,
        mask0,
        null
      )
    }
  }

  /**
   * A null value is rejected with an exception rather than written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: AnalyticsDiscoveryResponse?) {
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
