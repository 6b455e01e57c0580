/*
 * Reads and writes AnalyticsOverviewResponse with Moshi, passing each of the two keys to a
 * delegate adapter taken from the Moshi instance at construction. Parsing walks the object once
 * and records in a bit mask which keys appeared. It then builds the result with the plain
 * constructor, or, if a key was absent, with Kotlin's defaults constructor, which is found once by
 * reflection and cached. Writing emits both keys in declared order.
 */
package com.spotify.s4p.analyticsrepository.model

import com.spotify.s4p.analyticscommon.model.AnalyticsError

import com.spotify.s4p.analyticsrepository.model.AnalyticsOverviewResponse.AnalyticsOverviewResponseData
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AnalyticsOverviewResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AnalyticsOverviewResponse>() {
  /**
   * Capacity 47 is the exact length of the text: 21 for the prefix, 25 for the class name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AnalyticsOverviewResponse").append(')')
    }

  public override fun fromJson(reader: JsonReader): AnalyticsOverviewResponse? {
    var result: AnalyticsOverviewResponse? = null
    reader.beginObject()
    // Every bit starts set. Bit 0 is cleared when "data" is read and bit 1 when "error" is read,
    // so a bit still set marks a parameter left to its default.
    var mask0 = -1
    var data: AnalyticsOverviewResponseData? = null
    var error: AnalyticsError? = null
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
          // Names missing from options are dropped together with their values, so unknown keys
          // never fail the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys appeared. Example: a body with
    // only "data" leaves mask0 at 0xfffffffe, so bit 1 makes the defaults constructor use null for
    // error.
    result = if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      AnalyticsOverviewResponse(
        data = data,
        error = error
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor:
          Constructor<AnalyticsOverviewResponse> = this.constructorRef ?:
              AnalyticsOverviewResponse::class.java.getDeclaredConstructor(
                  AnalyticsOverviewResponseData::class.java,
                  AnalyticsError::class.java,
                  Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER
              ).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask, then null for the marker
      // slot.
      localConstructor.newInstance(
        data,
        error,
        mask0,
        null
      )
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value: AnalyticsOverviewResponse?) {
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

  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  @Volatile
  private var constructorRef:
      Constructor<AnalyticsOverviewResponse>? = null

  private val dataAdapter: JsonAdapter<AnalyticsOverviewResponse.AnalyticsOverviewResponseData?> =
      moshi.adapter(
          AnalyticsOverviewResponse.AnalyticsOverviewResponseData::class.java, emptySet(),
          "data")

  private val errorAdapter: JsonAdapter<AnalyticsError?> = moshi.adapter(
          AnalyticsError::class.java, emptySet(), "error")
}
