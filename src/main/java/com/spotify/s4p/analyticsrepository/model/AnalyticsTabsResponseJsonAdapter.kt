/*
 * Reads and writes AnalyticsTabsResponse with Moshi. fromJson scans the object once, passes "data"
 * and "error" to adapters obtained at construction, and clears one mask bit per key seen. It then
 * builds the result directly, or through the cached defaults constructor when a key was absent.
 * toJson writes both keys.
 */
package com.spotify.s4p.analyticsrepository.model

import com.spotify.s4p.analyticscommon.model.AnalyticsError
import com.spotify.s4p.analyticscommon.model.TabsData

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AnalyticsTabsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AnalyticsTabsResponse>() {
  /**
   * 43 = 21 for the prefix + 21 for the class name + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AnalyticsTabsResponse").append(')')
    }

  public override fun fromJson(reader: JsonReader): AnalyticsTabsResponse? {
    var result: AnalyticsTabsResponse? = null
    reader.beginObject()
    // Bit 0 stands for data and bit 1 for error, and each stays set until its key is read.
    var mask0 = -1
    var data: TabsData? = null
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
          reader.skipName()
          // Names missing from options are skipped together with their values.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only when both keys appeared. A body of {} leaves mask0 at -1, which sends both
    // parameters to their null defaults through the reflective path.
    result = if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      AnalyticsTabsResponse(
        data = data,
        error = error
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor:
          Constructor<AnalyticsTabsResponse> = this.constructorRef ?:
              AnalyticsTabsResponse::class.java.getDeclaredConstructor(
                  TabsData::class.java,
                  AnalyticsError::class.java,
                  Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER
              ).also { this.constructorRef = it }
      // Passes mask0 so Kotlin fills each parameter whose bit is still set with its default; null
      // fills the marker slot.
      localConstructor.newInstance(
        data,
        error,
        mask0,
        null
      )
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value: AnalyticsTabsResponse?) {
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

  /**
   * Index 0 is "data" and index 1 is "error", matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  /**
   * Looked up on the first use of the reflective path and reused afterwards.
   */
  @Volatile
  private var constructorRef:
      Constructor<AnalyticsTabsResponse>? = null

  private val dataAdapter: JsonAdapter<TabsData?> = moshi.adapter(TabsData::class.java,
      emptySet(), "data")

  private val errorAdapter: JsonAdapter<AnalyticsError?> = moshi.adapter(
          AnalyticsError::class.java, emptySet(), "error")
}
